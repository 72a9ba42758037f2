/*
 * Binds a dialog layout with a close icon, a title, a list, and cancel and save rows, passing the
 * views to RecyclerBindingBase. It has no variables and no observed fields, so onFieldChange
 * returns false for every change and executeBindings only clears the dirty flag. The single flag
 * bit 1 is set by invalidateAll, which runs in the constructor and schedules a rebind.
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
import androidx.recyclerview.widget.RecyclerView;

import com.firemobile.writediary.dinotes.R;

public class DialogRecyclerBinding extends RecyclerBindingBase {

    /**
     * Slot 0 is the root; these ids fill slots 1 to 7 of the 8-slot array.
     */
    @Nullable
    public static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.imv_close, 1);
        VIEW_IDS.put(R.id.txt_title, 2);
        VIEW_IDS.put(R.id.sample_circle_no_activity, 3);
        VIEW_IDS.put(R.id.rcv_container, 4);
        VIEW_IDS.put(R.id.ln_cancel, 5);
        VIEW_IDS.put(R.id.txt_cancel, 6);
        VIEW_IDS.put(R.id.ln_save, 7);
    }
    @NonNull
    public final RelativeLayout root;
    // dirty flag
    public long dirtyFlags = -1;

    public DialogRecyclerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, VIEW_IDS));
    }

    private DialogRecyclerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 passed here is the observed-field count, which is why onFieldChange has no cases.
        super(bindingComponent, root, 0, (ImageView) bindings[1], (LinearLayout) bindings[5],
                (LinearLayout) bindings[7], (RecyclerView) bindings[4], (LinearLayout) bindings[3],
                (TextView) bindings[6], (TextView) bindings[2]);

        this.root = (RelativeLayout) bindings[0];

        // Clears the lookup tag on the root, then tags the root with this binding so it can be
        // found from the view.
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
            // Bit 1 is the only flag, and hasPendingBindings stays true until executeBindings
            // clears it.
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
