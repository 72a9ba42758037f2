/*
 * Binds a layout that holds a horizontal bar chart inside a linear-layout container. The chart is
 * found by id and the container as the tagged root, and both are handed to the base class. Nothing
 * is bound to data, so the single dirty flag only marks the first pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.firemobile.writediary.dinotes.R;
import com.github.mikephil.charting.charts.HorizontalBarChart;

public class StatusChartBinding extends StatusChartBindingBase  {

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The chart's id takes slot 1, and slot 0 is the root.
        sViewsWithIds.put(R.id.status_chart_2, 1);
    }

    public StatusChartBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private StatusChartBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 becomes container and slot 1 becomes statusChart; if the layout's root is not a
        // LinearLayout, the cast throws ClassCastException.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            , (HorizontalBarChart) bindings[1]
        );
        // container is the base-class field set by the super call above, so it can be used here.
        this.container.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This flag keeps hasPendingBindings true until the first pass runs.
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
        // Nothing is observed, so this never asks for a rebind.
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
