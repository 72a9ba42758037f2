/*
 * Concrete binding for the edit-list layout. The static tables tell the data binding runtime which
 * view ids and which included header go into which slot of a six-entry array, and the private
 * constructor casts those slots into the base fields. Dirty flags record pending work.
 * Invalidation, rebinding, pending checks and the lifecycle owner are each passed on to the header
 * binding, and a whole change of the header sets a flag here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.viewmodel.ActivityViewModel2;
import com.firemobile.writediary.dinotes.R;

public class EditListBindingImpl extends EditListBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    public static final SparseIntArray VIEW_IDS;
    /**
     * Starts with every bit set, and the constructor's invalidateAll replaces this with 4.
     */
    public long dirtyFlags = -1L;
    @NonNull
    public final RelativeLayout rootView;

    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(6);
        // The included layout_header sits inside the view at slot 0, and its binding is stored in
        // slot 1.
        INCLUDES.setIncludes(0, new String[]{"layout_header"}, new int[]{1}, new int[]{R.layout.layout_header});
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.sample_circle_no_entries, 2);
        VIEW_IDS.put(R.id.rcv_list_edit, 3);
        VIEW_IDS.put(R.id.btn_add_edit, 4);
        VIEW_IDS.put(R.id.ic_add_edit_activity, 5);
    }

    public EditListBindingImpl(@Nullable DataBindingComponent component, @NonNull View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 6, INCLUDES, VIEW_IDS));
    }

    /**
     * Slot 4 (btn_add_edit) becomes the base's root and slot 2 (sample_circle_no_entries) its
     * emptyView; the 1 passed up reserves one observed field, the header, known as local field 0.
     */
    private EditListBindingImpl(@Nullable DataBindingComponent component, @NonNull View root, Object[] bindings) {
        super(component, root, 1, (LinearLayout) bindings[4], (HeaderLayoutBinding) bindings[1]
                , (ImageView) bindings[5], (RecyclerView) bindings[3], (LinearLayout) bindings[2]);

        // Makes this binding the header's container, so rebinds the header requests run through
        // this one.
        if (this.header != null) {
            setContainedBinding(this.header);
        }
        this.rootView = (RelativeLayout) bindings[0];
        this.rootView.setTag(null);
        // Tags the inflated view so the runtime can find this binding from it.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean ok = false;
        if (38 == variableId) {
            setViewModel((ActivityViewModel2) variable);
            ok = true;
        }
        return ok;
    }

    @Override
    public void setViewModel(@Nullable ActivityViewModel2 viewModel) {
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Flags are cleared before the header is rebound, so a change flagged during that
            // rebind stays set for the next pass.
            this.dirtyFlags = 0L;
        }
        executeBindingsOn(this.header);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return this.header.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 4 is set here; the header marks its own bindings, and requestRebind
            // schedules a pass.
            this.dirtyFlags = 4L;
        }
        this.header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        return onChangeHeader((HeaderLayoutBinding) object, fieldId);
    }

    private boolean onChangeHeader(HeaderLayoutBinding HeaderLayoutBinding, int fieldId) {
        // Only field id 0 on the header marks bit 1; any other id is reported as unhandled.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.header.setLifecycleOwner(lifecycleOwner);
    }
}
