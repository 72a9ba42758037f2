/*
 * Part of a plain stand-in for the MPAndroidChart bar charts (the library is not served): keeps
 * the data, computes bar buffers from the entries and the view port, draws plain bars and hands
 * the values to the renderer, so the app's own renderers run. Not the real library.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.renderer.BarChartRenderer;
import com.github.mikephil.charting.renderer.HorizontalBarChartRenderer;

/** Entries run from the bottom up, values from the left across. */
public class HorizontalBarChart extends BarChart {
    private boolean fitBars;

    public HorizontalBarChart(Context context) {
        super(context);
    }

    public HorizontalBarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HorizontalBarChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected BarChartRenderer createRenderer() {
        return new HorizontalBarChartRenderer(this, animator, viewPortHandler);
    }

    public void setFitBars(boolean fitBars) {
        this.fitBars = fitBars;
    }

    @Override
    public float[] toPixels(float x, float y) {
        float[] r = range();
        RectF content = viewPortHandler.content;
        return new float[]{
                content.left + (y - r[2]) / (r[3] - r[2]) * content.width(),
                content.bottom - (x - r[0]) / (r[1] - r[0]) * content.height()};
    }
}
