/*
 * Checks two drawer links on the main screen by the intents they start, without opening any page.
 * The follow row starts an ACTION_VIEW intent with a fixed URI. The banner image starts another
 * ACTION_VIEW whose data contains com.example.notes.lite, and it also closes the drawer.
 */
package com.lorneza.dinotes.ui.fragment.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.lorneza.dinotes.AppLaunch;
import com.lorneza.dinotes.FreshPrefs;
import com.lorneza.dinotes.Tap;
import com.lorneza.dinotes.ui.activities.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import butterknife.internal.Debounce;

/**
 * The drawer's follow row and its banner open their pages (the settings' privacy row stays
 * hidden with the other ad rows).
 */
@RunWith(RobolectricTestRunner.class)
public class OutsideLinksTest {

    @Rule
    public final FreshPrefs freshPrefs = new FreshPrefs();

    @Rule
    public final Debounce clicksOpen = new Debounce();

    @Test
    public void followAndBannerOpenTheirPages() throws InterruptedException {
        MainActivity main = AppLaunch.main();
        AppLaunch.openDrawer(main);
        Tap.on(main.binding.btnSettingFollow);
        // getNextStartedActivity takes the intent off the shadow's queue, so the next call sees
        // only the banner's intent.
        Intent follow = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, follow.getAction());
        assertEquals("fb://page/000000000000000", follow.getDataString());

        Tap.on(main.binding.imgNaviLite);
        AppLaunch.idle();
        // The drawer must be closed after the banner tap.
        AppLaunch.slide(main);
        assertFalse(main.isDrawerOpen());
        Intent store = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // Only the package name is checked, so the rest of the URI can vary; the full URI serves
        // as the failure message.
        assertTrue(store.getDataString(), store.getDataString().contains("com.example.notes.lite"));
    }
}
