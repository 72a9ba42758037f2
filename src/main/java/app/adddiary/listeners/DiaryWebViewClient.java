package app.adddiary.listeners;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.lorneza.dinotes.ui.fragment.add_diary.AddDiaryFragment;

/**
 * Keeps all navigation inside the WebView and adds top padding to the page
 * body once it has loaded.
 */
public class DiaryWebViewClient extends WebViewClient {

    public DiaryWebViewClient(AddDiaryFragment fragment) {
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        // This runs in the loaded page after every load and adds 8% top padding to its body.
        view.loadUrl("javascript:document.body.style.paddingTop=\"8%\"; void 0");
        super.onPageFinished(view, url);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Every link is loaded in this same WebView. Returning true means the system never opens
        // it elsewhere.
        view.loadUrl(url);
        return true;
    }

}
