/*
 * Checks the update offer that the main screen makes on launch, against a local HTTP server that
 * serves a JSON file written for each test. serve writes the file and points system properties at
 * the file and the server, so it must run before AppLaunch.main for the launch to see them.
 * awaitDialog then pumps the main looper until an UpdateDialog shows. Each test asserts the
 * dialog, the answer kept under APP_UPDATE, and what a tap or Back does. stopServer undoes the
 * server and both properties after each test.
 */
package app.update;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.media.session.MediaSessionCompat;
import android.widget.TextView;

import com.firemobile.writediary.dinotes.R;
import com.lorneza.dinotes.AppLaunch;
import com.lorneza.dinotes.FreshPrefs;
import com.lorneza.dinotes.Tap;
import com.lorneza.dinotes.ui.activities.MainActivity;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import app.dialog.UpdateDialog;
import server.LocalApiServer;

/** The update check at the main screen's start, against the local replacement server. */
@RunWith(RobolectricTestRunner.class)
public class AppUpdateCheckerTest {

    /**
     * Gives each test its own preferences, so an APP_UPDATE answer kept by one test does not reach
     * the next.
     */
    @Rule
    public final FreshPrefs freshPrefs = new FreshPrefs();

    private LocalApiServer server;

    @After
    public void stopServer() {
        // Null when a test has already stopped the server itself, as the forced-update test does.
        if (server != null) {
            server.stop();
        }
        // Both properties are JVM-wide, and clearing them keeps one test's server from leaking
        // into the next.
        System.clearProperty("dinotes.server.url");
        System.clearProperty("dinotes.server.update");
    }

    private void serve(int versionCode, String force) throws IOException {
        Path file = Files.createTempFile("app_update", ".json");
        // The body holds versionCode, forceUpdate ("yes" or "no" here), two message texts and an
        // empty urlSwitch; for serve(6, "no") the English text is "Version 6 is out.".
        Files.write(file, ("{\"versionCode\": " + versionCode + ", \"forceUpdate\": \"" + force
                + "\", \"updateVi\": \"Co ban moi.\", \"updateEn\": \"Version " + versionCode
                + " is out.\", \"urlSwitch\": \"\"}").getBytes(StandardCharsets.UTF_8));
        System.setProperty("dinotes.server.update", file.toString());
        // Port 0 lets the system pick a free port, so the URL is only known after start and its
        // property is set second.
        server = LocalApiServer.start(0);
        System.setProperty("dinotes.server.url", server.url());
    }

    /** Lets the request reach the server and its answer come back to the main thread (real time: a socket). */
    private static UpdateDialog awaitDialog() throws InterruptedException {
        // Up to 150 rounds of 100 ms, about 15 seconds, before giving up with null, which the
        // callers turn into an assertion message.
        for (int i = 0; i < 150; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Dialog dialog = ShadowDialog.getLatestDialog();
            // Only a showing UpdateDialog counts; any other dialog, or one already dismissed,
            // keeps the loop waiting.
            if (dialog instanceof UpdateDialog && dialog.isShowing()) {
                return (UpdateDialog) dialog;
            }
            Thread.sleep(100);
        }
        return null;
    }

    @Test
    public void aHigherVersionOnTheServerIsCachedAndOffered() throws Exception {
        serve(6, "no");
        MainActivity main = AppLaunch.main();
        UpdateDialog dialog = awaitDialog();
        assertNotNull("no update dialog", dialog);
        // The served file has a space after the colon and this check has none, so it passes only
        // on the rewritten form of the answer that T returns for APP_UPDATE.
        assertTrue(MediaSessionCompat.T("APP_UPDATE", "").contains("\"versionCode\":6"));
        TextView message = dialog.findViewById(R.id.txt_content);
        assertEquals("Version 6 is out.", message.getText().toString());

        // Lets pending work finish before the tap, so the click reaches a settled dialog.
        AppLaunch.idle();
        // The update row must start a view intent for the store listing and close the dialog.
        Tap.on(dialog.findViewById(R.id.lnUpdate));
        Intent store = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertTrue(store.getDataString(), store.getDataString().contains("com.example.writediary.dinotes"));
        assertFalse(dialog.isShowing());
    }

    @Test
    public void aForcedUpdateCantBeDismissedAndTheCacheServesWhenTheServerIsDown() throws Exception {
        serve(7, "yes");
        AppLaunch.main();
        UpdateDialog forced = awaitDialog();
        assertNotNull("no update dialog", forced);
        // With forceUpdate "yes", Back leaves the dialog up.
        forced.onBackPressed();
        assertTrue(forced.isShowing());

        // Next start: the server is down, the cached answer is offered again.
        server.stop();
        // Set to null so that stopServer does not stop it a second time.
        server = null;
        // The forced dialog is dismissed in code, so the dialog of the next launch can be told
        // apart from it.
        forced.dismiss();
        MediaSessionCompat.q0("CHECK_UPDATE", 1);
        AppLaunch.main();
        UpdateDialog cached = awaitDialog();
        assertNotNull("the cached update was not offered", cached);
        // A new instance shows that the second launch built its own dialog from the kept answer,
        // because no server answers now.
        assertTrue(cached != forced);
    }

    @Test
    public void theSameVersionOffersNothing() throws Exception {
        // The test's name treats versionCode 5 as the app's own version; no dialog will signal the
        // answer, so the loop below polls until the APP_UPDATE text is non-empty.
        serve(5, "no");
        AppLaunch.main();
        for (int i = 0; i < 150 && MediaSessionCompat.T("APP_UPDATE", "").isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
        }
        AppLaunch.idle();
        // No update dialog appears, yet the answer is still kept.
        assertFalse(ShadowDialog.getLatestDialog() instanceof UpdateDialog);
        assertTrue(MediaSessionCompat.T("APP_UPDATE", "").contains("\"versionCode\":5"));
    }
}
