/*
 * Base binding for an options screen with an included header, option rows, icons, labels and an
 * on/off radio pair. Subclasses pass the views in the constructor's order, and the base stores
 * them as final fields for code to read.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class OptionsBaseBinding extends ViewDataBinding {
    /**
     * Binding of the included header layout, so the header's views are reached through it.
     */
    @NonNull
    public final HeaderLayoutBinding header;
    @NonNull
    public final LinearLayout optionRow1;
    @NonNull
    public final LinearLayout optionRow2;
    @NonNull
    public final RelativeLayout optionRow3;
    @NonNull
    public final RelativeLayout optionRow4;
    @NonNull
    public final ImageView optionIcon1;
    @NonNull
    public final ImageView optionIcon2;
    @NonNull
    public final ImageView optionIcon3;
    @NonNull
    public final ImageView optionIcon4;
    @NonNull
    public final ImageView optionIcon5;
    @NonNull
    public final TextView optionLabel1;
    @NonNull
    public final TextView optionLabel2;
    @NonNull
    public final TextView optionLabel3;
    @NonNull
    public final TextView optionLabel4;
    @NonNull
    public final RadioButton radioOn;
    @NonNull
    public final RadioButton radioOff;

    /**
     * Rows 3 and 4 are RelativeLayouts while rows 1, 2, 5 and 6 are LinearLayouts, so a subclass
     * must cast each slot to the matching type before calling. Icons come before the radio pair,
     * and the labels come last.
     */
    public OptionsBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout optionRow1, LinearLayout optionRow2, RelativeLayout optionRow3, RelativeLayout optionRow4, HeaderLayoutBinding header, ImageView optionIcon1, ImageView optionIcon2, ImageView optionIcon3, ImageView optionIcon4, ImageView optionIcon5, LinearLayout optionRow5, LinearLayout optionRow6, RadioButton radioOn, RadioButton radioOff, TextView optionSubtitle, TextView optionLabel1, TextView optionLabel2, TextView optionLabel3, TextView optionLabel4) {
        super(_bindingComponent, _root, _localFieldCount);

        this.optionRow1 = optionRow1;
        this.optionRow2 = optionRow2;
        this.optionRow3 = optionRow3;
        this.optionRow4 = optionRow4;
        this.header = header;
        this.optionIcon1 = optionIcon1;
        this.optionIcon2 = optionIcon2;
        this.optionIcon3 = optionIcon3;
        this.optionIcon4 = optionIcon4;
        this.optionIcon5 = optionIcon5;
        this.optionLabel1 = optionLabel1;
        this.optionLabel2 = optionLabel2;
        this.optionLabel3 = optionLabel3;
        this.optionLabel4 = optionLabel4;
        this.radioOn = radioOn;
        this.radioOff = radioOff;
    }
}
