package com.lorneza.dinotes;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.support.v4.media.session.MediaSessionCompat;

import com.firemobile.writediary.dinotes.R;
import com.lorneza.dinotes.ui.activities.MainActivity;
import com.lorneza.dinotes.ui.activities.splash.SplashActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/** Starts the app as its launcher does, for the job tests. */
public final class AppLaunch {

    private AppLaunch() {
    }

    /** Runs the splash until it starts the next screen (the purchase query runs on its own thread). */
    public static Intent splash() throws InterruptedException {
        return splash(null);
    }

    /** The same with the intent an outside way in (notification, pop-up, share sheet) hands the splash. */
    public static Intent splash(Intent toSplash) throws InterruptedException {
        // The app's preference helper keeps the preferences it opened first; this test has its own.
        MediaSessionCompat.a_4 = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, toSplash).setup().get();
        Intent next = null;
        for (int i = 0; i < 100 && next == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            next = shadowOf(splash).getNextStartedActivity();
            if (next == null) {
                Thread.sleep(20);
            }
        }
        assertNotNull("the splash started no screen", next);
        return next;
    }

    /** The intent an activity of the app started last, which must be the launcher's (an outside way in). */
    public static Intent toSplash(Activity from) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing started", next);
        if (!SplashActivity.class.getName().equals(next.getComponent().getClassName())) {
            throw new AssertionError("started " + next.getComponent());
        }
        return next;
    }

    /**
     * A later launch without the app lock: the first launch seeds the default data and is then
     * marked done (with the entry list's tour), the splash routes to the main screen, which is
     * started with the splash's intent.
     */
    public static MainActivity main() throws InterruptedException {
        return main(null);
    }

    /** The same, with the intent an outside way in (notification, pop-up, share sheet) hands the splash. */
    public static MainActivity main(Intent toSplash) throws InterruptedException {
        splash();
        MediaSessionCompat.p0("is_first_install_app", false);
        MediaSessionCompat.p0("KEY_APP_LOCKED", false);
        // The entry list's coach-mark tour was seen on the first run (it holds Back while shown).
        MediaSessionCompat.p0("IS_SHOW_TUTORIAL_IN_ENTRY", true);
        Intent next = splash(toSplash);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        idle();
        return main;
    }

    /** A finger on a tab of the main screen's bottom navigation. */
    public static void tab(MainActivity main, int item) throws InterruptedException {
        Tap.on(main.findViewById(R.id.bottomNavigation).findViewById(item));
        idle();
    }

    /** The settings tab, then a finger on one of its rows. */
    public static void settingsRow(MainActivity main, int row) throws InterruptedException {
        tab(main, R.id.nav_setting);
        Tap.on(main.findViewById(R.id.rootLayout).findViewById(row));
        idle();
    }

    /** A finger on the header's menu section opens the drawer, unless it is open already. */
    public static void openDrawer(MainActivity main) {
        if (main.isDrawerOpen()) {
            return;
        }
        Tap.on(main.getSupportFragmentManager().findFragmentById(R.id.rootLayout).requireView()
                .findViewById(R.id.ln_header_left));
        slide(main);
    }

    /** The frames of the drawer's slide (the test screen is never drawn, so it is scrolled here). */
    public static void slide(MainActivity main) {
        for (int frame = 0; frame < 60; frame++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            main.binding.drawerLayout.computeScroll();
        }
    }

    /** Runs what is due on the main looper, letting background work post back. */
    public static void idle() throws InterruptedException {
        for (int i = 0; i < 5; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
