/*
 * Draws a round color swatch that is filled with its color and, when selected, overlaid with a
 * white check mark. The starting color comes from the first roundView style attribute.
 */
package app.palette;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

import diary.app.core.StyleAttrs;

public class ColorSwatchView extends View {

  public boolean selected;
  public int color;
  public Paint paint;

  public ColorSwatchView(Context context) {
    super(context, null, 0);
    TypedArray array = context
        .obtainStyledAttributes(null, StyleAttrs.roundView);
    // The color falls back to white when the attribute is not set.
    this.color = array.getColor(0, Color.WHITE);
    array.recycle();
    paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    paint.setStrokeWidth(4);
  }

  @Override public boolean isSelected() {
    return selected;
  }

  /**
   * Redraws at once, so the check mark appears or disappears with the flag.
   */
  @Override public void setSelected(boolean selected) {
    this.selected = selected;
    invalidate();
  }

  public String getBackgroundColor() {
    // Alpha is dropped, so 0x80FF8800 becomes "#FF8800".
    return String.format("#%06X", 0xFFFFFF & color);
  }

  @Override public void setBackgroundColor(int color) {
    this.color = color;
    paint.setColor(color);
    invalidate();
  }

  @Override public void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    int width = canvas.getWidth();
    int height = canvas.getHeight();
    paint.setStyle(Paint.Style.FILL);
    paint.setColor(color);
    // The radius is half the width, so the circle's size follows the width only, whatever the
    // height.
    canvas.drawCircle(width / 2, height / 2, width / 2, paint);
    if (selected) {
      // check mark
      paint.setColor(Color.WHITE);
      // The strokes use the 4-pixel width set in the constructor. On a 160-pixel square they run
      // from (50,80) to (70,100), then up to (110,60).
      canvas.drawLine(width * 5 / 16, height / 2, width * 7 / 16, height * 5 / 8, paint);
      canvas.drawLine(width * 7 / 16, height * 5 / 8, width * 11 / 16, height * 3 / 8, paint);
    }
  }
}
