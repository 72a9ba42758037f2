package com.lorneza.dinotes.utils.webview;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * The diary editor's WebView (fragment_add_diary). It takes part in nested scrolling, so the page
 * scrolls inside the screen's scrolling parent.
 */
public class NestedWebView extends WebView {
    public NestedWebView(Context context) {
        this(context, null);
    }

    public NestedWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setNestedScrollingEnabled(true);
    }
}
