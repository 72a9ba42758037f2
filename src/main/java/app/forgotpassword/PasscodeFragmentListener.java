/*
 * Forwards PasscodeView callbacks to ForgotPasswordFragment. Both a and d reset the app lock and
 * close the lock screen, differing only in the flag passed to resetAppLock: true for a and false
 * for d.
 */
package app.forgotpassword;

import android.app.Dialog;

import com.hanks.passcodeview.PasscodeView;

public final class PasscodeFragmentListener extends PasscodeView.c {
    public final ForgotPasswordFragment host;

    public PasscodeFragmentListener(ForgotPasswordFragment host) {
        this.host = host;
    }

    @Override public void b(String str) {
    }

    @Override public void a() {
        host.resetAppLock(true);
        ForgotPasswordFragment.closeLockScreen(host);
    }

    @Override public void d(String str) {
        host.resetAppLock(false);
        ForgotPasswordFragment.closeLockScreen(host);
    }

    @Override public void c() {
        Dialog dialog;
        // No dialog is shown while the host's emailDialog is null.
        if ((host.emailDialog != null) && (dialog = host.emailDialog) != null) {
            dialog.show();
        }
    }
}
