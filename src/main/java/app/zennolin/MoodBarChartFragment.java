/*
 * Shows per-mood counts as a vertical bar chart, with each mood's count above its bar and its icon
 * below. initViews reads a CountData list from the arguments, decodes every Base64 icon to a
 * bitmap and turns every count into a label. It then sets up the left value axis, hides the right
 * axis, legend and x labels, and builds one bar per mood at x equal to its list position. Finally
 * it installs BarIconRenderer with the icon and label lists, so the renderer finds each bar's icon
 * by that index. The constructor creates a coroutine scope on the main dispatcher, tied to a
 * single job.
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

import app.databinding.ChartLayoutBinding;
import app.databinding.HeaderLayoutBinding;

import java.util.ArrayList;
import java.util.Base64;

import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.JobKt;
import kotlin.collections.CollectionsKt;
import kotlin.ranges.IntRange;

public final class MoodBarChartFragment extends BaseFragment<ChartLayoutBinding> {
    public ArrayList<CountData> moods = new ArrayList<>();
    public ArrayList<Bitmap> icons = new ArrayList<>();
    public ArrayList<String> labels = new ArrayList<>();
    /**
     * The parent job of scope; cancelling it cancels every coroutine started in that scope.
     */
    public CompletableJob job;
    /**
     * Coroutines launched in this scope run on the main thread.
     */
    public CoroutineScope scope;

    public MoodBarChartFragment() {
        job = JobKt.Job(null);
        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getMain().plus(job));
    }

    @Override
    public void releaseViews() {

    }

    @Override
    public HeaderLayoutBinding getToolbarData() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_barchart;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void initViews(View view) {

        // Appends without clearing, so icons line up with bar positions only while the three lists
        // start empty. The arguments must hold a parcelable list under "list_mood".
        moods.addAll(getArguments().getParcelableArrayList("list_mood"));
        IntRange indices = CollectionsKt.getIndices(moods);
        int index = indices.getFirst();
        int last = indices.getLast();
        // An empty list gives the range 0..-1, so decoding is skipped.
        if (index <= last) {
            // Each index from first to last is visited once, because index++ compares the old
            // value with last.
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
                    bytes = android.util.Base64.decode(icon, 0);
                }
                // decodeByteArray returns null for bytes that are not an image; the renderer then
                // skips that bar's label and icon.
                icons.add(BitmapFactory.decodeByteArray(bytes, 0, bytes.length));
                // The count text that the renderer draws above the bar.
                labels.add(String.valueOf(mood.getCount()));
            } while (index++ != last);
        }

        ((ChartLayoutBinding) getBinding()).chart.setDrawBarShadow(false);
        ((ChartLayoutBinding) getBinding()).chart.setDrawValueAboveBar(true);

        ((ChartLayoutBinding) getBinding()).chart.getDescription().setEnabled(false);

        ((ChartLayoutBinding) getBinding()).chart.setPinchZoom(true);

        ((ChartLayoutBinding) getBinding()).chart.setScaleEnabled(false);
        ((ChartLayoutBinding) getBinding()).chart.setDrawGridBackground(false);

        XAxis xAxis = ((ChartLayoutBinding) getBinding()).chart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        xAxis.setGranularity(2f);
        xAxis.setLabelCount(18);

        // X labels are hidden; BarIconRenderer draws the counts and icons under and over the bars
        // instead.
        xAxis.setDrawLabels(false);

        ((ChartLayoutBinding) getBinding()).chart.animateY(300);

        YAxis axl = ((ChartLayoutBinding) getBinding()).chart.getAxisLeft();

        // A white line for the left value axis.
        axl.setAxisLineColor(Color.WHITE);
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
        axl.setDrawGridLines(false);
        axl.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        // Bars depend on the left axis by default, so a minimum of 0 makes them start at zero.
        axl.setAxisMinimum(0f);

        ((ChartLayoutBinding) getBinding()).chart.getAxisRight().setEnabled(false);

        Legend l = ((ChartLayoutBinding) getBinding()).chart.getLegend();
        l.setEnabled(false);

        ArrayList<BarEntry> values = new ArrayList<>();
        IntRange entryIndices = CollectionsKt.getIndices(moods);
        for (int i = entryIndices.getFirst(); i <= entryIndices.getLast(); i++) {
            // x is the list position, which matches the icon and label index the renderer uses.
            values.add(new BarEntry(i, moods.get(i).getCount()));
        }

        BarDataSet set1;
        // create a dataset
        set1 = new BarDataSet(values, "Data Set");
        // The template colours repeat when there are more bars than colours.
        set1.setColors(ColorTemplate.VORDIPLOM_COLORS);

        // The library's own entry icons are off; icons come only from BarIconRenderer.
        set1.setDrawIcons(false);

        ArrayList<IBarDataSet> dataSets = new ArrayList<>();
        dataSets.add(set1);

        BarData data = new BarData(dataSets);
        ((ChartLayoutBinding) getBinding()).chart.setData(data);
        // Sets the value text size on every data set. BarIconRenderer copies it into its value
        // paint and measures "20" with it, so this size changes how far the counts and icons sit
        // from the bars.
        data.setValueTextSize(10.0f);
        // Each bar fills 0.7 of one x unit, leaving a 0.3 gap between neighbours.
        data.setBarWidth(0.7f);
        ((ChartLayoutBinding) getBinding()).chart.setData(data);

        ((ChartLayoutBinding) getBinding()).chart.setRenderer(new BarIconRenderer(((ChartLayoutBinding) getBinding()).chart, ((ChartLayoutBinding) getBinding()).chart.getAnimator(), ((ChartLayoutBinding) getBinding()).chart.getViewPortHandler(), icons, getMainActivity(), labels));

        ((ChartLayoutBinding) getBinding()).chart.setExtraOffsets(20f,0f,0f,20f);


    }


    @Override
    public HeaderBuilder createHeaderBuilder() {
        // An empty header configuration.
        return new HeaderBuilder.Builder().build();
    }
}
