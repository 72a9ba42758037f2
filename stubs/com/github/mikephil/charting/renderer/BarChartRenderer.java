/*
 * Part of a plain stand-in for the MPAndroidChart bar charts (the library is not served): keeps
 * the data, computes bar buffers from the entries and the view port, draws plain bars and hands
 * the values to the renderer, so the app's own renderers run. Not the real library.
 */
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.buffer.AbstractBuffer;
import com.github.mikephil.charting.buffer.BarBuffer;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.dataprovider.BarDataProvider;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class BarChartRenderer {
    protected final BarDataProvider mChart;
    protected final ChartAnimator mAnimator;
    protected final ViewPortHandler mViewPortHandler;
    protected AbstractBuffer<IBarDataSet>[] mBarBuffers;
    protected final Paint mRenderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint mValuePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public BarChartRenderer(BarDataProvider chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        mChart = chart;
        mAnimator = animator;
        mViewPortHandler = viewPortHandler;
        mValuePaint.setTextAlign(Paint.Align.CENTER);
    }

    @SuppressWarnings("unchecked")
    public void initBuffers() {
        BarData data = mChart.getBarData();
        mBarBuffers = new AbstractBuffer[data.getDataSetCount()];
        for (int i = 0; i < mBarBuffers.length; i++) {
            mBarBuffers[i] = new BarBuffer(data.getDataSets().get(i).getEntryCount() * 4);
        }
    }

    /** Fills each set's buffer with its bars' pixel rectangles and draws the bars. */
    public void drawData(Canvas c) {
        BarData data = mChart.getBarData();
        if (mBarBuffers == null || mBarBuffers.length != data.getDataSetCount()) initBuffers();
        for (int i = 0; i < data.getDataSetCount(); i++) {
            IBarDataSet set = data.getDataSets().get(i);
            if (mBarBuffers[i].buffer.length != set.getEntryCount() * 4) initBuffers();
            float[] buffer = mBarBuffers[i].buffer;
            float half = data.getBarWidth() / 2f;
            for (int e = 0; e < set.getEntryCount(); e++) {
                BarEntry entry = set.getEntryForIndex(e);
                float[] from = mChart.toPixels(entry.getX() - half, 0f);
                float[] to = mChart.toPixels(entry.getX() + half, entry.getY() * mAnimator.getPhaseY());
                buffer[e * 4] = Math.min(from[0], to[0]);
                buffer[e * 4 + 1] = Math.min(from[1], to[1]);
                buffer[e * 4 + 2] = Math.max(from[0], to[0]);
                buffer[e * 4 + 3] = Math.max(from[1], to[1]);
                mRenderPaint.setColor(set.getColor(e));
                // Bars are plain filled rectangles, with none of the shadows, borders or
                // highlights the library can draw.
                c.drawRect(buffer[e * 4], buffer[e * 4 + 1], buffer[e * 4 + 2], buffer[e * 4 + 3], mRenderPaint);
            }
        }
    }

    /** Draws each bar's value above it. */
    public void drawValues(Canvas c) {
        BarData data = mChart.getBarData();
        for (int i = 0; i < data.getDataSetCount(); i++) {
            IBarDataSet set = data.getDataSets().get(i);
            if (!set.isDrawValuesEnabled()) continue;
            applyValueTextStyle(set);
            float[] buffer = mBarBuffers[i].buffer;
            for (int j = 0; j < buffer.length; j += 4) {
                float x = (buffer[j] + buffer[j + 2]) / 2f;
                // The value is cut to an int and set 4 px above the bar top whatever
                // setDrawValueAboveBar says, not passed through a value formatter as in the
                // library; drawData must have filled the buffers first.
                c.drawText(String.valueOf((int) set.getEntryForIndex(j / 4).getY()), x, buffer[j + 1] - 4f, mValuePaint);
            }
        }
    }

    protected void applyValueTextStyle(IBarDataSet set) {
        mValuePaint.setTextSize(Utils.convertDpToPixel(mChart.getBarData().getValueTextSize()));
    }
}
