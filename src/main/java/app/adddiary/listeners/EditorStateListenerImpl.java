/*
 * Holds the add-diary fragment as a style change listener for the rich editor bridge and declares
 * no methods of its own.
 */
package app.adddiary.listeners;

import app.richedit.RichEditorBridge;

import com.lorneza.dinotes.ui.fragment.add_diary.AddDiaryFragment;

public final class EditorStateListenerImpl implements RichEditorBridge.StyleChangeListener {
    public final AddDiaryFragment fragment;

    public EditorStateListenerImpl(AddDiaryFragment addDiaryFragment) {
        this.fragment = addDiaryFragment;
    }
}
