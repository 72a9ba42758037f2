/*
 * Abstract binding for a mood list item. It holds the icon and name views and a bindable Mood, and
 * the constructor passes its setup arguments to ViewDataBinding before storing the two views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lorneza.dinotes.model.Mood;

public abstract class MoodItemBinding2 extends ViewDataBinding {
  @NonNull
  public final ImageView moodIcon;

  @NonNull
  public final TextView moodName;

  @Bindable
  public Mood mMood;

  public MoodItemBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView moodIcon, LinearLayout lnItem, TextView moodName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.moodIcon = moodIcon;
    this.moodName = moodName;
  }
}
