/*
 * Base binding for an edit dialog layout. It holds the root, a container, an icon, a row, an input
 * field and two text views as final fields that subclasses supply. DEFAULT_ID is a constant 0 set
 * once in a static block.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class DialogEditBaseBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final LinearLayout row;
    @NonNull
    public final EditText input;
    @NonNull
    public final TextView body;
    @NonNull
    public final TextView title;
    public static final int DEFAULT_ID;

    static {
        DEFAULT_ID = 0;
    }

    /**
     * Fields are stored exactly as passed, and the base does no view lookup of its own.
     */
    public DialogEditBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout root, FrameLayout container, ImageView icon, LinearLayout row, EditText input, TextView body, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);

        this.root = root;
        this.container = container;
        this.icon = icon;
        this.row = row;
        this.input = input;
        this.body = body;
        this.title = title;
    }
}
