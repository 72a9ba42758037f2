/*
 * Scheduled work that sets the main activity's progressView to VISIBLE only if it is INVISIBLE, so
 * a GONE or already visible view keeps its state.
 */
package app.ui.main;

import android.view.View;

import com.lorneza.dinotes.ui.activities.MainActivity;

import app.util2.TaskScheduler;

public final class ShowViewTask implements TaskScheduler.Work {
    public final MainActivity activity;

    public ShowViewTask(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onWork() {
        if (activity.binding.progressView.getVisibility() == View.INVISIBLE) {
            activity.binding.progressView.setVisibility(View.VISIBLE);
        }
    }
}
