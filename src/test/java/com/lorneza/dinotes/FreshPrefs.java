package com.lorneza.dinotes;

import android.preference.PreferenceManager;
import android.support.v4.media.session.MediaSessionCompat;

import org.junit.rules.ExternalResource;
import org.robolectric.RuntimeEnvironment;

/**
 * The app's preference helper keeps the preferences it opened first (once per process). Each test
 * is a fresh install: this rule points the helper at the test's own preferences, and lets the next
 * test's app open its own again.
 */
public final class FreshPrefs extends ExternalResource {

    @Override
    protected void before() {
        MediaSessionCompat.a_4 = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
    }

    @Override
    protected void after() {
        MediaSessionCompat.a_4 = null;
    }
}
