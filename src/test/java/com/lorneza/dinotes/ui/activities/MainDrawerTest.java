/*
 * Launches the main screen fresh and checks isDrawerOpen three times: before any action, after the
 * header's menu button, and after Back.
 */
package com.lorneza.dinotes.ui.activities;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.lorneza.dinotes.AppLaunch;
import com.lorneza.dinotes.FreshPrefs;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** On the main screen the entries header's menu button opens the drawer; Back closes it. */
@RunWith(RobolectricTestRunner.class)
public class MainDrawerTest {

    @Rule
    public final FreshPrefs freshInstall = new FreshPrefs();

    @Test
    public void headerMenuButtonOpensTheDrawerAndBackClosesIt() throws InterruptedException {
        MainActivity main = AppLaunch.main();
        assertFalse(main.isDrawerOpen());

        AppLaunch.openDrawer(main);
        assertTrue(main.isDrawerOpen());

        main.onBackPressed();
        // The close is animated, so the slide is run out before isDrawerOpen can read false;
        // isFinishing then proves Back was used by the drawer and did not end the activity.
        AppLaunch.slide(main);
        assertFalse(main.isDrawerOpen());
        assertFalse(main.isFinishing());
    }
}
