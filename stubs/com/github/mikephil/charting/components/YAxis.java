/*
 * Part of a plain stand-in for the MPAndroidChart bar charts (the library is not served): keeps
 * the data, computes bar buffers from the entries and the view port, draws plain bars and hands
 * the values to the renderer, so the app's own renderers run. Not the real library.
 */
package com.github.mikephil.charting.components;

import android.graphics.Color;

public class YAxis extends ComponentBase {
    public enum YAxisLabelPosition { OUTSIDE_CHART, INSIDE_CHART }

    private YAxisLabelPosition position = YAxisLabelPosition.OUTSIDE_CHART;
    private int axisLineColor = Color.GRAY;
    private int textColor = Color.BLACK;
    private boolean drawGridLines = true;
    private float axisMinimum = Float.NaN;

    public void setPosition(YAxisLabelPosition position) {
        this.position = position;
    }

    public void setAxisLineColor(int axisLineColor) {
        this.axisLineColor = axisLineColor;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    public void setDrawGridLines(boolean drawGridLines) {
        this.drawGridLines = drawGridLines;
    }

    public void setAxisMinimum(float axisMinimum) {
        this.axisMinimum = axisMinimum;
    }

    /** The lowest value shown: the minimum set, else 0. */
    public float getAxisMinimum() {
        return Float.isNaN(axisMinimum) ? 0f : axisMinimum;
    }
}
