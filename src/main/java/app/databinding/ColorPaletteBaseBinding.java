/*
 * Declares an abstract data-binding type for a layout of two ColorPaletteView palettes, a
 * HorizontalScrollView, twenty-one ImageViews, nine LinearLayouts and four TextViews. A concrete
 * subclass maps those views and passes them in through the single constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.lorneza.dinotes.ui.widget.ColorPaletteView;

public abstract class ColorPaletteBaseBinding extends ViewDataBinding {

    /**
     * The views arrive in a fixed order: palettes, scroll view, icons 1 to 21, toolbar, header,
     * layouts 1 to 7, then labels 1 to 4. A subclass must cast each mapped slot to the type of the
     * matching parameter.
     */
    public ColorPaletteBaseBinding(Object dataBindingComponent, View root, int localFieldCount,
                                      ColorPaletteView colorPalette1, ColorPaletteView colorPalette2,
                                      HorizontalScrollView toolsScroll, ImageView toolIcon1,
                                      ImageView toolIcon2, ImageView toolIcon3, ImageView toolIcon4,
                                      ImageView toolIcon5, ImageView toolIcon6, ImageView toolIcon7,
                                      ImageView toolIcon8, ImageView toolIcon9, ImageView toolIcon10,
                                      ImageView toolIcon11, ImageView toolIcon12, ImageView toolIcon13,
                                      ImageView toolIcon14, ImageView toolIcon15, ImageView toolIcon16,
                                      ImageView toolIcon17, ImageView toolIcon18, ImageView toolIcon19,
                                      ImageView toolIcon20, ImageView toolIcon21, LinearLayout toolbar,
                                      LinearLayout toolbarHeader, LinearLayout toolsLayout1,
                                      LinearLayout toolsLayout2, LinearLayout toolsLayout3,
                                      LinearLayout toolsLayout4, LinearLayout toolsLayout5,
                                      LinearLayout toolsLayout6, LinearLayout toolsLayout7,
                                      TextView labelText1, TextView labelText2,
                                      TextView labelText3, TextView labelText4) {
        // localFieldCount sizes ViewDataBinding's table of observed fields, so it must equal the
        // number of observables the subclass registers.
        super(dataBindingComponent, root, localFieldCount);
    }
}
