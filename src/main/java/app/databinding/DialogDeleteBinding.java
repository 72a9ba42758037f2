/*
 * Binds the delete dialog layout, which has no variables: it only locates views and hands them to
 * the DrawerItemBinding superclass. mapBindings fills an 11-slot array, with slot 0 the root
 * RelativeLayout and slots 1 to 10 taken from the id table. The constructor passes these slots in
 * the superclass's parameter order. Rebinding only clears the dirty flag, so hasPendingBindings is
 * true just between invalidateAll and the next executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.firemobile.writediary.dinotes.R;

public class DialogDeleteBinding extends DrawerItemBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1;
    @NonNull
    public final RelativeLayout rlRoot;

    static {
        // Maps each layout id to its slot in the bindings array, and the constructor's indexes
        // must match. For example, R.id.ln_ok is slot 5 and is passed as the sixth view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txt_title, 1);
        sViewsWithIds.put(R.id.txt_second_message, 2);
        sViewsWithIds.put(R.id.ln_cancel, 3);
        sViewsWithIds.put(R.id.txt_cancel, 4);
        sViewsWithIds.put(R.id.ln_ok, 5);
        sViewsWithIds.put(R.id.txt_ok, 6);
        sViewsWithIds.put(R.id.lnClose, 7);
        sViewsWithIds.put(R.id.img_close, 8);
        sViewsWithIds.put(R.id.layout_ic_dialog_delete, 9);
        sViewsWithIds.put(R.id.ic_dialog_delete, 10);
    }

    public DialogDeleteBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One pass over the root fills all 11 slots; no layouts are included here.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private DialogDeleteBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[10]
                , (ImageView) bindings[8]
                , (LinearLayout) bindings[9]
                , (LinearLayout) bindings[3]
                , (LinearLayout) bindings[7]
                , (LinearLayout) bindings[5]
                , (TextView) bindings[4]
                , (TextView) bindings[6]
                , (TextView) bindings[2]
                , (TextView) bindings[1]
        );

        rlRoot = (RelativeLayout) bindings[0];
        // The root is the only view located by a binding tag, so it is the only one whose tag is
        // cleared.
        rlRoot.setTag(null);

        // Lets the binding be looked up later from the root view.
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
        // There are no expressions to evaluate, so a rebind only resets the flags.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x1 is the only flag this class sets.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }
}
