/*
 * Abstract base that holds the views of a diary-detail layout and a bindable diary for subclasses
 * to use. The constructor hands the binding component, root and observed-field count to
 * ViewDataBinding. It keeps references to the frame, the container and the three text views for
 * date, location and time.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lorneza.dinotes.model.Diary;

public abstract class DiaryDetailBindingBase extends ViewDataBinding {
    @NonNull
    public final FrameLayout frame;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final TextView tDate;
    @NonNull
    public final TextView tLocation;
    @NonNull
    public final TextView tTime;
    @Bindable
    public Diary diary;

    public DiaryDetailBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout frame
        , ImageView imvCalendarIcon
        , LinearLayout layoutDate
        , RelativeLayout layoutDetails
        , LinearLayout lineLayout
        , LinearLayout lnInformation
        , LinearLayout container
        , TextView tDate
        , TextView tLocation
        , TextView tTime
    ) {
        // The local field count sizes ViewDataBinding's table of observed objects.
        super(_bindingComponent, _root, _localFieldCount);
        this.frame = frame;
        this.container = container;
        this.tDate = tDate;
        this.tLocation = tLocation;
        this.tTime = tTime;
    }

}
