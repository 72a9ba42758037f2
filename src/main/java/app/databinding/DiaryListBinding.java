/*
 * Binds the diary list screen, which includes a header layout bound by its own
 * HeaderLayoutBinding. executeBindings updates none of this class's own views: each pass clears
 * the local dirty bits and runs the header's pending bindings. Invalidation, the pending-work
 * check and the lifecycle owner are all forwarded to the header, so the two bindings stay in step.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import app.viewmodel.EntryViewModel;

import com.firemobile.writediary.dinotes.R;

public class DiaryListBinding extends DiaryListBaseBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten slots in all; the layout_header include fills slot 1 and sits under the root in slot
        // 0.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, new String[] {"layout_header"},
            new int[] {1}, new int[] {com.firemobile.writediary.dinotes.R.layout.layout_header});
        // Views that have ids but no bound values fill slots 2 to 9.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.sh_layout, 2);
        sViewsWithIds.put(R.id.rcv_container, 3);
        sViewsWithIds.put(R.id.sample_circle_no_entries, 4);
        sViewsWithIds.put(R.id.ln_action, 5);
        sViewsWithIds.put(R.id.fb_demo, 6);
        sViewsWithIds.put(R.id.fb_add_diary, 7);
        sViewsWithIds.put(R.id.ln_result, 8);
        sViewsWithIds.put(R.id.txt_result, 9);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;

    /**
     * mapBindings walks the root once and fills the ten-slot array from sIncludes and
     * sViewsWithIds.
     */
    public DiaryListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private DiaryListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[7]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[6]
            , (HeaderLayoutBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (com.lorneza.dinotes.ui.customview.StickyHeaderLayout) bindings[2]
            , (android.widget.TextView) bindings[9]
            );
        // the included header binding gets this binding as its container
        if (this.headerBinding != null) {
            setContainedBinding(this.headerBinding);
        }
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tagging the root lets the binding be found from the view; invalidateAll then schedules
        // the first pass.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit; 0x1 records a change reported by the header
                // binding.
                mDirtyFlags = 0x4L;
        }
        // The header is invalidated too, so a full refresh reaches the included layout.
        headerBinding.invalidateAll();

        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the header counts as pending for this binding.
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 38 is the id of the view model variable
        if (38 == variableId) {
            setViewModel((EntryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable EntryViewModel ViewModel) {
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the header binding, so its notifications are handled here.
                return onChangeHeaderBinding((HeaderLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeaderBinding(HeaderLayoutBinding HeaderLayoutBinding, int fieldId) {
        // Only a whole-object change (id 0) marks this binding dirty; any other id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Lets the header run its pending bindings as part of this pass.
        executeBindingsOn(headerBinding);
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the header observes LiveData with the same owner as this binding.
        headerBinding.setLifecycleOwner(lifecycleOwner);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
