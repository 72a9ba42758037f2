/*
 * Shows per-mood counts as a horizontal bar chart, with each mood's icon and count drawn beside
 * its bar. initViews reads a CountData list from the fragment arguments, decodes each Base64 icon
 * into a bitmap and turns each count into a label. It then configures the axes and legend, builds
 * one bar per mood at x equal to its list position, and installs HorizontalBarIconRenderer with
 * the icon and label lists. Because a bar's x matches its list position, the renderer finds each
 * bar's icon by the same index. initViews empties the three lists first, so running it again does
 * not add duplicates.
 */
package app.zennolin;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Build;
import android.util.TypedValue;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.firemobile.writediary.dinotes.R;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.utils.ColorTemplate;
import com.lorneza.dinotes.base.BaseFragment;
import com.lorneza.dinotes.model.CountData;
import com.lorneza.dinotes.model.HeaderBuilder;

import app.databinding.HeaderLayoutBinding;
import app.databinding.StatusChartBindingBase;

import java.util.ArrayList;
import java.util.Base64;

import kotlin.collections.CollectionsKt;
import kotlin.ranges.IntRange;

public final class HorizontalMoodBarChartFragment extends BaseFragment<StatusChartBindingBase> {
    /**
     * The source data; a mood's list position is both its bar x value and the renderer's lookup
     * index.
     */
    public ArrayList<CountData> moods = new ArrayList<>();
    /**
     * Handed by reference to the renderer, which reads this list and labels on every draw.
     */
    public ArrayList<Bitmap> icons = new ArrayList<>();
    public ArrayList<String> labels = new ArrayList<>();

    @Override
    public void releaseViews() {

    }

    @Override
    public HeaderLayoutBinding getToolbarData() {
        // Returns null, so no toolbar data is supplied.
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_horizontalbarchart;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }


    @Override
    public void initViews(View view) {

        moods.clear();
        icons.clear();
        labels.clear();
        // The arguments must hold a parcelable list under "list_mood"; if the arguments or the
        // list are missing, this call throws NullPointerException.
        moods.addAll(getArguments().getParcelableArrayList("list_mood"));
        // For an empty list the range is 0..-1, so the guard below skips decoding.
        IntRange indices = CollectionsKt.getIndices(moods);
        int index = indices.getFirst();
        int last = indices.getLast();
        if (index <= last) {
            // The post-increment compares the old index with last, so every index from first to
            // last is visited once; with 3 moods the body runs for 0, 1 and 2.
            do {
                CountData mood = moods.get(index);
                String icon = mood.getIcon();
                byte[] bytes;
                // java.util.Base64 is only available from API 26 on
                if (Build.VERSION.SDK_INT >= 26) {
                    // The basic decoder throws IllegalArgumentException on characters outside the
                    // Base64 alphabet.
                    bytes = Base64.getDecoder().decode(icon);
                } else {
                    // Flag 0 is Base64.DEFAULT.
                    bytes = android.util.Base64.decode(icon, 0);
                }
                // decodeByteArray returns null when the bytes are not a decodable image; the
                // renderer then draws neither the icon nor the count for that bar.
                icons.add(BitmapFactory.decodeByteArray(bytes, 0, bytes.length));
                // The count text that the renderer draws next to the bar.
                labels.add(String.valueOf(mood.getCount()));

            } while (index++ != last);
        }

        ((StatusChartBindingBase) getBinding()).statusChart.setDrawBarShadow(false);
        ((StatusChartBindingBase) getBinding()).statusChart.setDrawValueAboveBar(true);

        ((StatusChartBindingBase) getBinding()).statusChart.getDescription().setEnabled(false);

        ((StatusChartBindingBase) getBinding()).statusChart.setPinchZoom(false);

        ((StatusChartBindingBase) getBinding()).statusChart.setScaleEnabled(false);
        ((StatusChartBindingBase) getBinding()).statusChart.setDrawGridBackground(false);

        XAxis xAxis = ((StatusChartBindingBase) getBinding()).statusChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        xAxis.setGranularity(2f);
        xAxis.setLabelCount(18);

        // Axis labels are hidden; the renderer draws each bar's count and icon instead.
        xAxis.setDrawLabels(false);

        ((StatusChartBindingBase) getBinding()).statusChart.animateY(300);

        YAxis axl = ((StatusChartBindingBase) getBinding()).statusChart.getAxisRight();

        axl.setAxisLineColor(Color.WHITE);
        axl.setDrawGridLines(false);
        axl.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        // Starts the visible value axis at zero.
        axl.setAxisMinimum(0f);

        // resolve the theme's content text color, falling back to the accent color
        Context context = requireContext();
        Context themeContext = getContext();
        int resourceId;
        // Falls back to the accent colour only when no context is attached.
        if (themeContext != null) {
            TypedValue value = new TypedValue();
            themeContext.getTheme().resolveAttribute(R.attr.themeContentTextColor, value, true);
            resourceId = value.resourceId;
        } else {
            resourceId = R.color.colorAccent;
        }
        axl.setTextColor(ContextCompat.getColor(context, resourceId));


        YAxis yAxisLeft = ((StatusChartBindingBase) getBinding()).statusChart.getAxisLeft();
        yAxisLeft.setEnabled(false);




        // The data set keeps the default left-axis dependency, so this hidden axis's minimum of 0
        // is what makes the bars start at zero.
        yAxisLeft.setAxisMinimum(0f);

        Legend l = ((StatusChartBindingBase) getBinding()).statusChart.getLegend();
        l.setEnabled(false);

        ArrayList<BarEntry> values = new ArrayList<>();
        IntRange entryIndices = CollectionsKt.getIndices(moods);
        for (int i = entryIndices.getFirst(); i <= entryIndices.getLast(); i++) {
            // x is the list position, which keeps each bar aligned with its icon and label.
            values.add(new BarEntry(i, moods.get(i).getCount()));
        }

        BarDataSet set1;
        // create a dataset
        set1 = new BarDataSet(values, "Data Set");
        // The template colours repeat when there are more bars than colours.
        set1.setColors(ColorTemplate.VORDIPLOM_COLORS);

        // The library's own value text is off; counts appear only through the custom renderer.
        set1.setDrawValues(false);
        ArrayList<IBarDataSet> dataSets = new ArrayList<>();
        dataSets.add(set1);

        BarData data = new BarData(dataSets);

        // Each bar fills 0.7 of one x unit, leaving a 0.3 gap between neighbours.
        data.setBarWidth(0.7f);
        ((StatusChartBindingBase) getBinding()).statusChart.setData(data);
        ((StatusChartBindingBase) getBinding()).statusChart.setFitBars(true);


        data.setDrawValues(false);

        ((StatusChartBindingBase) getBinding()).statusChart.setData(data);
        ((StatusChartBindingBase) getBinding()).statusChart.setScaleEnabled(false);
        ((StatusChartBindingBase) getBinding()).statusChart.setRenderer(
                new HorizontalBarIconRenderer(((StatusChartBindingBase) getBinding()).statusChart,
                        ((StatusChartBindingBase) getBinding()).statusChart.getAnimator(),
                        ((StatusChartBindingBase) getBinding()).statusChart.getViewPortHandler(),
                        icons, getMainActivity(), labels));

        ((StatusChartBindingBase) getBinding()).statusChart.setExtraOffsets(20f,0f,0f,20f);

    }

    /**
     * An empty header configuration.
     */
    @Override
    public HeaderBuilder createHeaderBuilder() {
        return new HeaderBuilder.Builder().build();
    }


}
