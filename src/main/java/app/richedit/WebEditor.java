/*
 * Drives the page-side editor in a WebView by evaluating calls to JavaScript functions such as
 * backColor, setHtml and lineHeight. Each string argument is first encoded as a JSON string
 * literal.
 */
package app.richedit;

import android.webkit.WebView;

import com.google.gson.Gson;

public class WebEditor {
    public WebView webView;

    public WebEditor(WebView webView) {
        this.webView = webView;
    }

    public void setBackColor(String color) {
        evaluateScript("javascript:backColor(" + quote(color) + ")");
    }

    public void setForeColor(String color) {
        evaluateScript("javascript:foreColor(" + quote(color) + ")");
    }

    public void setHtml(String html) {
        evaluateScript("javascript:setHtml(" + quote(html) + ")");
    }

    public void pasteHtml(String html) {
        evaluateScript("javascript:pasteHTML(" + quote(html) + ")");
    }

    /**
     * The double is concatenated as Java prints it, so 1.5 becomes lineHeight(1.5).
     */
    public void setLineHeight(double height) {
        evaluateScript("javascript:lineHeight(" + height + ")");
    }

    public final void evaluateScript(String script) {
        // The null callback discards whatever the script returns.
        webView.evaluateJavascript(script, null);
    }

    /**
     * Gson turns the text into a quoted, escaped literal, so quotes or newlines inside HTML cannot
     * break the call. For example, a"b becomes "a\"b". String.valueOf makes a null argument the
     * text "null".
     */
    private static String quote(String value) {
        return new Gson().toJson(String.valueOf(value));
    }
}
