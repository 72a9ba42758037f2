/*
 * Robolectric tests of the dialog shown after saving an entry. ratingPanelAfterSaves writes
 * entries through the editor one after another until the OK of the thanks panel switches the
 * dialog to its rating panel. The two tests then tap a star row and submit: five stars lead to a
 * store page and two stars to a feedback mail.
 */
package app.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.media.session.MediaSessionCompat;
import android.view.View;

import com.firemobile.writediary.dinotes.R;
import com.lorneza.dinotes.AppLaunch;
import com.lorneza.dinotes.FreshPrefs;
import com.lorneza.dinotes.Tap;
import com.lorneza.dinotes.ui.activities.MainActivity;
import com.lorneza.dinotes.ui.fragment.add_diary.AddDiaryFragment;
import com.lorneza.dinotes.ui.fragment.add_diary.WriteDiaryTest;
import com.lorneza.dinotes.ui.fragment.entry.EntryFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The dialog shown after a save: its thanks panel's OK closes it the first time; later, OK
 * opens the rating panel where the code picks it (half the time): five stars go to the store, fewer
 * to a feedback mail.
 */
@RunWith(RobolectricTestRunner.class)
public class RateDialogTest {

    @Rule
    public final FreshPrefs freshPrefs = new FreshPrefs();

    @Test
    public void fiveStarsRateInTheStore() throws InterruptedException {
        MainActivity main = AppLaunch.main();
        RateDialog rating = ratingPanelAfterSaves(main);
        // Five stars hide the text view and put the store label on the submit button.
        Tap.on(rating.binding.lnRateFive);
        assertEquals(View.GONE, rating.binding.text.getVisibility());
        assertEquals(main.getString(R.string.text_rate_submit), rating.binding.txtRateSubmit.getText().toString());
        Tap.on(rating.binding.layoutRateSubmit);
        assertFalse(rating.isShowing());
        assertTrue(MediaSessionCompat.I("SHARED_RATED", false));
        // The store intent is a VIEW whose data ends with this app's package name as the id.
        Intent store = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertTrue(store.getDataString(), store.getDataString().endsWith("id=" + main.getPackageName()));
    }

    @Test
    public void twoStarsSendFeedback() throws InterruptedException {
        MainActivity main = AppLaunch.main();
        RateDialog rating = ratingPanelAfterSaves(main);
        // Two stars put the feedback label on the submit button instead of the store one.
        Tap.on(rating.binding.lnRateTwo);
        assertEquals(main.getString(R.string.text_send_email_feedback), rating.binding.txtRateSubmit.getText().toString());
        Tap.on(rating.binding.layoutRateSubmit);
        assertFalse(rating.isShowing());
        Intent mail = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        // The feedback goes to the first address in the EXTRA_EMAIL array.
        assertEquals("support@mail.example", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        String body = mail.getStringExtra(Intent.EXTRA_TEXT);
        // The mail body must hold the app version and the device model.
        assertTrue(body, body.contains("1.4") && body.contains(android.os.Build.MODEL));
    }

    /** Writes entries until the OK of the thanks panel shown after a save opens the rating panel. */
    private static RateDialog ratingPanelAfterSaves(MainActivity main) throws InterruptedException {
        // The user has seen the editor's tutorial on an earlier launch.
        MediaSessionCompat.p0("IS_SHOW_TUTORIAL_IN_WRITE_DIARY", true);
        // At most 20 saves are tried; each must first show the dialog with only the thanks panel
        // visible.
        for (int save = 1; save <= 20; save++) {
            RateDialog dialog = writeEntry(main, "Day " + save);
            assertTrue(dialog.isShowing());
            assertEquals(View.VISIBLE, dialog.binding.rlSuccess.getVisibility());
            assertEquals(View.GONE, dialog.binding.rlRateUs.getVisibility());
            Tap.on(dialog.binding.lnOk);
            AppLaunch.idle();
            // The first save's OK must always close the dialog.
            if (save == 1) {
                assertFalse(dialog.isShowing());
            }
            // A dialog still showing after OK has switched to the rating panel, which must now be
            // the only panel visible.
            if (dialog.isShowing()) {
                assertEquals(View.VISIBLE, dialog.binding.rlRateUs.getVisibility());
                assertEquals(View.GONE, dialog.binding.rlSuccess.getVisibility());
                return dialog;
            }
        }
        fail("OK never opened the rating panel");
        // fail throws, so this return is never reached; it only satisfies the method's return
        // type.
        return null;
    }

    /** The entries tab's add button, a title, Save (the page answers with its HTML); the dialog then shown. */
    private static RateDialog writeEntry(MainActivity main, String title) throws InterruptedException {
        // The entries tab's fragment sits in rootLayout.
        EntryFragment entries = (EntryFragment) main.getSupportFragmentManager().findFragmentById(R.id.rootLayout);
        Tap.on(entries.getBinding().addDiaryButton);
        AppLaunch.idle();
        // The editor is found by the tag that equals its class name.
        AddDiaryFragment editor = (AddDiaryFragment) main.getSupportFragmentManager()
                .findFragmentByTag(AddDiaryFragment.class.getName());
        editor.getBinding().searchInput.setText(title);
        // The toolbar's right actions container serves as Save.
        Tap.on(editor.getToolbarData().rightActionsContainer);
        // The editor asks its page for the HTML, and WriteDiaryTest.page gives that answer through
        // the bridge.
        WriteDiaryTest.page(editor.jsBridge, "<p>A calm day.</p>");
        AppLaunch.idle();
        // The main activity holds the dialog that the save has just shown.
        return main.ratingDialog;
    }
}
