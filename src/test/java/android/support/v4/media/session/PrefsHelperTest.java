package android.support.v4.media.session;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The preference helpers write to and read from the app's default SharedPreferences. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PrefsHelperTest {

    private SharedPreferences prefs;

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        // As GlobalApp.onCreate sets them.
        MediaSessionCompat.a_4 = PreferenceManager.getDefaultSharedPreferences(app);
        MediaSessionCompat.b = app;
        prefs = PreferenceManager.getDefaultSharedPreferences(app);
    }

    @Test
    public void valuesRoundTripThroughTheDefaultPreferences() {
        assertFalse(MediaSessionCompat.I("REMOVE_ADS", false));
        assertEquals("BLUE", MediaSessionCompat.T("theme", "BLUE"));
        assertEquals(1, MediaSessionCompat.N("CHECK_UPDATE", 1));

        MediaSessionCompat.p0("REMOVE_ADS", true);
        MediaSessionCompat.r0("theme", "PINK");
        MediaSessionCompat.q0("CHECK_UPDATE", 4);
        // RateDialog writes through the editor of a_4 and reads back with P.
        MediaSessionCompat.a_4.edit().putLong("SHARED_TIME", 1234L).apply();

        assertTrue(MediaSessionCompat.I("REMOVE_ADS", false));
        assertEquals("PINK", MediaSessionCompat.T("theme", "BLUE"));
        assertEquals(4, MediaSessionCompat.N("CHECK_UPDATE", 1));
        assertEquals(1234L, MediaSessionCompat.P("SHARED_TIME", 0L));
        assertTrue(prefs.getBoolean("REMOVE_ADS", false));
        assertEquals("PINK", prefs.getString("theme", null));
    }
}
