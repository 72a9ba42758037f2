/*
 * Base for diary activity item bindings: it holds the bound ActivityDiary and the icon and name
 * views that subclasses fill from the diary in executeBindings.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lorneza.dinotes.model.ActivityDiary;

public abstract class ActivityDiaryBaseBinding extends ViewDataBinding {
    /**
     * Subclasses set this through setVariable, which also registers it for change notifications.
     */
    @Bindable
    public ActivityDiary diary;

    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView name;

    /**
     * Only the icon and name views are stored as fields.
     */
    public ActivityDiaryBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout addEditButton, LinearLayout menuEditButton, RelativeLayout hihiLayout, ImageView deleteIcon, ImageView icon, ImageView menuIcon, TextView name) {
        super(_bindingComponent, _root, _localFieldCount);

        this.icon = icon;
        this.name = name;
    }

}
