/*
 * Holds the two text views of a count layout and a bindable CountData slot; the constructor passes
 * the binding component, root and observed-field count up to ViewDataBinding and then keeps the
 * two views as final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lorneza.dinotes.model.CountData;

public abstract class CountDataBinding extends ViewDataBinding {
  @NonNull
  public final TextView countNote;

  @NonNull
  public final TextView wordCount;

  @Bindable
  public CountData mCountData;

  public CountDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout lnCount, TextView countNote, TextView wordCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countNote = countNote;
    this.wordCount = wordCount;
  }
}
