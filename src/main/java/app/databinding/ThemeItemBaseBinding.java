/*
 * Abstract base for a theme list item binding. It keeps the radio button and one label as fields
 * and exposes a bindable Theme for a subclass to set and bind.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lorneza.dinotes.model.Theme;

public abstract class ThemeItemBaseBinding extends ViewDataBinding {

    @NonNull
    public final RadioButton typeTheme;

    @Bindable
    public Theme theme;

    @NonNull
    public final TextView typeThemeText;

    /**
     * A subclass must pass the views in this parameter order; only typeTheme and typeThemeText are
     * kept.
     */
    public ThemeItemBaseBinding(
            final Object bindingComponent,
            final View root,
            final int localFieldCount,
            final ImageView typeThemeImageLeft,
            final ImageView typeThemeImageMiddle,
            final ImageView typeThemeImageRigh,
            final RadioButton typeTheme,
            final RelativeLayout typeThemeLayout1,
            final RelativeLayout typeThemeLayout2,
            final TextView typeThemeTextLeft,
            final TextView typeThemeText,
            final TextView typeThemeTextRign
    ) {
        super(bindingComponent, root, localFieldCount);
        this.typeTheme = typeTheme;
        this.typeThemeText = typeThemeText;
    }

}
