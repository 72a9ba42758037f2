/*
 * Receives editor actions from toolbar buttons and opens the fragment's hyperlink dialog for
 * ordinal 28 or its table dialog for ordinal 29; every other action is ignored.
 */
package app.adddiary.listeners;

import app.richedit.EditorAction;
import app.richedit.tint.ActionButton;

import com.lorneza.dinotes.ui.fragment.add_diary.AddDiaryFragment;

public final class ToolbarActionHandler implements ActionButton.ToolbarActionListener {
    public final AddDiaryFragment fragment;

    public ToolbarActionHandler(AddDiaryFragment addDiaryFragment) {
        this.fragment = addDiaryFragment;
    }

    public final void onAction(EditorAction editorAction) {
        AddDiaryFragment addDiaryFragment = this.fragment;
        int ordinal = editorAction.ordinal();
        // These numbers must match the ordinals of the actions that FormatButtonClickListener
        // forwards, or a click opens no dialog.
        if (ordinal != 28) {
            if (ordinal == 29) {
                addDiaryFragment.openTableDialog();
            }
        } else {
            addDiaryFragment.openHyperlinkDialog();
        }
    }
}
