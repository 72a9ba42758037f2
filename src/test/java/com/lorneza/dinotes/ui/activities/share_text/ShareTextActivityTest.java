/*
 * Sends an ACTION_SEND text/plain intent to ShareTextActivity and follows the activity it starts
 * into the main screen. There the editor fragment, found by its class-name tag, must hold the
 * shared text in its view model's content.
 */
package com.lorneza.dinotes.ui.activities.share_text;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.lorneza.dinotes.AppLaunch;
import com.lorneza.dinotes.FreshPrefs;
import com.lorneza.dinotes.ui.activities.MainActivity;
import com.lorneza.dinotes.ui.fragment.add_diary.AddDiaryFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Text shared to the app opens a new entry holding it, HTML-escaped. */
@RunWith(RobolectricTestRunner.class)
public class ShareTextActivityTest {

    @Rule
    public final FreshPrefs freshPrefs = new FreshPrefs();

    @Test
    public void sharedTextOpensANewEntryWithIt() throws InterruptedException {
        // The text carries a tag so escaping shows: "hello <b>" must appear in the body as "hello
        // &lt;b&gt;".
        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, "hello <b>");
        ShareTextActivity share = Robolectric.buildActivity(ShareTextActivity.class, send).setup().get();

        MainActivity main = AppLaunch.main(AppLaunch.toSplash(share));
        AddDiaryFragment editor = (AddDiaryFragment) main.getSupportFragmentManager()
                .findFragmentByTag(AddDiaryFragment.class.getName());
        assertNotNull("the editor is not shown", editor);
        // getValue reads the LiveData now; contains rather than equals lets other markup around
        // the text pass.
        String body = editor.viewModel.content.getValue();
        assertTrue(body, body.contains("hello &lt;b&gt;"));
    }
}
