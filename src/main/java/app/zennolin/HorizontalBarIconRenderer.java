/*
 * Replaces the horizontal bar chart's value drawing with a count label near each bar's end and an
 * icon to the left of the bar's start. drawValues reads each data set's bar buffer four floats at
 * a time and takes the icon and label at the bar's entry position from the constructor lists. It
 * scales the icon into a square of the dimen_16 size and draws both. The lists are kept by
 * reference, so the caller fills them in entry order before the chart draws.
 */
package app.zennolin;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;

import androidx.core.content.ContextCompat;

import com.firemobile.writediary.dinotes.R;
import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.buffer.AbstractBuffer;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.dataprovider.BarDataProvider;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.renderer.HorizontalBarChartRenderer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

import app.util.ThemeUtils;

import java.util.ArrayList;
import java.util.List;

public class HorizontalBarIconRenderer extends HorizontalBarChartRenderer {
    public Context context;
    public ArrayList<Bitmap> icons;
    public ArrayList<String> labels;

    public HorizontalBarIconRenderer(BarDataProvider chart, ChartAnimator animator, ViewPortHandler viewPortHandler, ArrayList<Bitmap> icons, Context context, ArrayList<String> labels) {
        super(chart, animator, viewPortHandler);
        this.context = context;
        this.icons = icons;
        this.labels = labels;


    }


    /**
     * Here the buffer's left and right floats give the bar's horizontal extent and top and bottom
     * its vertical extent. A bar whose icon is null gets no label either.
     */
    @Override
    public void drawValues(Canvas c) {

        List<IBarDataSet> dataSets = mChart.getBarData().getDataSets();

        // A base gap of 22 dp in pixels; the label and icon offsets below use fractions of it plus
        // the text height.
        final float valueOffsetPlus = Utils.convertDpToPixel(22f);
        Paint paint = new Paint();
        paint.setTextSize(30);
        paint.setAntiAlias(true);
        paint.setDither(true);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(ContextCompat.getColor(context, ThemeUtils.resolveThemeResourceId(context, R.attr.themeContentTextColor)));


        for (int dataSetIndex = 0; dataSetIndex < mChart.getBarData().getDataSetCount(); dataSetIndex++) {

            IBarDataSet dataSet = dataSets.get(dataSetIndex);


            applyValueTextStyle(dataSet);

            // The height of "20" in the value paint, which applyValueTextStyle sizes from the data
            // set; it enlarges both vertical offsets.
            float valueTextHeight = Utils.calcTextHeight(mValuePaint, "20");

            float valueOffsetPlus_1 = valueOffsetPlus + valueTextHeight;

            // get the buffer
            AbstractBuffer buffer = mBarBuffers[dataSetIndex];

            // The bound follows the Y phase, which the horizontal fragment's animateY advances, so
            // bars gain labels as the animation runs. For example, 4 bars (16 floats) at phase 0.5
            // label only bars 0 and 1.
            for (int j = 0; j < buffer.buffer.length * mAnimator.getPhaseY(); j += 4) {
                // The midpoint of the bar's horizontal extent, shifted one pixel right; it is used
                // only for the bounds checks.
                float x = (buffer.buffer[j] + 2.0f + buffer.buffer[j + 2]) / 2.0f;

                // Stops at the first bar whose midpoint passes the right edge of the content area,
                // leaving every later bar unlabelled.
                if (!mViewPortHandler.isInBoundsRight(x))
                    break;

                if (!mViewPortHandler.isInBoundsY(buffer.buffer[j + 1])
                        || !mViewPortHandler.isInBoundsLeft(x))
                    continue;

                BarEntry entry = dataSet.getEntryForIndex(j / 4);

                float val = entry.getY();


                mValuePaint.setTextAlign(Paint.Align.CENTER);


                // Bar j/4 reads the icon and label at that position in every data set, so both
                // lists need at least as many items as the data set has entries.
                Bitmap bm = icons.get(j / 4);
                String label = labels.get(j / 4);

                if (bm != null) {
                    String text=String.valueOf(label);
                    Bitmap sce = bm;
                    int width = (int) context.getResources().getDimension(R.dimen.dimen_16);

                    // scale the icon into a square bitmap of the icon size
                    Bitmap result = Bitmap.createBitmap(width, width, Bitmap.Config.ARGB_8888);

                    // Separate factors let a non-square source fill the square; a 64x32 bitmap
                    // going into 48 px gives 0.75 and 1.5.
                    float scaleX = width / (float) sce.getWidth();
                    float scaleY = width / (float) sce.getHeight();

                    Matrix matrix = new Matrix();
                    matrix.setScale(scaleX, scaleY, (float) (width / 2.0f), (float) (width / 2.0f));

                    Canvas canvas = new Canvas(result);
                    canvas.setMatrix(matrix);
                    // Drawn centred and then scaled about the centre, so the source covers the
                    // whole square.
                    canvas.drawBitmap(sce, (float) (width / 2.0f) - sce.getWidth() / 2, (float) (width / 2.0f) - sce.getHeight() / 2, new Paint(Paint.FILTER_BITMAP_FLAG));

                    // The label's x is the bar's right end minus the icon size plus 45 px, which
                    // puts it 3 px left of the end for a 48 px icon. Its y is just above the bar's
                    // bottom edge.
                    c.drawText(text,buffer.buffer[j+2]-result.getWidth()+45,buffer.buffer[j+3] - 0.1f * valueOffsetPlus_1 -result.getWidth()/4.0f,paint);
                    // The icon ends 6 px left of the bar's left edge; for a 48 px icon it spans
                    // left − 54 to left − 6. It is raised above the bottom edge by 0.4 of the
                    // offset plus a quarter of its size.
                    c.drawBitmap(result, buffer.buffer[j] + 2.0f - result.getWidth()-8, buffer.buffer[j + 3] - 0.4f * valueOffsetPlus_1 -result.getWidth()/4.0f, null);
                }
            }
        }
    }
}
