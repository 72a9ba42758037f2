/*
 * Abstract binding whose one view field, root, holds the FrameLayout that the implementation
 * passes as the fourth constructor argument.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FrameLayoutBinding extends ViewDataBinding {
    public FrameLayoutBinding(Object obj, View view, int i, FrameLayout flRoot) {
        super(obj, view, i);
        this.root = flRoot;
    }

    @NonNull
    public final FrameLayout root;
}
