/*
 * Binds a layout whose only view is a PasscodeView. The constructor maps a single slot, hands that
 * view to the base class, tags the root with this binding and sets one dirty flag. Nothing is
 * bound, so executeBindings just clears that flag.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.firemobile.writediary.dinotes.R;

import com.hanks.passcodeview.PasscodeView;

public class PasscodeBinding extends PasscodeBindingBase  {

    public PasscodeBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There is one slot and no id table: slot 0 is the root, which must itself be the
        // PasscodeView, so a root of another type throws ClassCastException here.
        super(bindingComponent, root, 0
            , (PasscodeView) mapBindings(bindingComponent, root, 1, null, null)[0]
        );
        // The view's binding tag is cleared now that it has been mapped.
        this.passcodeView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        boolean variableSet = true;
        // Reports every variable id as set without storing it.
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the flag is the whole pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
