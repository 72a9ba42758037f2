/*
 * Binds a layout whose root LinearLayout holds a BarChart, with no variables: it maps the two
 * views and passes them to ChartLayoutBinding. Rebinding only clears mDirtyFlags, so the chart
 * itself is never changed here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.firemobile.writediary.dinotes.R;
import com.github.mikephil.charting.charts.BarChart;

public class StatusChartBinding2 extends ChartLayoutBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts at -1, so the binding reads as pending until invalidateAll sets 0x1.
     */
    public long mDirtyFlags = -1;

    static {
        sViewsWithIds = new SparseIntArray();
        // status_chart has an id but no binding tag, so it is placed in slot 1.
        sViewsWithIds.put(R.id.status_chart, 1);
    }

    public StatusChartBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are two slots: the root, found by its binding tag, in slot 0, and the chart in
        // slot 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private StatusChartBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[0]
                , (BarChart) bindings[1]
        );

        // The root is passed as llContainer, so this clears the root's binding tag.
        llContainer.setTag(null);

        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id without storing it.
        return true;
    }

    @Override
    public void executeBindings() {
        // There are no expressions to run, so a rebind only resets the flags.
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
            mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings, which clears the flag again.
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
