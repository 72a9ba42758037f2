/*
 * Scheduled work that shows the lock activity's delayedView, setting it to VISIBLE only when it is
 * INVISIBLE.
 */
package app.ui.lockapp.listeners;

import android.view.View;

import com.lorneza.dinotes.ui.activities.lockapp.LockAppActivity;

import app.util2.TaskScheduler;

public final class ShowLockViewTask implements TaskScheduler.Work {

    public final LockAppActivity activity;

    public ShowLockViewTask(LockAppActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onWork() {
        // A view that is GONE stays GONE, and a view that is already visible is left as it is.
        if (activity.binding.delayedView.getVisibility() == View.INVISIBLE) {
            activity.binding.delayedView.setVisibility(View.VISIBLE);
        }
    }
}
