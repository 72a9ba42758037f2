/*
 * Stand-in for StickyScrollView (com.emilsjolander, not on Maven Central): a NestedScrollView, as
 * its callers hand it NestedScrollView.OnScrollChangeListener; it does
 * not pin "sticky"-tagged children to the top while scrolling. Not the real library.
 */
package com.emilsjolander.components.sticky;

import android.content.Context;
import android.util.AttributeSet;
import androidx.core.widget.NestedScrollView;

public class StickyScrollView extends NestedScrollView {
    public StickyScrollView(Context context) {
        super(context);
    }

    public StickyScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StickyScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
