package com.lorneza.dinotes.ui.activities.lockapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.media.session.MediaSessionCompat;

import com.firemobile.writediary.dinotes.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.hanks.passcodeview.PasscodeView;
import com.lorneza.dinotes.AppLaunch;
import com.lorneza.dinotes.FreshPrefs;
import com.lorneza.dinotes.Tap;
import com.lorneza.dinotes.ui.activities.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.forgotpassword.ForgotPasswordFragment;

/**
 * J16: the settings' lock row opens the lock screen, which stores a passcode typed twice alike
 * (a different confirmation is refused) and turns the lock on; with the lock on, the same row and
 * the right passcode turn it off, and the next launch goes straight to the main screen.
 */
@RunWith(RobolectricTestRunner.class)
public class LockAppTest {

    @Rule
    public final FreshPrefs freshInstall = new FreshPrefs();

    @Test
    public void settingsLockRowSetsThePasscode() throws InterruptedException {
        PasscodeView passcode = openLockScreenFromSettings();
        Tap.digits(passcode, "1234");
        Tap.digits(passcode, "5678");
        assertFalse(MediaSessionCompat.I("KEY_APP_LOCKED", false));
        assertEquals("", MediaSessionCompat.T("KEY_PASS_ORIGINAL", ""));

        Tap.digits(passcode, "1234");
        Tap.digits(passcode, "1234");
        AppLaunch.idle();
        assertTrue(MediaSessionCompat.I("KEY_APP_LOCKED", false));
        assertEquals("1234", MediaSessionCompat.T("KEY_PASS_ORIGINAL", ""));
        assertTrue(((LockAppActivity) passcode.getContext()).isFinishing());
    }

    @Test
    public void rightPasscodeTurnsTheLockOff() throws InterruptedException {
        PasscodeView passcode = openLockScreenFromSettings(); // sets 1234 first
        Tap.digits(passcode, "1234");
        Tap.digits(passcode, "1234");
        AppLaunch.idle();

        passcode = openLockScreenFromSettings();
        Tap.digits(passcode, "1111");
        assertTrue(MediaSessionCompat.I("KEY_APP_LOCKED", false));
        Tap.digits(passcode, "1234");
        AppLaunch.idle();
        assertFalse(MediaSessionCompat.I("KEY_APP_LOCKED", true));
        assertEquals(MainActivity.class.getName(), AppLaunch.splash().getComponent().getClassName());
    }

    /** The main screen's settings tab, its lock row, and the lock screen that row starts. */
    private static PasscodeView openLockScreenFromSettings() throws InterruptedException {
        boolean locked = MediaSessionCompat.I("KEY_APP_LOCKED", false);
        MediaSessionCompat.p0("KEY_APP_LOCKED", false);
        MainActivity main = AppLaunch.main();
        MediaSessionCompat.p0("KEY_APP_LOCKED", locked);
        ((BottomNavigationView) main.findViewById(R.id.bottomNavigation)).setSelectedItemId(R.id.nav_setting);
        AppLaunch.idle();
        main.getSupportFragmentManager().findFragmentById(R.id.rootLayout).requireView()
                .findViewById(R.id.btn_setting_lock_app).performClick();
        AppLaunch.idle();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(LockAppActivity.class.getName(), next.getComponent().getClassName());
        LockAppActivity lock = Robolectric.buildActivity(LockAppActivity.class, next).setup().get();
        AppLaunch.idle();
        ForgotPasswordFragment screen = (ForgotPasswordFragment) lock.getSupportFragmentManager()
                .findFragmentByTag(ForgotPasswordFragment.class.getName());
        return screen.getBinding().passcodeView;
    }
}
