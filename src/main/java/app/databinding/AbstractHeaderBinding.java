/*
 * Keeps a reference to the header's root LinearLayout; a concrete binding finds the header views
 * and hands them in, and the binding component, root view and observed-field count go straight to
 * ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractHeaderBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout rootLayout;

    public AbstractHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView btnBack,
            ImageView btnHome, LinearLayout layoutRoot, TextView txtTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = layoutRoot;
    }
}
