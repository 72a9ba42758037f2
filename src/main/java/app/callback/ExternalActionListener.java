package app.callback;

import app.richedit.EditorAction;

/**
 * Runs an editor action chosen outside the editor, e.g. in the editor menu; args carries the
 * action's value when it has one.
 */
public interface ExternalActionListener {
    void executeAction(EditorAction action, Object... args);
}
