/*
 * Abstract binding for a layout of six LinearLayout buttons, two RelativeLayouts and a TextView.
 * Its constructor forwards the binding component, the root view and the count given as view to
 * ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ReactionBaseBinding extends ViewDataBinding {

    public ReactionBaseBinding(Object dataBindingComponent, View rootlet, int view, LinearLayout btnAngry, LinearLayout btnCool, LinearLayout btnHappy, LinearLayout btnInlove, LinearLayout btnNotNow, LinearLayout btnSad, RelativeLayout relativeLayout, RelativeLayout relativeLayoutLater, TextView txtTop) {
        super(dataBindingComponent, rootlet, view);
    }
}
