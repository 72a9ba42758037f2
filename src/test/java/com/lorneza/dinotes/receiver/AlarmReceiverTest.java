/*
 * Drives the reminder alarm end to end. A broadcast to AlarmReceiver must leave notification 102
 * posted and a next alarm queued. The notification's own remote view is then inflated into a plain
 * activity's window, so a real finger can tap its happy button. The activity that tap starts is
 * handed to the main screen, whose editor fragment is found by its class-name tag and checked.
 * Each step idles the main looper so posted work finishes before the next assertion.
 */
package com.lorneza.dinotes.receiver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.widget.FrameLayout;

import org.robolectric.RuntimeEnvironment;

import com.firemobile.writediary.dinotes.R;
import com.lorneza.dinotes.AppLaunch;
import com.lorneza.dinotes.FreshPrefs;
import com.lorneza.dinotes.Tap;
import com.lorneza.dinotes.ui.activities.MainActivity;
import com.lorneza.dinotes.ui.fragment.add_diary.AddDiaryFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The reminder alarm posts the notification and sets the next one; its "happy" opens the editor with mood 2. */
@RunWith(RobolectricTestRunner.class)
public class AlarmReceiverTest {

    @Rule
    public final FreshPrefs freshPrefs = new FreshPrefs();

    @Test
    public void alarmPostsTheNotificationWhoseMoodOpensTheEditor() throws InterruptedException {
        // The returned main screen is not kept; the broadcast below is sent to the application
        // only after this launch has run.
        AppLaunch.main();
        Application app = RuntimeEnvironment.getApplication();
        AlarmManager alarms = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);

        // setClass makes the broadcast explicit, so it goes straight to AlarmReceiver with
        // SHOW_NOTIFICATION_DAY as its action and needs no manifest filter.
        app.sendBroadcast(new Intent("SHOW_NOTIFICATION_DAY").setClass(app, AlarmReceiver.class));
        AppLaunch.idle();

        // 102 is the id the notification must be posted under; any other id leaves this null and
        // fails the first assertion.
        Notification notification = shadowOf(notifications).getNotification(102);
        assertNotNull("no notification", notification);
        assertNotNull("no alarm set", shadowOf(alarms).peekNextScheduledAlarm());

        // The user taps "happy" on the notification's own view, shown in a window (the shade).
        Activity shade = Robolectric.buildActivity(Activity.class).setup().get();
        // Tap refuses views that are not shown or have zero size, so the remote view needs a real
        // parent in an activity's window and a layout pass before its button can be tapped.
        FrameLayout frame = new FrameLayout(shade);
        frame.addView(notification.contentView.apply(app, frame));
        shade.setContentView(frame);
        AppLaunch.idle();
        Tap.on(frame.findViewById(R.id.btn_happy));
        AppLaunch.idle();
        // The button's intent is started through the application, so it is read from the
        // application's shadow, not from an activity's.
        Intent toSplash = shadowOf(app).getNextStartedActivity();
        assertNotNull("the mood button started nothing", toSplash);
        MainActivity main = AppLaunch.main(toSplash);

        AddDiaryFragment editor = (AddDiaryFragment) main.getSupportFragmentManager()
                .findFragmentByTag(AddDiaryFragment.class.getName());
        assertNotNull("the editor is not shown", editor);
        // page on the editor's view model carries the chosen mood; happy must give 2.
        assertEquals(2L, editor.viewModel.page);
    }
}
