/*
 * Launches the app as a later start and checks that the splash routes to MainActivity, which first
 * shows the entries screen. Each bottom navigation tab is then tapped in turn. After each tap, the
 * root layout must hold an added fragment of that tab's screen, and the tab must be selected. The
 * preferences are written before the splash runs, so it sees a later, unlocked launch with both
 * tours done.
 */
package com.lorneza.dinotes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.media.session.MediaSessionCompat;

import androidx.fragment.app.Fragment;

import com.firemobile.writediary.dinotes.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.lorneza.dinotes.ui.activities.MainActivity;
import com.lorneza.dinotes.ui.activities.splash.SplashActivity;
import com.lorneza.dinotes.ui.fragment.entry.EntryFragment;
import com.lorneza.dinotes.ui.fragment.setting.SettingFragment;
import com.lorneza.dinotes.ui.fragment.stats.StatsFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import app.calendar.listeners.CalendarFragment;
import app.zennolin.StatusFragment;

/**
 * The launcher routes a later launch to the main screen, whose bottom navigation's tabs, tapped,
 * switch between its five screens.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    /**
     * Gives this test its own preferences to write into.
     */
    @Rule
    public final FreshPrefs freshPrefs = new FreshPrefs();

    @Test
    public void laterLaunchShowsMainWithItsFiveTabs() throws InterruptedException {
        // Written through the app's own preference helper, which keeps the preferences it opened first.
        MediaSessionCompat.p0("is_first_install_app", false);
        MediaSessionCompat.p0("KEY_APP_LOCKED", false);
        // The tours of the entries and settings tabs were seen (their overlays take the taps).
        MediaSessionCompat.p0("IS_SHOW_TUTORIAL_IN_ENTRY", true);
        MediaSessionCompat.p0("IS_SHOW_TUTORIAL_IN_SETTING", true);
        Intent next = AppLaunch.splash();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        // setup() creates, starts and resumes the activity with the splash's intent.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, next).setup();
        MainActivity main = controller.get();
        // Runs posted main-looper work before the first check.
        shadowOf(Looper.getMainLooper()).idle();
        assertShown(main, EntryFragment.class);

        BottomNavigationView navigation = main.findViewById(R.id.bottomNavigation);
        // Tabs and screens pair by index; the list ends on entries, so every tap changes the tab
        // and the last one returns to the first screen.
        int[] tabs = {R.id.nav_calendar, R.id.nav_status, R.id.nav_stats, R.id.nav_setting, R.id.nav_entries};
        Class<?>[] screens = {CalendarFragment.class, StatusFragment.class, StatsFragment.class,
                SettingFragment.class, EntryFragment.class};
        for (int i = 0; i < tabs.length; i++) {
            Tap.on(navigation.findViewById(tabs[i]));
            shadowOf(Looper.getMainLooper()).idle();
            assertShown(main, screens[i]);
            // The navigation's own selection must follow the tap, not only the shown fragment.
            assertEquals(tabs[i], navigation.getSelectedItemId());
        }
    }

    private static void assertShown(MainActivity main, Class<?> screen) {
        Fragment fragment = main.getSupportFragmentManager().findFragmentById(R.id.rootLayout);
        assertNotNull(fragment);
        // Both the type and isAdded are checked, so a fragment already removed from the screen
        // does not pass.
        assertTrue(screen.getSimpleName() + " expected, was " + fragment.getClass().getSimpleName(),
                screen.isInstance(fragment) && fragment.isAdded());
    }
}
