/*
 * Abstract base that holds public references to a rename dialog's views. The views are taken in a
 * fixed constructor order and stored in final fields after the component, root and observed-field
 * count go to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class RenameDialogBindingBase extends ViewDataBinding {
    public static final int bindingVersion = 0;
    @NonNull
    public final EditText edtFileName;
    @NonNull
    public final ImageView icRenameDialogActivity;
    @NonNull
    public final LinearLayout layoutIcDialogRenameActivity;
    @NonNull
    public final LinearLayout lnCancel;
    @NonNull
    public final LinearLayout lnOk;
    @NonNull
    public final TextView txtOk;
    @NonNull
    public final TextView txtSecondMessage;
    @NonNull
    public final TextView txtTitle;

    /**
     * Position, not name, decides where each view lands: layoutDialogRenameActivity fills
     * layoutIcDialogRenameActivity. If a caller swaps two adjacent LinearLayout or TextView
     * arguments, the code still compiles and the views land in the wrong fields.
     */
    public RenameDialogBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , EditText edtFileName
        , ImageView icRenameDialogActivity
        , LinearLayout layoutDialogRenameActivity
        , LinearLayout layoutact
        , LinearLayout lnCancel
        , LinearLayout lnOk
        , TextView txtCancel
        , TextView txtOk
        , TextView txtSecondMessage
        , TextView txtTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.edtFileName = edtFileName;
        this.icRenameDialogActivity = icRenameDialogActivity;
        this.layoutIcDialogRenameActivity = layoutDialogRenameActivity;
        this.lnCancel = lnCancel;
        this.lnOk = lnOk;
        this.txtOk = txtOk;
        this.txtSecondMessage = txtSecondMessage;
        this.txtTitle = txtTitle;
    }

}
