/*
 * Abstract binding base that keeps a non-null icon ImageView handed in by a subclass and a
 * bindable ActivityDiary field; construction passes the root, component and field count on to
 * ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lorneza.dinotes.model.ActivityDiary;

public abstract class DiaryIconBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView icon;
    @Bindable
    public ActivityDiary mDiary;
    public DiaryIconBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView icon
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
    }
}
