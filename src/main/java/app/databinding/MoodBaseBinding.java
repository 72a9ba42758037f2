/*
 * Base binding for a mood item with an icon, a container and a label, plus two bindable Mood
 * values, one default and one selected, for subclasses to bind.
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

public abstract class MoodBaseBinding extends ViewDataBinding {
    @Bindable
    public Mood defaultMood;
    @Bindable
    public Mood selectedMood;

    @NonNull
    public final ImageView icon;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final TextView label;

    public MoodBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView icon, LinearLayout container, TextView label) {
        super(_bindingComponent, _root, _localFieldCount);

        this.icon = icon;
        this.container = container;
        this.label = label;
    }
}
