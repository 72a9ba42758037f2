/*
 * Shared dialog key listener that consumes the back key, so back does not dismiss the dialog;
 * other keys are left unhandled.
 */
package app.ui.dialog;

import android.content.DialogInterface;
import android.view.KeyEvent;

public final class BackKeyListener implements DialogInterface.OnKeyListener {

    public static final BackKeyListener INSTANCE;

    @Override
    public final boolean onKey(DialogInterface dialogInterface, int i, KeyEvent event) {
        return i == KeyEvent.KEYCODE_BACK;
    }

    static {
        INSTANCE = new BackKeyListener();
    }
}
