/*
 * Completes passcode setup from a PasscodeView callback. d hands the entered passcode with
 * KEY_PASS_ORIGINAL to MediaSessionCompat.r0, passes the lock key and two matched keys with true
 * to p0, logs the lock-on event and then closes the lock screen; b ignores its input.
 */
package app.forgotpassword;

import android.support.v4.media.session.MediaSessionCompat;

import com.hanks.passcodeview.PasscodeView;
import com.lorneza.dinotes.model.enums.LogEvents;

public final class PasscodeSetupListener extends PasscodeView.c {
    public final ForgotPasswordFragment host;

    public PasscodeSetupListener(ForgotPasswordFragment host) {
        this.host = host;
    }

    @Override public void b(String str) {
    }

    @Override public void d(String originalPasscode) {
        MediaSessionCompat.r0("KEY_PASS_ORIGINAL", originalPasscode);
        MediaSessionCompat.p0("KEY_APP_LOCKED", true);
        MediaSessionCompat.p0("PASS_CODE_MATCHED_MENU_LEFT", true);
        MediaSessionCompat.p0("PASS_CODE_MATCHED_SETTING", true);
        host.logEvent(LogEvents.ACT_LOCK_APP_ON);
        ForgotPasswordFragment.closeLockScreen(host);
    }
}
