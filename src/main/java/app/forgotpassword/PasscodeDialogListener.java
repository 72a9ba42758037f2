/*
 * Forwards PasscodeView callbacks to ForgotPasswordFragment2. Both a and d end by opening the main
 * activity: a first resets the app lock with true, and d first passes two matched keys with true
 * to MediaSessionCompat.p0.
 */
package app.forgotpassword;

import android.app.Dialog;
import android.support.v4.media.session.MediaSessionCompat;

import com.hanks.passcodeview.PasscodeView;

public final class PasscodeDialogListener extends PasscodeView.c {
    public final ForgotPasswordFragment2 host;

    public PasscodeDialogListener(ForgotPasswordFragment2 host) {
        this.host = host;
    }

    @Override public void b(String str) {
    }

    @Override public void a() {
        host.resetAppLock(true);
        host.openMainActivity();
    }

    @Override public void d(String str) {
        MediaSessionCompat.p0("PASS_CODE_MATCHED_MENU_LEFT", true);
        MediaSessionCompat.p0("PASS_CODE_MATCHED_SETTING", true);
        host.openMainActivity();
    }

    @Override public void c() {
        Dialog dialog;
        // Nothing is shown while emailDialog is still null.
        if ((host.emailDialog != null) && (dialog = host.emailDialog) != null) {
            dialog.show();
        }
    }
}
