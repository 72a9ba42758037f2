/*
 * A line-background span that draws the given colours as a centred row of equal dots just below
 * the line's bottom. It restores the paint colour afterwards so the day text keeps its own colour.
 */
package app.calendar.decorator;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.style.LineBackgroundSpan;

import java.util.ArrayList;

/**
 * Draws one dot per colour in a row under the day's text (the mood colours of that day's
 * diaries); SelectorDayDecorator adds it.
 */
public class MultiDotSpan implements LineBackgroundSpan {
    public final float radius;
    public final ArrayList<Integer> colors;

    public MultiDotSpan(float radius, ArrayList<Integer> colors) {
        this.radius = radius;
        this.colors = colors;
    }

    @Override
    public void drawBackground(Canvas canvas, Paint paint, int left, int right, int top, int baseline,
                               int bottom, CharSequence text, int start, int end, int lineNumber) {
        if (colors == null || colors.isEmpty()) {
            return;
        }
        int oldColor = paint.getColor();
        float step = radius * 3;
        // Dot centres sit 3 radii apart, and the first is shifted left by half the row's width.
        // For example, radius 4 with three colours, left 0 and right 40 gives step 12 and centres
        // 8, 20 and 32.
        float x = (left + right) / 2f - step * (colors.size() - 1) / 2f;
        for (Integer color : colors) {
            paint.setColor(color);
            canvas.drawCircle(x, bottom + radius, radius, paint);
            x += step;
        }
        paint.setColor(oldColor);
    }
}
