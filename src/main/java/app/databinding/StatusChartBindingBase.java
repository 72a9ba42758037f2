/*
 * Abstract base that keeps the container and the horizontal bar chart of a status-chart layout in
 * public final fields, after passing the component, root and observed-field count to
 * ViewDataBinding. Callers reach the chart through statusChart.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.HorizontalBarChart;

public abstract class StatusChartBindingBase extends ViewDataBinding {
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final HorizontalBarChart statusChart;

    public StatusChartBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout container
        , HorizontalBarChart statusChart
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.statusChart = statusChart;
    }

}
