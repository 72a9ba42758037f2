/*
 * Binds the update dialog layout with no data expressions. The constructor finds the seven child
 * views by id and passes them to DialogEditBaseBinding. The binding observes nothing, so its state
 * is only the dirty flag that invalidateAll sets and executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.firemobile.writediary.dinotes.R;

public class UpdateDialogBinding extends DialogEditBaseBinding  {
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.clBackground, 1);
        sViewsWithIds.put(R.id.flIon, 2);
        sViewsWithIds.put(R.id.img_booster, 3);
        sViewsWithIds.put(R.id.txt_title, 4);
        sViewsWithIds.put(R.id.txt_content, 5);
        sViewsWithIds.put(R.id.txt_later, 6);
        sViewsWithIds.put(R.id.lnUpdate, 7);
    }
    @NonNull
    public final ConstraintLayout rootLayout;

    public long dirtyFlags = -1;
    public UpdateDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private UpdateDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // The local field count of 0 means no observable is ever registered, so onFieldChange is
        // never given anything to handle.
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[1], (FrameLayout) bindings[2]
                , (ImageView) bindings[3], (LinearLayout) bindings[7]
                , (EditText) bindings[5], (TextView) bindings[4]
                , (TextView) bindings[6]
        );
        this.rootLayout =
                (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        // Clearing the flag is all a bind pass does, and after it hasPendingBindings reports
        // false.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flag set here makes hasPendingBindings true until the requested rebind runs
                // executeBindings.
                dirtyFlags = 0x1L;
        }
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
