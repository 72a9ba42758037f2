package com.lorneza.dinotes;

import android.preference.PreferenceManager;
import android.support.v4.media.session.MediaSessionCompat;

import org.robolectric.RuntimeEnvironment;

/**
 * The app's preference helper keeps the preferences it opened first (once per process); each test
 * is a fresh install, so it points the helper at this test's own preferences.
 */
public final class FreshPrefs {

    private FreshPrefs() {
    }

    public static void install() {
        MediaSessionCompat.a_4 = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
    }
}
