/*
 * Base binding for a layout with a bar chart inside a linear container. It only stores the two
 * views passed in; subclasses locate those views and handle rebinding.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.BarChart;

public abstract class ChartLayoutBinding extends ViewDataBinding {
    @NonNull
    public final BarChart chart;
    /**
     * This is the container view, which a subclass may pass in as its root.
     */
    @NonNull
    public final LinearLayout llContainer;

    public ChartLayoutBinding(Object binding, View root, int localFieldCount, LinearLayout llContainer, BarChart chart) {
        super(binding, root, localFieldCount);
        this.llContainer = llContainer;
        this.chart = chart;
    }
}
