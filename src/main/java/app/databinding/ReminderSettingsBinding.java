/*
 * Binds the reminder settings screen. It has no data expressions of its own: the views are found
 * by id and passed to OptionsBaseBinding, and the header layout is included under the root. The
 * binding's only ongoing job is to keep the included header binding in step. Invalidation, pending
 * checks and bind passes all pass through to the header, and a header change marks this binding
 * dirty.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.firemobile.writediary.dinotes.R;

public class ReminderSettingsBinding extends OptionsBaseBinding  {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludedLayouts;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The binding array has 20 slots: slot 0 is the root, slot 1 holds the included header's
        // binding, and slots 2 to 19 hold the views listed below by id.
        sIncludedLayouts =
                new ViewDataBinding.IncludedLayouts(20);
        sIncludedLayouts.setIncludes(0, new String[]{"layout_header"}, new int[]{1}, new int[]{com.firemobile.writediary.dinotes.R.layout.layout_header});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.firemobile.writediary.dinotes.R.id.ic_top_reminder, 2);
        sViewsWithIds.put(com.firemobile.writediary.dinotes.R.id.textView2, 3);
        sViewsWithIds.put(com.firemobile.writediary.dinotes.R.id.btn_radio_reminder_morning, 4);
        sViewsWithIds.put(R.id.radio_reminder, 5);
        sViewsWithIds.put(com.firemobile.writediary.dinotes.R.id.ic_sky_morning, 6);
        sViewsWithIds.put(com.firemobile.writediary.dinotes.R.id.linearLayout3, 7);
        sViewsWithIds.put(com.firemobile.writediary.dinotes.R.id.txt_get_morning, 8);
        sViewsWithIds.put(com.firemobile.writediary.dinotes.R.id.btn_radio_reminder_night, 9);
        sViewsWithIds.put(R.id.radio_reminder_night, 10);
        sViewsWithIds.put(com.firemobile.writediary.dinotes.R.id.ic_sky_night, 11);
        sViewsWithIds.put(com.firemobile.writediary.dinotes.R.id.linearLayout, 12);
        sViewsWithIds.put(com.firemobile.writediary.dinotes.R.id.txt_get_night, 13);
        sViewsWithIds.put(com.firemobile.writediary.dinotes.R.id.btn_dialog_morning, 14);
        sViewsWithIds.put(com.firemobile.writediary.dinotes.R.id.imgAlarm1, 15);
        sViewsWithIds.put(com.firemobile.writediary.dinotes.R.id.txt_morning, 16);
        sViewsWithIds.put(com.firemobile.writediary.dinotes.R.id.btn_dialog_night, 17);
        sViewsWithIds.put(R.id.imgAlarm2, 18);
        sViewsWithIds.put(com.firemobile.writediary.dinotes.R.id.txt_night, 19);
    }
    @NonNull
    public final ConstraintLayout rootLayout;

    public long dirtyFlags = -1;
    public ReminderSettingsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, sIncludedLayouts, sViewsWithIds));
    }

    private ReminderSettingsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // The local field count of 1 covers only the header binding, which onFieldChange handles
        // as local id 0.
        super(bindingComponent, root, 1
                , (LinearLayout) bindings[14], (LinearLayout) bindings[17]
                , (RelativeLayout) bindings[4], (RelativeLayout) bindings[9]
                , (HeaderLayoutBinding) bindings[1], (ImageView) bindings[6]
                , (ImageView) bindings[11], (ImageView) bindings[2]
                , (ImageView) bindings[15], (ImageView) bindings[18]
                , (LinearLayout) bindings[12], (LinearLayout) bindings[7]
                , (RadioButton) bindings[5], (RadioButton) bindings[10]
                , (TextView) bindings[3], (TextView) bindings[8]
                , (TextView) bindings[13], (TextView) bindings[16]
                , (TextView) bindings[19]
        );
        // Links the header binding to this one, so its rebinds run through this binding's
        // executeBindings.
        setContainedBinding(this.header);
        this.rootLayout =
                (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Tags the root so the binding can be looked up from the view. invalidateAll then
        // schedules the first pass.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored here, and the argument is ignored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        // With no expressions to evaluate, clearing the flags and binding the header is the whole
        // pass.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        executeBindingsOn(header);
    }


    @Override
    public boolean hasPendingBindings() {
        // Pending work exists if this binding is dirty or the header still has bindings to run.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 only marks a full refresh. It feeds no masks because this binding computes
                // no values.
                dirtyFlags = 0x2L;
        }
        // The header is invalidated too, so a full refresh of this screen also refreshes the
        // header.
        header.invalidateAll();
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((HeaderLayoutBinding) object, fieldId);
        }
        return false;
    }
    // Field id 0 stands for a change of the whole header binding
    private boolean onChangeHeader(HeaderLayoutBinding header, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
}
