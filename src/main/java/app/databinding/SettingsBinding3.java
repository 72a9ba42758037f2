/*
 * Binds the settings screen, which has no variables of its own: it locates the option rows, their
 * icons, a switch and the sections, and hosts an included header binding. mapBindings fills 35
 * slots: slot 0 is the root, slot 1 the header, and slots 2 to 34 come from the id table. The
 * constructor hands these to SettingsFragmentBinding in its parameter order. Its own rebinds only
 * clear mDirtyFlags and then run the header's pending bindings, and both pending state and
 * invalidation are forwarded to the header.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.firemobile.writediary.dinotes.R;

public class SettingsBinding3 extends SettingsFragmentBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts at -1, so the binding reads as pending until the constructor's invalidateAll sets
     * 0x2.
     */
    public long mDirtyFlags = -1;
    @NonNull
    public final RelativeLayout rlRoot;

    static {
        // Slot 0, the root, includes layout_header, and its binding is stored in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(35);
        sIncludes.setIncludes(0, new String[]{"layout_header"}, new int[]{1}, new int[]{R.layout.layout_header});
        // Each id maps to a fixed slot, and the constructor's casts depend on these numbers.
        // Changing one side alone would pass the wrong view or make a cast fail.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fl_about, 2);
        sViewsWithIds.put(R.id.recycler_view_setting, 3);
        sViewsWithIds.put(R.id.btn_setting_remove_ads, 4);
        sViewsWithIds.put(R.id.img_setting_ads, 5);
        sViewsWithIds.put(R.id.img_setting_back1, 6);
        sViewsWithIds.put(R.id.btn_setting_edit_activity, 7);
        sViewsWithIds.put(R.id.img_setting_edit, 8);
        sViewsWithIds.put(R.id.img_setting_back2, 9);
        sViewsWithIds.put(R.id.lnAds, 10);
        sViewsWithIds.put(R.id.btn_setting_change_themes, 11);
        sViewsWithIds.put(R.id.img_setting_themes, 12);
        sViewsWithIds.put(R.id.btn_setting_reminder, 13);
        sViewsWithIds.put(R.id.img_setting_reminder, 14);
        sViewsWithIds.put(R.id.btn_setting_lock_app, 15);
        sViewsWithIds.put(R.id.img_setting_lock, 16);
        sViewsWithIds.put(R.id.isSwitch, 17);
        sViewsWithIds.put(R.id.btn_setting_export, 18);
        sViewsWithIds.put(R.id.img_setting_export, 19);
        sViewsWithIds.put(R.id.lnPremium, 20);
        sViewsWithIds.put(R.id.ln_premium, 21);
        sViewsWithIds.put(R.id.btn_setting_synchronize, 22);
        sViewsWithIds.put(R.id.img_setting_synchronize, 23);
        sViewsWithIds.put(R.id.ln_backup, 24);
        sViewsWithIds.put(R.id.btn_setting_rate, 25);
        sViewsWithIds.put(R.id.img_setting_rate, 26);
        sViewsWithIds.put(R.id.btn_setting_follow, 27);
        sViewsWithIds.put(R.id.img_setting_follow, 28);
        sViewsWithIds.put(R.id.btn_setting_feedback, 29);
        sViewsWithIds.put(R.id.img_setting_feedback, 30);
        sViewsWithIds.put(R.id.btn_setting_privacy, 31);
        sViewsWithIds.put(R.id.img_setting_privacy, 32);
        sViewsWithIds.put(R.id.btn_setting_about, 33);
        sViewsWithIds.put(R.id.img_setting_about, 34);
    }

    public SettingsBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One pass over the root view fills all 35 slots and creates the header binding.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }

    private SettingsBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 1 because the header, local field 0, is the only observed source.
        super(bindingComponent, root, 1
                , (RelativeLayout) bindings[33]
                , (RelativeLayout) bindings[11]
                , (RelativeLayout) bindings[7]
                , (RelativeLayout) bindings[18]
                , (RelativeLayout) bindings[29]
                , (RelativeLayout) bindings[27]
                , (RelativeLayout) bindings[15]
                , (RelativeLayout) bindings[31]
                , (RelativeLayout) bindings[25]
                , (RelativeLayout) bindings[13]
                , (RelativeLayout) bindings[4]
                , (RelativeLayout) bindings[22]
                , (FrameLayout) bindings[2]
                , (HeaderLayoutBinding) bindings[1]
                , (ImageView) bindings[34]
                , (ImageView) bindings[5]
                , (ImageView) bindings[6]
                , (ImageView) bindings[9]
                , (ImageView) bindings[8]
                , (ImageView) bindings[19]
                , (ImageView) bindings[30]
                , (ImageView) bindings[28]
                , (ImageView) bindings[16]
                , (ImageView) bindings[32]
                , (ImageView) bindings[26]
                , (ImageView) bindings[14]
                , (ImageView) bindings[23]
                , (ImageView) bindings[12]
                , (Switch) bindings[17]
                , (LinearLayout) bindings[10]
                , (LinearLayout) bindings[24]
                , (LinearLayout) bindings[20]
                , (LinearLayout) bindings[21]
                , (LinearLayout) bindings[3]
        );

        if (headerLayout != null) {
            // Links the header to this binding so the header's rebinds are driven from here.
            setContainedBinding(headerLayout);
        }

        rlRoot = (RelativeLayout) bindings[0];
        rlRoot.setTag(null);

        // Lets the binding be retrieved later from the root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id and stores nothing, because the class keeps no variable.
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Runs the header's own pending bindings after this binding's flags are cleared.
        executeBindingsOn(headerLayout);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The screen stays pending while the header still has work.
        return headerLayout.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 marks a full refresh, while 0x1 is set by header changes.
            mDirtyFlags = 0x2L;
        }
        // A full refresh also invalidates the header.
        headerLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the header, is handled.
        switch (localFieldId) {
            case 0:
                return onChangeToolbarBinding((HeaderLayoutBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeToolbarBinding(HeaderLayoutBinding ToolbarBinding, int fieldId) {
        // Field id 0 means the header as a whole changed. Returning true asks the base class to
        // rebind, which runs the header's bindings again.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
}
