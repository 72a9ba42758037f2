package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of lock_app_activity: the fragment frame and the cover shown over it while the lock screen
 * gets ready (lockMenu; the delayed-show task names it delayedView).
 */
public abstract class ActivityLockAppBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout flRoot;
    @NonNull
    public final View lockMenu;
    @NonNull
    public final View delayedView;

    public ActivityLockAppBinding(Object _bindingComponent, View _root, int _localFieldCount
            , FrameLayout flRoot
            , View lockMenu
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flRoot = flRoot;
        this.lockMenu = lockMenu;
        this.delayedView = lockMenu;
    }
}
