package com.lorneza.dinotes.utils.webview;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * The WebView that shows a diary's text on the detail screen (fragment_detail_diary).
 */
public class ScrollableWebView extends WebView {
    public ScrollableWebView(Context context) {
        this(context, null);
    }

    public ScrollableWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
