/*
 * Bridges JavaScript in a web-based diary editor and the app through @JavascriptInterface methods.
 * returnHtml takes the editor's HTML and strips spacing entities and tags to test whether the body
 * is empty. If the search input and the body both pass MediaSessionCompat.Y, it passes a string
 * resource and a theme color to MediaSessionCompat.C0. Otherwise it hands a SaveDiaryTransaction
 * carrying plain text and the raw HTML to the repository's realm.p0. updateCurrentStyle compares
 * each incoming style with the stored currentStyle and calls the abstract applyStyle once per
 * changed property, then stores the new style for the next comparison.
 */
package app.richedit;

import android.os.Build;
import android.support.v4.media.session.MediaSessionCompat;
import android.text.Html;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import com.firemobile.writediary.dinotes.R;
import com.google.gson.Gson;
import com.lorneza.dinotes.base.GlobalApp;
import com.lorneza.dinotes.ui.fragment.add_diary.AddDiaryFragment;

import app.adddiary.listeners.EditorStateListenerImpl;
import app.databinding.EditorBinding;
import app.db.DiaryRepository;
import app.util.ThemeUtils;
import app.viewmodel.DiaryViewModel;
import app.viewmodel.SaveDiaryTransaction;
import util.text.RegexReplacer;

import java.util.Arrays;
import java.util.List;

public abstract class RichEditorBridge {
    public Gson gson = new Gson();
    /**
     * This starts as a default TextStyle with null strings, 0 sizes and false flags, so the first
     * update reports every non-default property. For example, a first font-size of 16 triggers
     * applyStyle(SIZE, "16").
     */
    public TextStyle currentStyle = new TextStyle();
    /**
     * Each entry receives its own "true" or "false" call whenever the block style changes, so
     * exactly one heading button is on, or none when the style is not in the list.
     */
    public List<EditorAction> headingStyles = Arrays.asList(
            EditorAction.NORMAL, EditorAction.H1, EditorAction.H2, EditorAction.H3,
            EditorAction.H4, EditorAction.H5, EditorAction.H6);
    public List<EditorAction> alignStyles = Arrays.asList(
            EditorAction.JUSTIFY_LEFT, EditorAction.JUSTIFY_CENTER,
            EditorAction.JUSTIFY_RIGHT, EditorAction.JUSTIFY_FULL);
    public List<EditorAction> listStyles = Arrays.asList(
            EditorAction.ORDERED, EditorAction.UNORDERED);
    /**
     * 编辑器回调
     */
    public interface StyleChangeListener {
    }

    /**
     * returnHtml casts this to EditorStateListenerImpl to reach its fragment, so any other
     * implementation makes that method throw ClassCastException.
     */
    public StyleChangeListener listener;

    /**
     * 样式更改时回调
     *
     * @param style 样式
     * @param value 样式的值
     */
    public abstract void applyStyle(EditorAction style, String value);

    @JavascriptInterface
    public void returnHtml(String html) {
      // With no listener set, the HTML is dropped and nothing is checked or saved.
      if (listener != null) {
         AddDiaryFragment fragment = ((EditorStateListenerImpl) listener).fragment;
         // 去掉空格实体和标签，只保留文字内容
         String[] patterns = {"&nbsp;", "\\<.*?\\>"};
         // For example, "<p>&nbsp;</p>" reduces to an empty string, so a body holding only spacing
         // counts as empty.
         String text = html;
         for (String pattern : patterns) {
            text = new RegexReplacer(pattern).replace(text, "");
         }
         // Both the trimmed search input and the stripped body go through MediaSessionCompat.Y.
         // The save path runs only when that check fails for at least one of them.
         if (MediaSessionCompat.Y(((EditorBinding) fragment.getBinding()).searchInput.getText().toString().trim()) && MediaSessionCompat.Y(text.trim())) {
            // Without a context or arguments, neither the message call nor the save runs.
            if (fragment.getContext() != null && fragment.getArguments() != null) {
               int color = ThemeUtils.resolveThemeResourceId(fragment.getContext(), R.attr.themePrimary);
               // An argument id of 0 selects add_diary_input_something. Any other id selects the
               // _edit variant.
               if (fragment.getArguments().getLong("id") == 0L) {
                  MediaSessionCompat.C0(R.string.add_diary_input_something, color);
               } else {
                  MediaSessionCompat.C0(R.string.add_diary_input_something_edit, color);
               }
            }
         } else {
            DiaryViewModel viewModel = fragment.viewModel;
            // API 24 and later uses the flags overload with 0; older versions use the
            // single-argument form. The regex-stripped text serves only the emptiness test, and
            // the stored plain text comes from the untouched HTML.
            String plainText = (Build.VERSION.SDK_INT >= 24 ? Html.fromHtml(html, 0) : Html.fromHtml(html)).toString();
            try {
               // A new DiaryRepository is built on every save. The transaction receives the
               // fragment's view model, the plain text and the original HTML.
               new DiaryRepository().realm.p0(new SaveDiaryTransaction(viewModel, plainText, html));
               // Set only once the write has gone through.
               GlobalApp.getInstance().dataChanged = true;
            } catch (Exception e) {
               e.printStackTrace();
               // Nothing was stored: the editor stays open with its text, and the user is told.
               MediaSessionCompat.C0(R.string.dialog_content_continue,
                       ThemeUtils.resolveThemeResourceId(fragment.getContext(), R.attr.themePrimary));
            }
         }
      }
    }

    /**
     * 根据网页传来的当前样式，对有变化的样式调用 applyStyle
     *
     * @param json 来自网页的当前样式
     */
    @JavascriptInterface
    public void updateCurrentStyle(String json) {
        // Gson returns null for null or empty input, which ends the call with currentStyle
        // unchanged. Malformed JSON throws JsonSyntaxException, which this method does not catch.
        TextStyle newStyle = gson.fromJson(json, TextStyle.class);
        if (newStyle == null)
            return;

        // An empty new family is skipped, so clearing the font is never reported. For a value such
        // as "\"MyFont\", serif", only the first entry is kept and its quotes are removed, which
        // gives MyFont.
        if ((currentStyle.getFontFamily() == null || !currentStyle.getFontFamily().equals(newStyle.getFontFamily())) && !TextUtils.isEmpty(newStyle.getFontFamily())) {
            String[] fontFamilyText = newStyle.getFontFamily().split(",");
            String fontFamily = fontFamilyText[0].replace("\"", "");
            applyStyle(EditorAction.FAMILY, fontFamily);
        }

        // Like the font family, a color is applied only when it is non-empty and differs from the
        // stored value.
        if ((currentStyle.getForeColor() == null || !currentStyle.getForeColor().equals(newStyle.getForeColor())) && !TextUtils.isEmpty(newStyle.getForeColor()))
            applyStyle(EditorAction.FORE_COLOR, newStyle.getForeColor());

        if ((currentStyle.getBackColor() == null || !currentStyle.getBackColor().equals(newStyle.getBackColor())) && !TextUtils.isEmpty(newStyle.getBackColor()))
            applyStyle(EditorAction.BACK_COLOR, newStyle.getBackColor());

        // Sizes are compared as ints, so a drop back to 0 is also reported, as "0".
        if (currentStyle.getFontSize() != newStyle.getFontSize())
            applyStyle(EditorAction.SIZE, String.valueOf(newStyle.getFontSize()));

        // All four alignment actions are sent. For "center", JUSTIFY_CENTER gets "true" and the
        // rest get "false". A null alignment turns all four off.
        if (currentStyle.getTextAlign() != newStyle.getTextAlign()) {
            for (int i = 0, l = alignStyles.size(); i < l; i++) {
                EditorAction current = alignStyles.get(i);
                applyStyle(current, String.valueOf(current == newStyle.getTextAlign()));
            }
        }

        // Heights compare as doubles from getLineHeight, so "24px" and "24.0px" count as equal.
        if (currentStyle.getLineHeight() != newStyle.getLineHeight())
            applyStyle(EditorAction.LINE_HEIGHT, String.valueOf(newStyle.getLineHeight()));

        if (currentStyle.isBold() != newStyle.isBold())
            applyStyle(EditorAction.BOLD, String.valueOf(newStyle.isBold()));

        if (currentStyle.isItalic() != newStyle.isItalic())
            applyStyle(EditorAction.ITALIC, String.valueOf(newStyle.isItalic()));

        if (currentStyle.isUnderline() != newStyle.isUnderline())
            applyStyle(EditorAction.UNDERLINE, String.valueOf(newStyle.isUnderline()));

        if (currentStyle.isSubscript() != newStyle.isSubscript())
            applyStyle(EditorAction.SUBSCRIPT, String.valueOf(newStyle.isSubscript()));

        if (currentStyle.isSuperscript() != newStyle.isSuperscript())
            applyStyle(EditorAction.SUPERSCRIPT, String.valueOf(newStyle.isSuperscript()));

        if (currentStyle.isStrikethrough() != newStyle.isStrikethrough())
            applyStyle(EditorAction.STRIKETHROUGH, String.valueOf(newStyle.isStrikethrough()));

        // An empty block style maps to NONE, which is not in headingStyles, so every heading
        // action gets "false".
        if (currentStyle.getBlockStyle() != newStyle.getBlockStyle()) {
            for (int i = 0, l = headingStyles.size(); i < l; i++) {
                EditorAction current = headingStyles.get(i);
                applyStyle(current, String.valueOf(current == newStyle.getBlockStyle()));
            }
        }

        // A missing list style (null) and an unknown one (NONE) both switch ORDERED and UNORDERED
        // to "false". A move between these two still counts as a change and resends both.
        if (currentStyle.getListStyle() != newStyle.getListStyle()) {
            for (int i = 0, l = listStyles.size(); i < l; i++) {
                EditorAction current = listStyles.get(i);
                applyStyle(current, String.valueOf(current == newStyle.getListStyle()));
            }
        }

        // The replacement happens after all comparisons, so the next call compares against this
        // state.
        currentStyle = newStyle;
    }
}
