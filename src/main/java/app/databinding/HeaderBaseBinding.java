/*
 * Base binding for screens with an included header, an icon, and title and subtitle texts;
 * AboutBinding fills it from its slot array.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class HeaderBaseBinding extends ViewDataBinding {
    @NonNull
    public final HeaderLayoutBinding header;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView subtitle;
    @NonNull
    public final TextView title;

    /**
     * The title comes before the subtitle in this parameter order, the reverse of the field
     * declarations, so callers must follow the parameters.
     */
    public HeaderBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, HeaderLayoutBinding header, ImageView icon, TextView title, TextView subtitle) {
        super(_bindingComponent, _root, _localFieldCount);

        this.header = header;
        this.icon = icon;
        this.title = title;
        this.subtitle = subtitle;
    }
}
