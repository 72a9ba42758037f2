/*
 * Abstract base that keeps public references to a list screen's views: an icon, header, content
 * and footer layouts, a RecyclerView and two text views. The constructor forwards the component,
 * root and observed-field count to ViewDataBinding and stores the views in final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBindingBase extends ViewDataBinding {
    public static final int bindingVersion = 0;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final android.widget.LinearLayout layoutContent;
    @NonNull
    public final android.widget.LinearLayout layoutFooter;
    @NonNull
    public final android.widget.LinearLayout layoutHeader;
    @NonNull
    public final TextView noDataTxt;
    @NonNull
    public final TextView noTitle;
    @NonNull
    public final RecyclerView recycler;

    /**
     * Parameter names differ from field names: layoutHead fills layoutHeader and layoutInfo fills
     * layoutContent, so a new subclass must match arguments by position.
     */
    public RecyclerBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView icon
        , android.widget.LinearLayout layoutHead
        , android.widget.LinearLayout layoutInfo
        , RecyclerView recycler
        , android.widget.LinearLayout layoutFooter
        , TextView noDataTxt
        , TextView noTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.layoutContent = layoutInfo;
        this.layoutFooter = layoutFooter;
        this.layoutHeader = layoutHead;
        this.noDataTxt = noDataTxt;
        this.noTitle = noTitle;
        // recycler is the last parameter stored, although it comes fourth in the argument list.
        this.recycler = recycler;
    }

}
