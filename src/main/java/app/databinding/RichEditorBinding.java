/*
 * Binds a rich text editor toolbar: a scroll view holding font size and name, bold, italic,
 * underline and strikethrough, text and highlight colour palettes, line spacing, justification,
 * heading levels, indent, lists, sub and superscript, quote, code, image, link, table, line and
 * code view controls. None of these views takes a bound value; the class only finds the 37 views
 * by id, passes them to ColorPaletteBaseBinding and keeps the root ScrollView. Rebinding clears a
 * single dirty bit and changes no view.
 */
package app.databinding;

import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.firemobile.writediary.dinotes.R;

public class RichEditorBinding extends ColorPaletteBaseBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each child is found by id; slot 0 is the root ScrollView and slots 1 to 37 follow this
        // table, so adding a view needs a new entry here and a larger count in mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_font_size, 1);
        sViewsWithIds.put(R.id.tv_font_size, 2);
        sViewsWithIds.put(R.id.tv_font_name, 3);
        sViewsWithIds.put(R.id.iv_action_bold, 4);
        sViewsWithIds.put(R.id.iv_action_italic, 5);
        sViewsWithIds.put(R.id.iv_action_underline, 6);
        sViewsWithIds.put(R.id.iv_action_strikethrough, 7);
        sViewsWithIds.put(R.id.cpv_font_text_color, 8);
        sViewsWithIds.put(R.id.textView, 9);
        sViewsWithIds.put(R.id.cpv_highlight_color, 10);
        sViewsWithIds.put(R.id.ll_line_height, 11);
        sViewsWithIds.put(R.id.tv_font_spacing, 12);
        sViewsWithIds.put(R.id.iv_action_justify_left, 13);
        sViewsWithIds.put(R.id.iv_action_justify_center, 14);
        sViewsWithIds.put(R.id.iv_action_justify_right, 15);
        sViewsWithIds.put(R.id.iv_action_justify_full, 16);
        sViewsWithIds.put(R.id.hsv_action_bar, 17);
        sViewsWithIds.put(R.id.ll_normal, 18);
        sViewsWithIds.put(R.id.ll_h1, 19);
        sViewsWithIds.put(R.id.ll_h2, 20);
        sViewsWithIds.put(R.id.ll_h3, 21);
        sViewsWithIds.put(R.id.ll_h4, 22);
        sViewsWithIds.put(R.id.ll_h5, 23);
        sViewsWithIds.put(R.id.ll_h6, 24);
        sViewsWithIds.put(R.id.iv_action_indent, 25);
        sViewsWithIds.put(R.id.iv_action_outdent, 26);
        sViewsWithIds.put(R.id.iv_action_insert_bullets, 27);
        sViewsWithIds.put(R.id.iv_action_insert_numbers, 28);
        sViewsWithIds.put(R.id.iv_action_subscript, 29);
        sViewsWithIds.put(R.id.iv_action_superscript, 30);
        sViewsWithIds.put(R.id.iv_action_blockquote, 31);
        sViewsWithIds.put(R.id.iv_action_code_block, 32);
        sViewsWithIds.put(R.id.iv_action_insert_image, 33);
        sViewsWithIds.put(R.id.iv_action_insert_link, 34);
        sViewsWithIds.put(R.id.iv_action_table, 35);
        sViewsWithIds.put(R.id.iv_action_line, 36);
        sViewsWithIds.put(R.id.iv_action_code_view, 37);
    }
    // views
    @NonNull
    public final ScrollView mboundView0;

    public RichEditorBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 38 is one slot for the root plus the 37 id entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, null, sViewsWithIds));
    }
    private RichEditorBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Field count 0, so nothing is observed. The casts follow the superclass parameter order
        // rather than slot order: the two palettes (slots 8 and 10) come first, then the scroll
        // bar at slot 17, then the image buttons sorted by id name, so blockquote at 31 comes
        // before bold at 4, and the layouts and text views follow in the same sorted way.
        super(bindingComponent, root, 0
            , (com.lorneza.dinotes.ui.widget.ColorPaletteView) bindings[8]
            , (com.lorneza.dinotes.ui.widget.ColorPaletteView) bindings[10]
            , (android.widget.HorizontalScrollView) bindings[17]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[12]
            );
        // The root's own tag is cleared, and the root is then tagged with this binding so the
        // binding can be looked up from the view.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single bit keeps hasPendingBindings true until the next executeBindings
                // clears it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is held, so the value is dropped while every id is reported as accepted.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With field count 0 no observer is registered, so no change arrives to handle.
        return false;
    }

    @Override
    public void executeBindings() {
        // Only the dirty bit is reset; no view is touched.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
