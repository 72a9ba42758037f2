/*
 * Robolectric test that opens About from the main screen's settings rows, checks the fragment's
 * two texts, and taps the address to check the mail intent it starts.
 */
package app.about;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.firemobile.writediary.dinotes.R;
import com.lorneza.dinotes.AppLaunch;
import com.lorneza.dinotes.FreshPrefs;
import com.lorneza.dinotes.Tap;
import com.lorneza.dinotes.ui.activities.MainActivity;
import com.lorneza.dinotes.ui.activities.about.AboutActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import butterknife.internal.Debounce;

/** Settings' About shows the version; its address opens a mail to it. */
@RunWith(RobolectricTestRunner.class)
public class AboutFragmentTest {

    @Rule
    public final FreshPrefs freshPrefs = new FreshPrefs();

    @Rule
    public final Debounce clicksOpen = new Debounce();

    @Test
    public void aboutShowsTheVersionAndItsAddressOpensAMail() throws InterruptedException {
        MainActivity main = AppLaunch.main();
        AppLaunch.settingsRow(main, R.id.btn_setting_about);
        // Robolectric records the activity the settings row started without creating it, so the
        // test builds AboutActivity itself from that intent.
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(AboutActivity.class.getName(), next.getComponent().getClassName());
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class, next).setup().get();
        // Runs pending work so the fragment has filled its binding before the texts are read.
        AppLaunch.idle();

        AboutFragment fragment = (AboutFragment) about.getSupportFragmentManager().findFragmentById(R.id.fr_root);
        assertEquals("1.4", fragment.getBinding().subtitle.getText().toString());
        assertEquals("contact@diary.example", fragment.getBinding().title.getText().toString());
        Tap.on(fragment.getBinding().title);
        AppLaunch.idle();
        // The mail intent is taken from the About activity, which started it, not from the main
        // one.
        Intent mail = shadowOf(about).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        // EXTRA_EMAIL holds an array; the address must be its first entry.
        assertEquals("contact@diary.example", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
    }
}
