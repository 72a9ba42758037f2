/*
 * Handles a tap on one palette swatch. It marks the swatch's color as selected in the palette,
 * then reports the swatch's color as a "#RRGGBB" string to the palette's listener, if one is set.
 */
package app.palette;

import android.view.View;

import com.lorneza.dinotes.ui.widget.ColorPaletteView;

public class ColorPickListener implements View.OnClickListener {

  public final String color;
  public final ColorPaletteView palette;
  public final ColorSwatchView swatch;

  public ColorPickListener(ColorPaletteView palette, String color, ColorSwatchView swatch) {
    this.palette = palette;
    this.color = color;
    this.swatch = swatch;
  }

  @Override public void onClick(View v) {
    palette.setSelectedColor(color);
    if (palette.listener != null) {
      palette.listener.onColorPicked(swatch.getBackgroundColor());
    }
  }
}
