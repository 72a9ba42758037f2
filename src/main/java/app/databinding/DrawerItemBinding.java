/*
 * Abstract binding for a drawer item with left and right icons and four numbered rows, each a
 * LinearLayout paired with a TextView, all held as final view fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DrawerItemBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final LinearLayout lnFirst;

  @NonNull
  public final LinearLayout lnFourth;

  @NonNull
  public final LinearLayout lnSecond;

  @NonNull
  public final LinearLayout lnThird;

  @NonNull
  public final TextView txtFirst;

  @NonNull
  public final TextView txtFourth;

  @NonNull
  public final TextView txtSecond;

  @NonNull
  public final TextView txtThird;

  static {
    DEFAULT_VALUE = 0;
  }

  /**
   * Takes the rows in first-to-fourth order and passes the binding component, root and
   * observed-field count to ViewDataBinding before storing each view. No bindable variable is
   * declared, so nothing here is updated by expressions.
   */
  public DrawerItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLeft, ImageView ivRight, LinearLayout lnFirst, LinearLayout lnSecond,
      LinearLayout lnThird, LinearLayout lnFourth, TextView txtFirst, TextView txtSecond,
      TextView txtThird, TextView txtFourth) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.lnFirst = lnFirst;
    this.lnFourth = lnFourth;
    this.lnSecond = lnSecond;
    this.lnThird = lnThird;
    this.txtFirst = txtFirst;
    this.txtFourth = txtFourth;
    this.txtSecond = txtSecond;
    this.txtThird = txtThird;
  }
}
