/*
 * Binds a rename dialog layout: a relative-layout root, a title and a second message, an edit text
 * for the name, cancel and OK rows and a dialog icon. Ten views are found by id into an
 * eleven-slot array and passed to the base class in the base constructor's order. Nothing is bound
 * to data, and the one dirty flag only marks the first pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.firemobile.writediary.dinotes.R;

public class RenameDialogBinding extends RenameDialogBindingBase  {

    /**
     * The ids take slots 1 to 10, and slot 0 is the root, found by its binding tag.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.txt_title, 1);
        sViewsWithIds.put(R.id.txt_second_message, 2);
        // R.id.edt_file_name takes slot 3, which the constructor passes first as edtFileName.
        sViewsWithIds.put(R.id.edt_file_name, 3);
        sViewsWithIds.put(R.id.ln_action, 4);
        sViewsWithIds.put(R.id.ln_cancel, 5);
        sViewsWithIds.put(R.id.txt_cancel, 6);
        sViewsWithIds.put(R.id.ln_ok, 7);
        sViewsWithIds.put(R.id.txt_ok, 8);
        sViewsWithIds.put(R.id.layout_ic_dialog_rename_activity, 9);
        sViewsWithIds.put(R.id.ic_dialog_rename_activity, 10);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout root;

    public RenameDialogBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots are one more than the highest index, 10, in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private RenameDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the base constructor: slot 3, then 10, 9, 4, 5, 7, 6, 8, 2 and 1. For
        // example, slot 4, the action row, goes into the layoutact parameter.
        super(bindingComponent, root, 0
            , (EditText) bindings[3]
            , (ImageView) bindings[10]
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[7]
            , (TextView) bindings[6]
            , (TextView) bindings[8]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
        );
        this.root = (android.widget.RelativeLayout) bindings[0];
        this.root.setTag(null);
        // Here root is the constructor parameter, which shadows the field, and the binding is
        // stored on it for later lookup.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // With one flag, hasPendingBindings is true until the first pass.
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
        // Every variable id is reported as set; none is stored.
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no rebind is ever requested from here.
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
