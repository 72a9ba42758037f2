/*
 * Touch handler that closes the navigation drawer and, 250 ms later, calls i0 with the activity
 * and a package name string.
 */
package app.ui.main;

import android.support.v4.media.session.MediaSessionCompat;
import android.view.MotionEvent;
import android.view.View;

import com.lorneza.dinotes.ui.activities.MainActivity;

import app.ads.TouchListener;
import app.util2.TaskScheduler;

public final class StoreLinkTouchListener implements TouchListener {
    public final MainActivity activity;

    public StoreLinkTouchListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onTouch(View view, MotionEvent event) {
        // The view and event are not read, and the drawer closes at once, before the delayed work
        // runs.
        TaskScheduler.getInstance().postDelayed(new TaskScheduler.Work() {
            @Override
            public final void onWork() {
                MediaSessionCompat.i0(activity, "com.example.notes.lite");
            }
        }, 250L);

        activity.closeDrawer();
    }
}
