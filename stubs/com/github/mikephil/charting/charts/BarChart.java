/*
 * Part of a plain stand-in for the MPAndroidChart bar charts (the library is not served): keeps
 * the data, computes bar buffers from the entries and the view port, draws plain bars and hands
 * the values to the renderer, so the app's own renderers run. Not the real library.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.interfaces.dataprovider.BarDataProvider;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.renderer.BarChartRenderer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * Only bars and their values are drawn; axes, legend, description, grid background, bar shadows
 * and zoom settings are kept but never drawn or applied, unlike MPAndroidChart.
 */
public class BarChart extends View implements BarDataProvider {
    protected final ChartAnimator animator = new ChartAnimator();
    protected final ViewPortHandler viewPortHandler = new ViewPortHandler();
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private final Legend legend = new Legend();
    private final Description description = new Description();
    private final float[] extraOffsets = new float[4];
    protected BarChartRenderer renderer;
    private BarData data;
    private boolean drawBarShadow;
    private boolean drawValueAboveBar = true;
    private boolean pinchZoom;
    private boolean scaleEnabled = true;
    private boolean drawGridBackground;

    public BarChart(Context context) {
        super(context);
        renderer = createRenderer();
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        renderer = createRenderer();
    }

    public BarChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        renderer = createRenderer();
    }

    protected BarChartRenderer createRenderer() {
        return new BarChartRenderer(this, animator, viewPortHandler);
    }

    public void setData(BarData data) {
        this.data = data;
        if (data != null) renderer.initBuffers();
        invalidate();
    }

    @Override
    public BarData getBarData() {
        return data;
    }

    public void setRenderer(BarChartRenderer renderer) {
        this.renderer = renderer;
        invalidate();
    }

    public ChartAnimator getAnimator() {
        return animator;
    }

    public ViewPortHandler getViewPortHandler() {
        return viewPortHandler;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public Legend getLegend() {
        return legend;
    }

    public Description getDescription() {
        return description;
    }

    public void setExtraOffsets(float left, float top, float right, float bottom) {
        extraOffsets[0] = left;
        extraOffsets[1] = top;
        extraOffsets[2] = right;
        extraOffsets[3] = bottom;
        invalidate();
    }

    /** The phases stay at 1: the bars show at once. */
    public void animateY(int durationMillis) {
        invalidate();
    }

    public void setDrawBarShadow(boolean drawBarShadow) {
        this.drawBarShadow = drawBarShadow;
    }

    public void setDrawValueAboveBar(boolean drawValueAboveBar) {
        this.drawValueAboveBar = drawValueAboveBar;
    }

    public void setPinchZoom(boolean pinchZoom) {
        this.pinchZoom = pinchZoom;
    }

    public void setScaleEnabled(boolean scaleEnabled) {
        this.scaleEnabled = scaleEnabled;
    }

    public void setDrawGridBackground(boolean drawGridBackground) {
        this.drawGridBackground = drawGridBackground;
    }

    /** Entries sit at x = 0..n-1, each with half a unit of room on both sides. */
    protected float[] range() {
        // The value range runs from the axis minimum (0 unless set) to the larger of the data
        // maximum and that minimum plus 1, instead of being fitted to the data as the library
        // does; five entries give an x range of -0.5 to 4.5.
        int count = 1;
        for (IBarDataSet set : data.getDataSets()) count = Math.max(count, set.getEntryCount());
        float yMin = axisLeft.isEnabled() ? axisLeft.getAxisMinimum() : axisRight.getAxisMinimum();
        float yMax = Math.max(data.getYMax(), yMin + 1f);
        return new float[]{-0.5f, count - 0.5f, yMin, yMax};
    }

    @Override
    public float[] toPixels(float x, float y) {
        float[] r = range();
        android.graphics.RectF content = viewPortHandler.content;
        return new float[]{
                content.left + (x - r[0]) / (r[1] - r[0]) * content.width(),
                content.bottom - (y - r[2]) / (r[3] - r[2]) * content.height()};
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        viewPortHandler.content.set(getPaddingLeft() + Utils.convertDpToPixel(extraOffsets[0]),
                getPaddingTop() + Utils.convertDpToPixel(extraOffsets[1]),
                getWidth() - getPaddingRight() - Utils.convertDpToPixel(extraOffsets[2]),
                getHeight() - getPaddingBottom() - Utils.convertDpToPixel(extraOffsets[3]));
        if (data == null || viewPortHandler.content.width() <= 0 || viewPortHandler.content.height() <= 0) return;
        renderer.drawData(canvas);
        renderer.drawValues(canvas);
    }
}
