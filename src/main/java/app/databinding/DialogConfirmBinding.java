/*
 * Abstract binding for a confirmation dialog layout. It exposes the title, secondary message,
 * cancel and OK rows with their labels, and an icon with its container, all as final view
 * references. It declares no bindable variable, so a subclass only has to wire the views and track
 * whether a rebind is pending.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogConfirmBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  @NonNull
  public final ImageView icDialogWrite;

  @NonNull
  public final LinearLayout layoutIcDialogWrite;

  @NonNull
  public final LinearLayout lnCancel;

  @NonNull
  public final LinearLayout lnOk;

  @NonNull
  public final TextView txtCancel;

  @NonNull
  public final TextView txtOk;

  @NonNull
  public final TextView txtSecondMessage;

  @NonNull
  public final TextView txtTitle;

  static {
    DEFAULT_VALUE = 0;
  }

  /**
   * Receives views that the subclass has already located and cast. It hands the first three
   * arguments to ViewDataBinding so the root and observer slots exist before any field is
   * assigned.
   */
  public DialogConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icDialogWrite, LinearLayout layoutIcDialogWrite, LinearLayout lnCancel,
      LinearLayout lnOk, TextView txtCancel, TextView txtOk, TextView txtSecondMessage,
      TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icDialogWrite = icDialogWrite;
    this.layoutIcDialogWrite = layoutIcDialogWrite;
    this.lnCancel = lnCancel;
    this.lnOk = lnOk;
    this.txtCancel = txtCancel;
    this.txtOk = txtOk;
    this.txtSecondMessage = txtSecondMessage;
    this.txtTitle = txtTitle;
  }
}
