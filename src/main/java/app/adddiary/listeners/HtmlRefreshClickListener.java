/*
 * Header option handler that points the rich editor bridge at the fragment's style change listener
 * and then asks the editor page to run refreshHTML.
 */
package app.adddiary.listeners;

import app.richedit.RichEditorBridge;
import app.richedit.WebEditor;

import com.lorneza.dinotes.model.HeaderBuilder;
import com.lorneza.dinotes.ui.fragment.add_diary.AddDiaryFragment;

public final class HtmlRefreshClickListener implements HeaderBuilder.OnThisOptionClick {
    public final AddDiaryFragment fragment;

    public HtmlRefreshClickListener(AddDiaryFragment addDiaryFragment) {
        this.fragment = addDiaryFragment;
    }

    @Override // com.lorneza.dinotes.model.HeaderBuilder.OnThisOptionClick
    public final void onClicked() {
        AddDiaryFragment addDiaryFragment = this.fragment;
        WebEditor webEditor = addDiaryFragment.richEditor;
        RichEditorBridge richEditorBridge = addDiaryFragment.jsBridge;
        RichEditorBridge.StyleChangeListener styleChangeListener = addDiaryFragment.richEditorListener;
        // The listener is attached before the script is sent, so any bridge callback the page
        // makes in response reaches the fragment's listener.
        richEditorBridge.listener = styleChangeListener;
        webEditor.webView.evaluateJavascript("javascript:refreshHTML()", null);
    }
}
