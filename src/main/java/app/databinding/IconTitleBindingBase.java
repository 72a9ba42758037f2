/*
 * Abstract base for a layout with an icon and key and value text views. Its constructor forwards
 * the binding component, root and observed-field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class IconTitleBindingBase extends ViewDataBinding {

    public IconTitleBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView icon
        , TextView key
        , TextView value
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
