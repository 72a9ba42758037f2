/*
 * Abstract base for a dialog binding that keeps the continue and exit text views as public fields.
 * Subclasses pass their views in the constructor's fixed parameter order.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogBaseBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  @NonNull
  public final TextView tvContinue;

  @NonNull
  public final TextView tvExitApp;

  static {
    DEFAULT_VALUE = 0;
  }

  /**
   * ExitDialogBinding supplies these arguments from fixed slots of its bindings array, so this
   * order must stay in step with its casts.
   */
  public DialogBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLogo, LinearLayout lnAdsExit, RelativeLayout rlContainerAdExit, TextView tvContinue,
      TextView tvExitApp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContinue = tvContinue;
    this.tvExitApp = tvExitApp;
  }
}
