/*
 * Keeps the picture, title and text views of one intro page as final fields that the inflating
 * subclass supplies once.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of one intro page (fragment_tip): its picture, title and text.
 */
public abstract class IntroBaseBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivTip;
    @NonNull
    public final TextView tvIntroDetail;
    @NonNull
    public final TextView tvIntroTitle;

    /**
     * The two TextViews share a type, so their arguments must stay in detail-then-title order or
     * each field gets the other view.
     */
    public IntroBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView ivTip
            , TextView tvIntroDetail
            , TextView tvIntroTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivTip = ivTip;
        this.tvIntroDetail = tvIntroDetail;
        this.tvIntroTitle = tvIntroTitle;
    }
}
