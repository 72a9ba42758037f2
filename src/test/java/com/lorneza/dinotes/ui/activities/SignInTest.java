/*
 * Signs in from the drawer's login button by answering the started sign-in activity with
 * RESULT_OK, then checks the account values read back under KEY_USER_NAME and KEY_USER_EMAIL, the
 * header's visible texts and the backup offer that follows. Log-out goes through its confirm
 * dialog and must bring the login button back. The account's email and name come from system
 * properties that are set before launch and cleared after each test.
 */
package com.lorneza.dinotes.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.media.session.MediaSessionCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.firemobile.writediary.dinotes.R;
import com.lorneza.dinotes.AppLaunch;
import com.lorneza.dinotes.FreshPrefs;
import com.lorneza.dinotes.Tap;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** The drawer's login signs in with the account the sign-in stand-in is set to; log-out clears it. */
@RunWith(RobolectricTestRunner.class)
public class SignInTest {

    @Rule
    public final FreshPrefs freshPrefs = new FreshPrefs();

    /**
     * JUnit runs this after each test, a failing one included, so the properties never reach a
     * later test in the same JVM.
     */
    @After
    public void noAccount() {
        System.clearProperty("dinotes.account.email");
        System.clearProperty("dinotes.account.name");
    }

    /**
     * Depth-first walk that prunes at any view not VISIBLE: a hidden group hides its whole
     * subtree. Example: a VISIBLE group holding a VISIBLE TextView "Ann" and an INVISIBLE TextView
     * "x" yields ["Ann"].
     */
    private static List<String> shownTexts(View view) {
        List<String> texts = new ArrayList<>();
        if (view.getVisibility() != View.VISIBLE) {
            return texts;
        }
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(shownTexts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }

    @Test
    public void signInShowsTheAccountInTheDrawerAndSignOutClearsIt() throws InterruptedException {
        // Set before the launch so they are in place by the time the sign-in result arrives.
        System.setProperty("dinotes.account.email", "ann@example.test");
        System.setProperty("dinotes.account.name", "Ann");
        MainActivity main = AppLaunch.main();
        View header = main.binding.navigationView.getHeaderView(0);
        View login = header.findViewById(R.id.btn_login);
        AppLaunch.openDrawer(main);
        Tap.on(login);
        Intent signIn = shadowOf(main).getNextStartedActivityForResult().intent;
        // The result is delivered straight to the main screen with an empty data intent; the
        // sign-in activity itself never runs.
        shadowOf(main).receiveResult(signIn, Activity.RESULT_OK, new Intent());
        AppLaunch.idle();

        assertEquals("Ann", MediaSessionCompat.T("KEY_USER_NAME", ""));
        assertEquals("ann@example.test", MediaSessionCompat.T("KEY_USER_EMAIL", ""));
        assertEquals(View.GONE, login.getVisibility());
        List<String> shown = shownTexts(header);
        assertTrue(shown.toString(), shown.contains("Ann") && shown.contains("ann@example.test"));
        // Signing in brings up the backup offer; Cancel must dismiss it before the log-out half
        // runs.
        assertTrue(main.gotoBackupDialog.isShowing());
        Tap.on(main.gotoBackupDialog.findViewById(R.id.ln_cancel));
        AppLaunch.idle();
        assertFalse(main.gotoBackupDialog.isShowing());

        AppLaunch.openDrawer(main);
        Tap.on(main.binding.btnSettingLogOut);
        AppLaunch.idle();
        assertTrue(main.logoutDialog.isShowing());
        Tap.on(main.logoutDialog.findViewById(R.id.ln_ok));
        AppLaunch.idle();
        // Only the email is checked after log-out, together with the login button showing again.
        assertEquals("", MediaSessionCompat.T("KEY_USER_EMAIL", ""));
        assertEquals(View.VISIBLE, login.getVisibility());
    }
}
