/*
 * Exercises the passcode lock from the settings tab. Every test reaches the lock screen through
 * openLockScreenFromSettings and types digits by tag on its PasscodeView. Tests that set a code
 * first store a user name, since without one the sign-in offer covers the keypad; the last test
 * leaves it out to reach that offer. The lock flag and stored passcode are read back after each
 * step to show what was saved.
 */
package com.lorneza.dinotes.ui.activities.lockapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.media.session.MediaSessionCompat;
import android.view.ViewGroup;
import android.widget.TextView;

import com.firemobile.writediary.dinotes.R;
import com.hanks.passcodeview.PasscodeView;
import com.lorneza.dinotes.AppLaunch;
import com.lorneza.dinotes.FreshPrefs;
import com.lorneza.dinotes.Tap;
import com.lorneza.dinotes.ui.activities.MainActivity;
import com.lorneza.dinotes.ui.activities.backup.BackupActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.forgotpassword.ForgotPasswordFragment;

/**
 * The settings' lock row opens the lock screen, which stores a passcode typed twice alike
 * (a different confirmation is refused) and turns the lock on; with the lock on, the same row and
 * the right passcode turn it off, and the next launch goes straight to the main screen.
 */
@RunWith(RobolectricTestRunner.class)
public class LockAppTest {

    @Rule
    public final FreshPrefs freshInstall = new FreshPrefs();

    @Test
    public void settingsLockRowSetsThePasscode() throws InterruptedException {
        MediaSessionCompat.r0("KEY_USER_NAME", "Ann"); // signed in: no sign-in offer over the keypad
        PasscodeView passcode = openLockScreenFromSettings();
        // 1234 then 5678 is a mismatched confirmation: KEY_APP_LOCKED must stay false and
        // KEY_PASS_ORIGINAL empty, and the next pair is taken as a fresh entry.
        Tap.digits(passcode, "1234");
        Tap.digits(passcode, "5678");
        assertFalse(MediaSessionCompat.I("KEY_APP_LOCKED", false));
        assertEquals("", MediaSessionCompat.T("KEY_PASS_ORIGINAL", ""));

        Tap.digits(passcode, "1234");
        Tap.digits(passcode, "1234");
        AppLaunch.idle();
        assertTrue(MediaSessionCompat.I("KEY_APP_LOCKED", false));
        assertEquals("1234", MediaSessionCompat.T("KEY_PASS_ORIGINAL", ""));
        // The PasscodeView's context is the LockAppActivity, so the cast reaches the activity,
        // which must be finishing once the code is stored.
        assertTrue(((LockAppActivity) passcode.getContext()).isFinishing());
    }

    @Test
    public void rightPasscodeTurnsTheLockOff() throws InterruptedException {
        MediaSessionCompat.r0("KEY_USER_NAME", "Ann");
        PasscodeView passcode = openLockScreenFromSettings(); // sets 1234 first
        Tap.digits(passcode, "1234");
        Tap.digits(passcode, "1234");
        AppLaunch.idle();

        // A second trip through settings with the lock on: 1111 must leave it on, and 1234 must
        // turn it off.
        passcode = openLockScreenFromSettings();
        Tap.digits(passcode, "1111");
        assertTrue(MediaSessionCompat.I("KEY_APP_LOCKED", false));
        Tap.digits(passcode, "1234");
        AppLaunch.idle();
        assertFalse(MediaSessionCompat.I("KEY_APP_LOCKED", true));
        // With the lock off, the next splash launch must lead straight to MainActivity.
        assertEquals(MainActivity.class.getName(), AppLaunch.splash().getComponent().getClassName());
    }

    /** With no account the sign-in offer covers the keypad: Skip leaves the lock screen, Sign in opens the sign-in. */
    @Test
    public void withoutAnAccountTheSignInOfferSkipsOrSignsIn() throws InterruptedException {
        // No user name is stored first here, unlike the other tests, and that is what puts the
        // sign-in dialog over the keypad.
        PasscodeView passcode = openLockScreenFromSettings();
        LockAppActivity lock = (LockAppActivity) passcode.getContext();
        ForgotPasswordFragment screen = (ForgotPasswordFragment) lock.getSupportFragmentManager()
                .findFragmentByTag(ForgotPasswordFragment.class.getName());
        assertTrue(screen.getGmailDialog().isShowing());
        Tap.on(screen.getGmailDialog().findViewById(R.id.ln_cancel));
        AppLaunch.idle();
        assertFalse(screen.getGmailDialog().isShowing());
        // Skip finishes the lock screen with the lock still off.
        assertTrue(lock.isFinishing());
        assertFalse(MediaSessionCompat.I("KEY_APP_LOCKED", false));

        // The first lock screen has finished, so a new one is opened through settings for the Sign
        // in path.
        lock = (LockAppActivity) openLockScreenFromSettings().getContext();
        screen = (ForgotPasswordFragment) lock.getSupportFragmentManager()
                .findFragmentByTag(ForgotPasswordFragment.class.getName());
        Tap.on(screen.getGmailDialog().findViewById(R.id.ln_ok));
        AppLaunch.idle();
        Intent backup = shadowOf(lock).getNextStartedActivity();
        assertEquals(BackupActivity.class.getName(), backup.getComponent().getClassName());
        // BackupActivity is built from the started intent so its own next start can be checked as
        // the Google sign-in request.
        BackupActivity signIn = Robolectric.buildActivity(BackupActivity.class, backup).setup().get();
        AppLaunch.idle();
        assertEquals("com.google.android.gms.auth.GOOGLE_SIGN_IN",
                shadowOf(signIn).getNextStartedActivityForResult().intent.getAction());
    }

    /** The main screen's settings tab, its lock row, and the lock screen that row starts. */
    private static PasscodeView openLockScreenFromSettings() throws InterruptedException {
        // The stored flag is saved, forced off while the main screen launches, then put back. The
        // main screen is therefore launched with the lock off in every test, while the lock screen
        // opened afterwards sees the real flag, so the second half of rightPasscodeTurnsTheLockOff
        // gets the check mode.
        boolean locked = MediaSessionCompat.I("KEY_APP_LOCKED", false);
        MediaSessionCompat.p0("KEY_APP_LOCKED", false);
        MainActivity main = AppLaunch.main();
        MediaSessionCompat.p0("KEY_APP_LOCKED", locked);
        AppLaunch.settingsRow(main, R.id.btn_setting_lock_app);
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(LockAppActivity.class.getName(), next.getComponent().getClassName());
        LockAppActivity lock = Robolectric.buildActivity(LockAppActivity.class, next).setup().get();
        AppLaunch.idle();
        ForgotPasswordFragment screen = (ForgotPasswordFragment) lock.getSupportFragmentManager()
                .findFragmentByTag(ForgotPasswordFragment.class.getName());
        // The first child of flRoot's parent must show lock_title; this confirms the screen is the
        // lock screen before its PasscodeView is returned.
        assertEquals(lock.getString(R.string.lock_title), ((TextView) ((ViewGroup) lock.binding.flRoot.getParent()).getChildAt(0)).getText().toString());
        return screen.getBinding().passcodeView;
    }
}
