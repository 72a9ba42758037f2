package app.callback;

import app.richedit.EditorAction;

/**
 * Receives the editor menu's actions (font, size, colours, formats) with their optional value;
 * AddDiaryFragment.EditorActionHandler runs them on the editor page.
 */
public interface ExternalActionListener {
    void executeAction(EditorAction action, Object... args);
}
