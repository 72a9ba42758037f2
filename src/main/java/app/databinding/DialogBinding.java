/*
 * Base binding for a two-button dialog: a title, a second message, and cancel and OK buttons, each
 * a text inside a linear layout. It only keeps the views that a subclass passes in.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogBinding extends ViewDataBinding {

    public static final int DEFAULT_INDEX = 0;
    @NonNull
    public final LinearLayout llCancel;
    @NonNull
    public final LinearLayout llOk;
    @NonNull
    public final TextView txtCancel;
    @NonNull
    public final TextView txtOk;
    @NonNull
    public final TextView txtSecondMessage;
    @NonNull
    public final TextView txtTitle;

    /**
     * localFieldCount goes to ViewDataBinding, which sizes its table of observed fields from it.
     * The editTextDialog argument is not kept in a field.
     */
    public DialogBinding(Object binding, View root, int localFieldCount
            , EditText editTextDialog, LinearLayout llCancel, LinearLayout llOk
            , TextView txtCancel, TextView txtOk, TextView txtSecondMessage, TextView txtTitle) {
        super(binding, root, localFieldCount);
        this.llCancel = llCancel;
        this.llOk = llOk;
        this.txtCancel = txtCancel;
        this.txtOk = txtOk;
        this.txtSecondMessage = txtSecondMessage;
        this.txtTitle = txtTitle;
    }
}
