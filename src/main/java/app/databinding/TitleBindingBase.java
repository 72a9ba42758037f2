/*
 * Abstract base for a layout with a group-title text view; its constructor forwards the component,
 * root and observed-field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TitleBindingBase extends ViewDataBinding {

    public TitleBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , TextView tvGroupTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
