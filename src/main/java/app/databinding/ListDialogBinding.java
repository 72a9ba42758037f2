/*
 * Binds a six-slot list dialog layout with no variables or observed data. The constructor maps the
 * views once and hands five of them to ListDialogBaseBinding. It keeps the root and tags it with
 * this binding. Afterwards the only state is one dirty bit, which invalidateAll sets and
 * executeBindings clears without changing any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.firemobile.writediary.dinotes.R;

public class ListDialogBinding extends ListDialogBaseBinding {

    /**
     * Slot 0 is the root and has no entry; slots 1 to 5 are found by view id.
     */
    @Nullable
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.rl1, 1);
        VIEW_IDS.put(R.id.txt_title, 2);
        VIEW_IDS.put(R.id.imv_close, 3);
        VIEW_IDS.put(R.id.rcv_container, 4);
        VIEW_IDS.put(R.id.txt_no_data, 5);
    }

    @NonNull
    public final RelativeLayout root;
    public long dirtyFlags = -1;

    public ListDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, VIEW_IDS));
    }

    // The views are mapped once and handed in by their binding index.
    private ListDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows ListDialogBaseBinding. Slot 3 is the close image, slot 2 is the title
        // and slot 5 is the empty text, so titleText and emptyText come last.
        super(bindingComponent, root, 0
                , (ImageView) bindings[3]
                , (RecyclerView) bindings[4]
                , (RelativeLayout) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[5]
        );
        // Slot 0 was mapped as the root; its tag is cleared and the binding itself is stored on it
        // under the dataBinding id.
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
