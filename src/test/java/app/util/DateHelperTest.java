/*
 * Checks two DateUtils helpers: the month period bounds with their date parts, and the masking of
 * the stored e-mail. The JVM's default time zone is pinned to UTC so that the expected millis do
 * not depend on the machine.
 */
package app.util;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.preference.PreferenceManager;
import android.support.v4.media.session.MediaSessionCompat;

import java.util.Calendar;
import java.util.TimeZone;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DateHelperTest {

    private TimeZone zone;

    @Before
    public void setUp() {
        // The default zone is JVM-wide, so it is saved here and restored in tearDown, and later
        // tests see the machine's zone.
        zone = TimeZone.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
        Application app = RuntimeEnvironment.getApplication();
        MediaSessionCompat.a_4 = PreferenceManager.getDefaultSharedPreferences(app);
        MediaSessionCompat.b = app;
    }

    @After
    public void tearDown() {
        TimeZone.setDefault(zone);
    }

    /** The calendar's month query runs from the first of the month to the first of the next. */
    @Test
    public void monthPeriodSpansTheWholeMonth() {
        Calendar day = Calendar.getInstance();
        // clear() zeroes every field, so the only time set is 10 February 2024, 15:30 UTC.
        day.clear();
        day.set(2024, Calendar.FEBRUARY, 10, 15, 30);

        // Period type 2 is the month, per the test's comment; the end is the first of March, just
        // past February's 29 days in 2024.
        Calendar start = DateUtils.getPeriodStart(day.getTimeInMillis(), 2);
        Calendar end = DateUtils.getPeriodEnd(day.getTimeInMillis(), 2);

        Calendar expectedStart = Calendar.getInstance();
        expectedStart.clear();
        expectedStart.set(2024, Calendar.FEBRUARY, 1);
        Calendar expectedEnd = Calendar.getInstance();
        expectedEnd.clear();
        expectedEnd.set(2024, Calendar.MARCH, 1);
        assertEquals(expectedStart.getTimeInMillis(), start.getTimeInMillis());
        assertEquals(expectedEnd.getTimeInMillis(), end.getTimeInMillis());
        // Part 0 gives the day of the month, "1"; part 3 gives the month counted from 1, "2" for
        // February, whose Calendar constant is 1.
        assertEquals("1", DateUtils.formatDatePart(start.getTimeInMillis(), 0));
        assertEquals("2", DateUtils.formatDatePart(start.getTimeInMillis(), 3));
    }

    /** The forgot-password dialog shows the stored e-mail with the middle of its name hidden. */
    @Test
    public void maskedEmailHidesTheMiddleOfTheName() {
        MediaSessionCompat.r0("KEY_USER_EMAIL", "abcdefghi@mail.example");
        // Nine letters keep the first two and the last, with six stars between; four letters keep
        // one at each end, with two stars. The domain stays whole.
        assertEquals("ab******i@mail.example", DateUtils.getMaskedUserEmail());
        MediaSessionCompat.r0("KEY_USER_EMAIL", "abcd@mail.example");
        assertEquals("a**d@mail.example", DateUtils.getMaskedUserEmail());
    }
}
