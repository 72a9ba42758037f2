/*
 * Binds a progress dialog layout with a title, a body and a progress bar, passing them to
 * ProgressBaseBinding. It has no variables and no observed fields, so executeBindings only clears
 * the flag set by invalidateAll. hasPendingBindings reports whether that flag is still set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.firemobile.writediary.dinotes.R;

public class ProgressDialogBinding extends ProgressBaseBinding {

    /**
     * Slot 0 is the root; these ids fill slots 1 to 3 of the 4-slot array.
     */
    @Nullable
    public static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.txt_title, 1);
        VIEW_IDS.put(R.id.txt_body, 2);
        VIEW_IDS.put(R.id.progress_bar, 3);
    }
    @NonNull
    public final RelativeLayout root;
    // dirty flag
    public long dirtyFlags = -1;

    public ProgressDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, VIEW_IDS));
    }

    private ProgressDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 goes in as body and slot 1 as title, matching the base parameter order.
        super(bindingComponent, root, 0, (ProgressBar) bindings[3], (TextView) bindings[2], (TextView) bindings[1]);

        this.root = (RelativeLayout) bindings[0];

        // Clears the root's lookup tag, then tags the root with this binding so it can be found
        // from the view.
        this.root.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting bit 1 makes hasPendingBindings true until the next executeBindings.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any id returns true, and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }
}
