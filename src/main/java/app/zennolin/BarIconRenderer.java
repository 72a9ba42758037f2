/*
 * Replaces the bar chart's value drawing with a count label above each bar and a small icon below
 * it. drawValues walks each data set's bar buffer four floats at a time and takes the bitmap and
 * label at the bar's entry position from the lists given to the constructor. It scales the bitmap
 * into a square of the dimen_16 size and draws both onto the chart canvas. The constructor keeps
 * references to the lists, so the caller must fill them in entry order before the chart draws.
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
import com.github.mikephil.charting.renderer.BarChartRenderer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

import app.util.ThemeUtils;

import java.util.ArrayList;
import java.util.List;

public class BarIconRenderer extends BarChartRenderer {
    public Context context;
    public ArrayList<Bitmap> icons;
    public ArrayList<String> labels;

    public BarIconRenderer(BarDataProvider chart, ChartAnimator animator, ViewPortHandler viewPortHandler, ArrayList<Bitmap> icons, Context context, ArrayList<String> labels) {
        super(chart, animator, viewPortHandler);
        this.context = context;
        this.icons = icons;
        this.labels = labels;


    }


    /**
     * A bar whose icon is null gets no label either, because both draws sit inside the null check.
     */
    @Override
    public void drawValues(Canvas c) {

        List<IBarDataSet> dataSets = mChart.getBarData().getDataSets();

        // A base gap of 22 dp, converted to pixels; together with the measured text height it sets
        // how far the label and icon sit from the bar.
        final float valueOffsetPlus = Utils.convertDpToPixel(22f);
        Paint paint = new Paint();
        // The size is in pixels. This paint draws the labels; the chart's value paint is styled
        // per data set and is used here only to measure text height.
        paint.setTextSize(30);
        paint.setAntiAlias(true);
        paint.setDither(true);
        paint.setStyle(Paint.Style.FILL);
        // The colour comes from a theme attribute, so the labels follow the current theme.
        paint.setColor(ContextCompat.getColor(context, ThemeUtils.resolveThemeResourceId(context, R.attr.themeContentTextColor)));


        for (int dataSetIndex = 0; dataSetIndex < mChart.getBarData().getDataSetCount(); dataSetIndex++) {

            IBarDataSet dataSet = dataSets.get(dataSetIndex);


            applyValueTextStyle(dataSet);

            // The height of the sample "20" in the value paint, which applyValueTextStyle sizes
            // from the data set; a larger value text size pushes labels and icons further from the
            // bars.
            float valueTextHeight = Utils.calcTextHeight(mValuePaint, "20");

            float valueOffsetPlus_1 = valueOffsetPlus + valueTextHeight;

            // get the buffer
            AbstractBuffer buffer = mBarBuffers[dataSetIndex];

            // Each bar takes four buffer floats (left, top, right, bottom). Scaling the length by
            // the X phase limits how many bars get labels: 5 bars (20 floats) at phase 0.5 stop
            // before j = 10, so bars 0 to 2 are labelled.
            for (int j = 0; j < buffer.buffer.length * mAnimator.getPhaseX(); j += 4) {
                float x = (buffer.buffer[j] + buffer.buffer[j + 2]) / 2.0f;

                // Stops at the first bar whose centre lies past the right edge of the content
                // area, so no bar after it is labelled.
                if (!mViewPortHandler.isInBoundsRight(x))
                    break;

                if (!mViewPortHandler.isInBoundsY(buffer.buffer[j + 1])
                        || !mViewPortHandler.isInBoundsLeft(x))
                    continue;

                BarEntry entry = dataSet.getEntryForIndex(j / 4);

                float val = entry.getY();

                mValuePaint.setTextAlign(Paint.Align.CENTER);
                // Bar j/4 takes the icon and label at that position in every data set, so each
                // list needs at least as many items as the data set has entries.
                Bitmap bm = icons.get(j / 4);
                String label = labels.get(j / 4);
                if (bm != null) {
                    String text=String.valueOf(label);

                    Bitmap sce = bm;
                    int width = (int) context.getResources().getDimension(R.dimen.dimen_16);

                    // scale the icon into a square bitmap of the icon size
                    Bitmap result = Bitmap.createBitmap(width, width, Bitmap.Config.ARGB_8888);

                    // Separate factors let any source size fill the square; for example, a 64x32
                    // bitmap going into 48 px gives 0.75 and 1.5.
                    float scaleX = width / (float) sce.getWidth();
                    float scaleY = width / (float) sce.getHeight();

                    Matrix matrix = new Matrix();
                    matrix.setScale(scaleX, scaleY, (float) (width / 2.0f), (float) (width / 2.0f));

                    Canvas canvas = new Canvas(result);
                    canvas.setMatrix(matrix);
                    // The bitmap is drawn centred on the square and the matrix scales it about
                    // that centre. With the 64x32 example it starts at (-8, 8) and is stretched to
                    // cover 0 to 48 on both axes.
                    canvas.drawBitmap(sce, (float) (width / 2.0f) - sce.getWidth() / 2, (float) (width / 2.0f) - sce.getHeight() / 2, new Paint(Paint.FILTER_BITMAP_FLAG));

                    // The paint keeps left alignment, so the label starts width/2.8 left of the
                    // bar centre (about 17 px for a 48 px icon). It sits above the bar top by a
                    // fifth of the offset plus a quarter of the icon size.
                    c.drawText(text,x- result.getWidth()/2.8f, buffer.buffer[j + 1] - 0.2f * valueOffsetPlus_1 - result.getWidth()/4.0f ,paint);
                    // The icon is centred on the bar and placed just below the bar's bottom edge,
                    // raised by a quarter of its size.
                    c.drawBitmap(result, x - result.getWidth() / 2.0f, buffer.buffer[j + 3] + 0.2f * valueOffsetPlus_1 - result.getWidth()/4.0f, null);
                }
            }
        }
    }
}
