/*
 * Runs a launch with the app lock on and checks the passcode screen the splash shows. Each test
 * sets the lock state through lockedLaunch, builds the splash, then waits in lockScreen until the
 * passcode fragment is attached before tapping digits. The second test starts a local API server
 * and hands its URL to the app through the dinotes.server.url system property. The finally block
 * clears that property and stops the server, so no later test reaches a stopped one.
 */
package app.forgotpassword;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.media.session.MediaSessionCompat;
import android.widget.EditText;

import com.firemobile.writediary.dinotes.R;
import com.hanks.passcodeview.PasscodeView;
import com.lorneza.dinotes.AppLaunch;
import com.lorneza.dinotes.FreshPrefs;
import com.lorneza.dinotes.Tap;
import com.lorneza.dinotes.ui.activities.MainActivity;
import com.lorneza.dinotes.ui.activities.splash.SplashActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

import app.util.DateUtils;
import server.LocalApiServer;

/**
 * With the lock on, the launcher shows the passcode screen; a wrong passcode is refused and the
 * right one opens the main screen. "Forgot" with the signed-in e-mail has the server mail a reset
 * code, whose hash the app keeps, and that code opens the app and clears the lock.
 */
@RunWith(RobolectricTestRunner.class)
public class UnlockAtLaunchTest {

    @Rule
    public final FreshPrefs freshInstall = new FreshPrefs();

    @Test
    public void rightPasscodeAtLaunchOpensMain() throws InterruptedException {
        SplashActivity splash = lockedLaunch("1234");
        PasscodeView passcode = lockScreen(splash).getBinding().passcodeView;
        // The wrong code differs from the stored "1234", so the idle pass that follows must start
        // nothing.
        Tap.digits(passcode, "1111");
        AppLaunch.idle();
        // getNextStartedActivity takes the intent off the queue. A null here means the wrong code
        // started nothing, and the later call sees only what the right code starts.
        assertNull(shadowOf(splash).getNextStartedActivity());
        Tap.digits(passcode, "1234");
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void forgottenPasscodeIsResetWithTheMailedCode() throws Exception {
        LocalApiServer server = LocalApiServer.start(0);
        System.setProperty("dinotes.server.url", server.url());
        try {
            // These values are in place before the splash is built, so the dialog has a signed-in
            // e-mail to compare the typed one against.
            MediaSessionCompat.r0("KEY_USER_NAME", "Ann");
            MediaSessionCompat.r0("KEY_USER_EMAIL", "ann@mail.example");
            SplashActivity splash = lockedLaunch("5555");
            ForgotPasswordFragment2 screen = lockScreen(splash);
            Tap.on(screen.getBinding().passcodeView.C);
            AppLaunch.idle();
            assertTrue(screen.emailDialog.isShowing());
            EditText email = screen.emailDialog.findViewById(R.id.edtOne);

            // The count is taken first so the check measures exactly one new toast for the
            // mismatched address, whatever toasts earlier steps left.
            int toasts = ShadowToast.shownToastCount();
            email.setText("bob@mail.example");
            Tap.on(screen.emailDialog.binding.llOk);
            AppLaunch.idle();
            assertEquals(toasts + 1, ShadowToast.shownToastCount());
            // A mismatched address must send no mail and leave the dialog open for another try.
            assertTrue(server.sentMails().isEmpty());
            assertTrue(screen.emailDialog.isShowing());

            email.setText("ann@mail.example");
            Tap.on(screen.emailDialog.binding.llOk);
            // The reset may finish only after several idle passes. The loop idles up to 50 times
            // and stops once the value under KEY_PASS_SECURITY is non-empty, so the mail checks
            // run after the request.
            for (int i = 0; i < 50 && MediaSessionCompat.T("KEY_PASS_SECURITY", "").isEmpty(); i++) {
                AppLaunch.idle();
            }
            List<String> mails = server.sentMails();
            assertEquals(1, mails.size());
            assertTrue(mails.get(0), mails.get(0).startsWith("to=ann@mail.example "));
            // The code is everything after "code=", so it must be the mail's last field. For "to=x
            // code=987654", indexOf gives 5, plus 5 is 10, which yields "987654".
            String code = mails.get(0).substring(mails.get(0).indexOf("code=") + 5);
            // Only the MD5 hash of the mailed code is expected in KEY_PASS_SECURITY, not the code
            // itself.
            assertEquals(DateUtils.md5(code), MediaSessionCompat.T("KEY_PASS_SECURITY", ""));

            // KEY_APP_LOCKED is read with true as its fallback, so the check fails if the value
            // was removed rather than set to false.
            Tap.digits(screen.getBinding().passcodeView, code);
            assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
            assertFalse(MediaSessionCompat.I("KEY_APP_LOCKED", true));
        } finally {
            System.clearProperty("dinotes.server.url");
            server.stop();
        }
    }

    /** A launch after the first one, with the lock on and the given passcode. */
    private static SplashActivity lockedLaunch(String passcode) throws InterruptedException {
        // The keys below are set after AppLaunch.splash() and before the activity is built, so the
        // splash sees them when it is created.
        AppLaunch.splash();
        MediaSessionCompat.p0("is_first_install_app", false);
        MediaSessionCompat.p0("KEY_APP_LOCKED", true);
        MediaSessionCompat.r0("KEY_PASS_ORIGINAL", passcode);
        return Robolectric.buildActivity(SplashActivity.class).setup().get();
    }

    /** Runs the splash until it shows its passcode screen. */
    private static ForgotPasswordFragment2 lockScreen(SplashActivity splash) throws InterruptedException {
        ForgotPasswordFragment2 screen = null;
        // Each of up to 100 rounds advances the main looper by 500 ms and then sleeps 20 ms of
        // real time, giving any work off the main thread a chance to finish. The fragment is
        // looked up by its class name as tag.
        for (int i = 0; i < 100 && screen == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            screen = (ForgotPasswordFragment2) splash.getSupportFragmentManager()
                    .findFragmentByTag(ForgotPasswordFragment2.class.getName());
            if (screen == null) {
                Thread.sleep(20);
            }
        }
        assertNotNull("the splash showed no passcode screen", screen);
        // One more idle lets pending main-thread work from the attach run before the caller uses
        // the binding.
        AppLaunch.idle();
        return screen;
    }
}
