/*
 * Opens Reminder from the main screen's settings and builds ReminderActivity from the intent main
 * started. It then sets the morning time through the TimePickerDialog and checks the stored text,
 * the single scheduled alarm and that alarm's action. The expected trigger comes from nextOf,
 * computed from the wall clock apart from the app. Setting the night time to the morning's value
 * must leave the night time unchanged.
 */
package app.reminder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.media.session.MediaSessionCompat;
import android.view.View;

import com.firemobile.writediary.dinotes.R;
import com.lorneza.dinotes.AppLaunch;
import com.lorneza.dinotes.FreshPrefs;
import com.lorneza.dinotes.Tap;
import com.lorneza.dinotes.ui.activities.MainActivity;
import com.lorneza.dinotes.ui.activities.reminder.ReminderActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;

import java.util.Calendar;

import butterknife.internal.Debounce;

/** Settings' Reminder sets the morning time: stored, and the next alarm set for it. */
@RunWith(RobolectricTestRunner.class)
public class ReminderFragmentTest {

    @Rule
    public final FreshPrefs freshPrefs = new FreshPrefs();

    @Rule
    public final Debounce clicksOpen = new Debounce();

    @Test
    public void morningTimeIsStoredAndScheduledAndTheSameTimeTwiceIsRefused() throws InterruptedException {
        MainActivity main = AppLaunch.main();
        AppLaunch.settingsRow(main, R.id.btn_setting_reminder);
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(ReminderActivity.class.getName(), next.getComponent().getClassName());
        ReminderActivity reminder = Robolectric.buildActivity(ReminderActivity.class, next).setup().get();
        AppLaunch.idle();

        pickTime(reminder.findViewById(R.id.btn_dialog_morning), 7, 15);
        // The hour is stored without a leading zero, so 7 and 15 become "7:15".
        assertEquals("7:15", MediaSessionCompat.T("MORNING_TIME", ""));
        AlarmManager alarms = (AlarmManager) reminder.getSystemService(Context.ALARM_SERVICE);
        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf(alarms).peekNextScheduledAlarm();
        assertNotNull(alarm);
        // The alarm is expected at the earlier upcoming time of the new morning 7:15 and the
        // night's 21:30. At 10:00, today's 7:15 has passed and rolls to tomorrow, so the alarm is
        // expected at 21:30 today.
        assertEquals(nextOf(7, 15, 21, 30), alarm.getTriggerAtMs());
        // The alarm brings the morning or the night notification as its time is, and no other alarm stays.
        String action = alarm.getTriggerAtMs() == nextOf(7, 15, 7, 15) ? "SHOW_NOTIFICATION_DAY" : "SHOW_NOTIFICATION_NIGHT";
        assertEquals(action, shadowOf(alarm.operation).getSavedIntent().getAction());
        // Only one alarm may be pending, so setting the time must not add a second one next to an
        // earlier alarm.
        assertEquals(1, shadowOf(alarms).getScheduledAlarms().size());

        // The night reminder may not take the morning's time.
        pickTime(reminder.findViewById(R.id.btn_dialog_night), 7, 15);
        // The fallback "21:30" makes the check hold whether the night time is unset or still
        // 21:30. Either way it must not be 7:15.
        assertEquals("21:30", MediaSessionCompat.T("NIGHT_TIME", "21:30"));
    }

    private static void pickTime(View row, int hour, int minute) throws InterruptedException {
        Tap.on(row);
        AppLaunch.idle();
        // The latest dialog must be the picker the tap opened; the cast throws if another dialog
        // was shown after it.
        TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        // updateTime only sets the picker's values. The positive button is what commits them to
        // the app.
        picker.updateTime(hour, minute);
        Tap.on(picker.getButton(DialogInterface.BUTTON_POSITIVE));
        AppLaunch.idle();
    }

    /** The first of the two daily times still to come. */
    private static long nextOf(int h1, int m1, int h2, int m2) {
        long now = System.currentTimeMillis();
        long best = Long.MAX_VALUE;
        for (int[] t : new int[][]{{h1, m1}, {h2, m2}}) {
            Calendar c = Calendar.getInstance();
            c.set(Calendar.HOUR_OF_DAY, t[0]);
            c.set(Calendar.MINUTE, t[1]);
            c.set(Calendar.SECOND, 0);
            c.set(Calendar.MILLISECOND, 0);
            // A time at or before now moves to the next day, so at exactly 7:15:00.000 the 7:15
            // slot counts as tomorrow.
            if (c.getTimeInMillis() <= now) {
                c.add(Calendar.DATE, 1);
            }
            best = Math.min(best, c.getTimeInMillis());
        }
        return best;
    }
}
