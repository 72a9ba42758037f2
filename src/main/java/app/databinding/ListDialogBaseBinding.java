/*
 * Abstract binding for a list dialog layout. It keeps four of its views, an image, a RecyclerView,
 * a title and an empty-state text, as final fields that callers can reach directly.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListDialogBaseBinding extends ViewDataBinding {

    @NonNull
    public final ImageView image;
    @NonNull
    public final RecyclerView recycler;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView emptyText;
    public final static int DEFAULT_VALUE = 0;

    /**
     * The four stored views are kept exactly as passed, so a subclass must supply them in this
     * order, with casts matching each slot.
     */
    public ListDialogBaseBinding(Object dataBindingComponent, View root, int localFieldCount
            , ImageView image, RecyclerView recycler, RelativeLayout headerLayout, TextView titleText
            , TextView emptyText) {
        super(dataBindingComponent, root, localFieldCount);
        this.image = image;
        this.recycler = recycler;
        this.titleText = titleText;
        this.emptyText = emptyText;
    }
}
