/*
 * Base binding for a progress dialog that holds its title and body texts; DEFAULT_ID is a constant
 * 0.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ProgressBaseBinding extends ViewDataBinding {
    @NonNull
    public final TextView body;
    @NonNull
    public final TextView title;
    public static final int DEFAULT_ID;

    static {
        DEFAULT_ID = 0;
    }

    /**
     * The body comes before the title in this parameter order.
     */
    public ProgressBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, ProgressBar progressBar, TextView body, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);

        this.body = body;
        this.title = title;
    }
}
