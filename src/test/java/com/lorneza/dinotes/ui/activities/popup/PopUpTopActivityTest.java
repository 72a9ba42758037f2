/*
 * Builds the quick-mood pop-up on its own and taps its sad button. The activity the pop-up then
 * starts is used to build the main screen, whose editor fragment is found by its class-name tag
 * and must hold mood 10 in its view model's page.
 */
package com.lorneza.dinotes.ui.activities.popup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.firemobile.writediary.dinotes.R;
import com.lorneza.dinotes.AppLaunch;
import com.lorneza.dinotes.FreshPrefs;
import com.lorneza.dinotes.Tap;
import com.lorneza.dinotes.ui.activities.MainActivity;
import com.lorneza.dinotes.ui.fragment.add_diary.AddDiaryFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The quick-mood pop-up's "sad" opens the editor with mood 10. */
@RunWith(RobolectricTestRunner.class)
public class PopUpTopActivityTest {

    @Rule
    public final FreshPrefs freshPrefs = new FreshPrefs();

    @Test
    public void sadOpensTheEditorWithThatMood() throws InterruptedException {
        PopUpTopActivity popup = Robolectric.buildActivity(PopUpTopActivity.class).setup().get();
        AppLaunch.idle();
        Tap.on(popup.findViewById(R.id.btn_sad));
        AppLaunch.idle();

        // The editor can only be checked once the main screen is built from the pop-up's follow-on
        // intent, since that screen hosts the fragment.
        MainActivity main = AppLaunch.main(AppLaunch.toSplash(popup));
        AddDiaryFragment editor = (AddDiaryFragment) main.getSupportFragmentManager()
                .findFragmentByTag(AddDiaryFragment.class.getName());
        assertNotNull("the editor is not shown", editor);
        assertEquals(10L, editor.viewModel.page);
    }
}
