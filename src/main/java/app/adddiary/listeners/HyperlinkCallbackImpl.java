/*
 * Builds one insertLink script call from the address and text confirmed in the hyperlink dialog
 * and runs it in the rich editor.
 */
package app.adddiary.listeners;

import com.lorneza.dinotes.ui.fragment.add_diary.AddDiaryFragment;
import com.lorneza.dinotes.ui.fragment.add_diary.EditHyperlinkFragment;

/**
 * Inserts the link chosen in the hyperlink dialog into the editor page.
 */
public final class HyperlinkCallbackImpl implements EditHyperlinkFragment.HyperlinkCallback {
    public final AddDiaryFragment fragment;

    public HyperlinkCallbackImpl(AddDiaryFragment addDiaryFragment) {
        this.fragment = addDiaryFragment;
    }

    @Override
    public void onHyperlinkOK(String address, String text) {
        // JSONObject.quote wraps each value in double quotes and escapes quotes and backslashes,
        // so link text that contains a double quote still arrives as one string argument.
        fragment.richEditor.evaluateScript("javascript:insertLink(" + org.json.JSONObject.quote(address) + ", " + org.json.JSONObject.quote(text) + ")");
    }
}
