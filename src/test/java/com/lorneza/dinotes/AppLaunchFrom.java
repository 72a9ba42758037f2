package com.lorneza.dinotes;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.media.session.MediaSessionCompat;

import com.lorneza.dinotes.ui.activities.MainActivity;
import com.lorneza.dinotes.ui.activities.splash.SplashActivity;

import org.robolectric.Robolectric;


/** Starts the app from an outside way in (notification, pop-up, share sheet): the launcher with the given intent. */
public final class AppLaunchFrom {

    private AppLaunchFrom() {
    }

    /** The first launch has run; the splash gets toSplash and its next screen is started. */
    public static MainActivity main(Intent toSplash) throws InterruptedException {
        AppLaunch.splash();
        MediaSessionCompat.p0("is_first_install_app", false);
        MediaSessionCompat.p0("KEY_APP_LOCKED", false);
        Intent next = AppLaunch.splash(toSplash);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        AppLaunch.idle();
        return main;
    }

    /** The intent an activity of the app started last, which must be the launcher's. */
    public static Intent toSplash(Activity from) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing started", next);
        if (!SplashActivity.class.getName().equals(next.getComponent().getClassName())) {
            throw new AssertionError("started " + next.getComponent());
        }
        return next;
    }
}
