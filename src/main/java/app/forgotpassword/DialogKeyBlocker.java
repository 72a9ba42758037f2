package app.forgotpassword;

import android.content.DialogInterface;
import android.view.KeyEvent;

public final class DialogKeyBlocker implements DialogInterface.OnKeyListener {
    public static final DialogKeyBlocker instance = new DialogKeyBlocker();

    // 4 is the back key; consuming it keeps the dialog open
    @Override public final boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        return keyCode == 4;
    }
}
