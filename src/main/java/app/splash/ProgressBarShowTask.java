/*
 * Scheduled work that reveals the splash progress bar.
 */
package app.splash;

import android.view.View;

import app.resources.ResourceIds;

import app.util2.TaskScheduler;

import com.lorneza.dinotes.ui.activities.splash.SplashActivity;

public final class ProgressBarShowTask implements TaskScheduler.Work {
  public final SplashActivity activity;

  public ProgressBarShowTask(SplashActivity activity) {
    this.activity = activity;
  }

  @Override public final void onWork() {
    // Only an INVISIBLE bar is switched to VISIBLE; a bar that is GONE stays hidden.
    if (activity.findCachedView(ResourceIds.progressBar).getVisibility() == View.INVISIBLE) {
      activity.findCachedView(ResourceIds.progressBar).setVisibility(View.VISIBLE);
    }
  }
}
