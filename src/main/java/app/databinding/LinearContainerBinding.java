/*
 * Abstract base binding for a layout built around a LinearLayout: its constructor passes the
 * binding component, root view and local field count to ViewDataBinding and keeps the container as
 * a public final field.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class LinearContainerBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout container;

    public LinearContainerBinding(Object bindingComponent, View root, int localFieldCount, ImageView icon, ImageView iconColor, LinearLayout container, TextView label, TextView label1) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
    }
}
