/*
 * Binds a three-slot progress layout (root, a progress view and a frame) with no variables or
 * observed data. It uses ActivityLockAppBinding as its base and keeps a single dirty bit, which
 * invalidateAll sets and executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.firemobile.writediary.dinotes.R;

public class ProgressBinding extends ActivityLockAppBinding {

    @Nullable
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.progressBar, 1);
        VIEW_IDS.put(R.id.fl_root, 2);
    }

    @NonNull
    public final RelativeLayout root;
    public long dirtyFlags = -1;

    public ProgressBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, VIEW_IDS));
    }

    // The views are mapped once and handed in by their binding index.
    private ProgressBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observed fields. The frame in slot 2 is passed before the progress view in slot 1,
        // and each cast must match ActivityLockAppBinding's parameter at that position.
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[2]
                , (View) bindings[1]
        );
        // The root RelativeLayout is slot 0, which has no VIEW_IDS entry.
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
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        // Schedules a pass of executeBindings, which only clears the bit.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
