/*
 * Stand-in for StickyScrollView (com.emilsjolander, not on Maven Central): a ScrollView; it does
 * not pin "sticky"-tagged children to the top while scrolling. Not the real library.
 */
package com.emilsjolander.components.sticky;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

public class StickyScrollView extends ScrollView {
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
