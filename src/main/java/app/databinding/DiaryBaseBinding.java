/*
 * Abstract binding for a diary row that keeps an ImageView and a TextView as final fields and
 * exposes an ActivityDiary variable marked @Bindable for subclasses to bind.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lorneza.dinotes.model.ActivityDiary;

public abstract class DiaryBaseBinding extends ViewDataBinding {

    @NonNull
    public final ImageView image;
    @NonNull
    public final TextView text;
    /**
     * Starts null, and nothing in this class assigns it.
     */
    @Bindable
    public ActivityDiary diary;

    public DiaryBaseBinding(Object dataBindingComponent, View root, int localFieldCount
            , ImageView image, LinearLayout diaryLayout, TextView text) {
        super(dataBindingComponent, root, localFieldCount);
        this.image = image;
        this.text = text;
    }
}
