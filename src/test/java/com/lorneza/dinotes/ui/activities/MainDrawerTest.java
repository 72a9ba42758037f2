package com.lorneza.dinotes.ui.activities;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.drawerlayout.widget.DrawerLayout;

import com.firemobile.writediary.dinotes.R;
import com.lorneza.dinotes.AppLaunch;
import com.lorneza.dinotes.FreshPrefs;
import com.lorneza.dinotes.Tap;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/** J1: on the main screen the entries header's menu button opens the drawer; Back closes it. */
@RunWith(RobolectricTestRunner.class)
public class MainDrawerTest {

    @Rule
    public final FreshPrefs freshInstall = new FreshPrefs();

    @Test
    public void headerMenuButtonOpensTheDrawerAndBackClosesIt() throws InterruptedException {
        MainActivity main = AppLaunch.main();
        assertFalse(main.isDrawerOpen());

        Tap.on(main.getSupportFragmentManager().findFragmentById(R.id.rootLayout).requireView()
                .findViewById(R.id.ln_header_left));
        slide(main);
        assertTrue(main.isDrawerOpen());

        main.onBackPressed();
        slide(main);
        assertFalse(main.isDrawerOpen());
        assertFalse(main.isFinishing());
    }

    /** The frames of the drawer's slide (the test screen is never drawn, so it is scrolled here). */
    private static void slide(MainActivity main) {
        DrawerLayout drawer = main.binding.drawerLayout;
        for (int frame = 0; frame < 60; frame++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            drawer.computeScroll();
        }
    }
}
