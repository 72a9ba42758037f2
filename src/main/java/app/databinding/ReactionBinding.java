/*
 * Binds a ten-slot reaction layout with no variables or observed data. Nine views are mapped by
 * id, cast and passed to ReactionBaseBinding in its parameter order. The root RelativeLayout is
 * kept and tagged with this binding. After that only one dirty bit changes: invalidateAll sets it,
 * and executeBindings clears it without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.firemobile.writediary.dinotes.R;

public class ReactionBinding extends ReactionBaseBinding {

    /**
     * Slots 1 to 9 are found by view id; slot 0 is the root.
     */
    @Nullable
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.relativeLayout, 1);
        VIEW_IDS.put(R.id.txt_top, 2);
        VIEW_IDS.put(R.id.btn_happy, 3);
        VIEW_IDS.put(R.id.btn_cool, 4);
        VIEW_IDS.put(R.id.btn_inlove, 5);
        VIEW_IDS.put(R.id.btn_sad, 6);
        VIEW_IDS.put(R.id.btn_angry, 7);
        VIEW_IDS.put(R.id.btn_not_now, 8);
        VIEW_IDS.put(R.id.relativeLayoutLater, 9);
    }

    @NonNull
    public final RelativeLayout root;
    public long dirtyFlags = -1;

    public ReactionBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, VIEW_IDS));
    }

    // The views are mapped once and handed in by their binding index.
    private ReactionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the base parameters, not the slot numbers. btnAngry is slot 7, btnCool
        // 4, btnHappy 3, btnInlove 5, btnNotNow 8 and btnSad 6. Then come the two layouts (slots 1
        // and 9) and txtTop (slot 2).
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[7]
                , (LinearLayout) bindings[4]
                , (LinearLayout) bindings[3]
                , (LinearLayout) bindings[5]
                , (LinearLayout) bindings[8]
                , (LinearLayout) bindings[6]
                , (RelativeLayout) bindings[1]
                , (RelativeLayout) bindings[9]
                , (TextView) bindings[2]
        );
        this.root = (RelativeLayout) bindings[0];
        this.root.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Stores nothing and reports true for any id.
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending only from invalidateAll until the next executeBindings.
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
