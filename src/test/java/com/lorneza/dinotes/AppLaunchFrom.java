package com.lorneza.dinotes;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.lorneza.dinotes.ui.activities.splash.SplashActivity;

/** The outside ways in (notification, pop-up, share sheet) hand the launcher an intent; AppLaunch.main(intent) starts from it. */
public final class AppLaunchFrom {

    private AppLaunchFrom() {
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
