/*
 * Abstract base that keeps the frame-layout root and the progress view of a loading layout in
 * public final fields for subclasses and callers. The progress view is typed as View, so any
 * widget can fill that slot.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class LoadingBindingBase extends ViewDataBinding {
    @NonNull
    public final FrameLayout flRoot;
    @NonNull
    public final View progressBar;

    public LoadingBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout flRoot
        , ImageView imvLogo
        , View progressBar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flRoot = flRoot;
        this.progressBar = progressBar;
    }

}
