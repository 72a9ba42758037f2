package app.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.media.session.MediaSessionCompat;
import android.view.MotionEvent;

import com.firemobile.writediary.dinotes.R;
import com.lorneza.dinotes.AppLaunch;
import com.lorneza.dinotes.FreshPrefs;
import com.lorneza.dinotes.ui.activities.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J27: the rating dialog shown after a save: five stars go to the store, fewer to a feedback mail. */
@RunWith(RobolectricTestRunner.class)
public class RateDialogTest {

    @Rule
    public final FreshPrefs freshPrefs = new FreshPrefs();

    private static void tap(RateDialog dialog, int id) {
        dialog.findViewById(id).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
    }

    @Test
    public void fiveStarsRateInTheStoreAndTwoSendFeedback() throws InterruptedException {
        MainActivity main = AppLaunch.main();
        // As AfterSaveCallback does once a new entry is saved.
        main.ratingDialog.show();
        tap(main.ratingDialog, R.id.ln_rate_five);
        tap(main.ratingDialog, R.id.layout_rate_submit);
        assertTrue(MediaSessionCompat.I("SHARED_RATED", false));
        Intent store = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertTrue(store.getDataString(), store.getDataString().endsWith("id=" + main.getPackageName()));

        main.ratingDialog.show();
        tap(main.ratingDialog, R.id.ln_rate_two);
        tap(main.ratingDialog, R.id.layout_rate_submit);
        Intent mail = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("support@mail.example", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        String body = mail.getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(body, body.contains("1.4") && body.contains(android.os.Build.MODEL));
    }
}
