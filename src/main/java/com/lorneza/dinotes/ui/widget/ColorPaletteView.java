/*
 * Builds a sideways-scrolling row of fifteen fixed colour swatches when it is constructed. Each
 * swatch gets a ColorPickListener that holds this palette, the swatch's hex string and the swatch
 * itself. The swatches are also kept in a list so setSelectedColor can mark one of them. The
 * listener set through setOnColorPickedListener is what receives the picks.
 */
package com.lorneza.dinotes.ui.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

import app.palette.ColorPickListener;
import app.palette.ColorSwatchView;

/**
 * A row of colour swatches of the editor menu (text colour, highlight colour). A tap selects the
 * swatch (ColorPickListener) and reports its colour to the listener.
 */
public class ColorPaletteView extends HorizontalScrollView {
    /**
     * Upper-case "#RRGGBB" strings, parsed by Color.parseColor for the backgrounds and handed
     * unchanged to each ColorPickListener.
     */
    public static final String[] COLORS = {
            "#000000", "#FFFFFF", "#9E9E9E", "#F44336", "#E91E63", "#9C27B0", "#3F51B5",
            "#2196F3", "#00BCD4", "#009688", "#4CAF50", "#CDDC39", "#FFEB3B", "#FF9800", "#795548"};

    public OnColorPickedListener listener;
    public final List<ColorSwatchView> swatches = new ArrayList<>();

    public ColorPaletteView(Context context) {
        this(context, null);
    }

    public ColorPaletteView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        // A HorizontalScrollView takes a single direct child, so all the swatches go into this
        // row.
        addView(row);
        // 32 dp converted to pixels; on a screen of density 2.0 that is 64 px, with a 16 px margin
        // on each side.
        int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 32, getResources().getDisplayMetrics());
        int margin = size / 4;
        for (String color : COLORS) {
            ColorSwatchView swatch = new ColorSwatchView(context);
            swatch.setBackgroundColor(Color.parseColor(color));
            swatch.setOnClickListener(new ColorPickListener(this, color, swatch));
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(size, size);
            lp.setMargins(margin, margin, margin, margin);
            row.addView(swatch, lp);
            swatches.add(swatch);
        }
    }

    public void setOnColorPickedListener(OnColorPickedListener listener) {
        this.listener = listener;
    }

    /**
     * Marks the swatch of this "#rrggbb" colour as selected and clears the others.
     */
    public void setSelectedColor(String color) {
        for (ColorSwatchView swatch : swatches) {
            // Matching ignores case, so "#f44336" selects the "#F44336" swatch. A colour that is
            // not in COLORS, or null, leaves every swatch unselected.
            swatch.setSelected(swatch.getBackgroundColor().equalsIgnoreCase(color));
        }
    }

    public interface OnColorPickedListener {
        void onColorPicked(String color);
    }
}
