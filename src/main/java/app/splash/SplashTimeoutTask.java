/*
 * Runs when the splash timeout fires: if the config listener has not claimed the result through
 * adPending, it sets adLoading and restores the advertisement; otherwise it clears adLoading and
 * returns.
 */
package app.splash;

import com.lorneza.dinotes.ui.activities.splash.SplashActivity;

public final class SplashTimeoutTask implements Runnable {
  public final SplashActivity activity;

  public SplashTimeoutTask(SplashActivity activity) {
    this.activity = activity;
  }

  @Override public final void run() {
    if (!activity.adPending) activity.adLoading = true;
    else {
      activity.adLoading = false;
      return;
    }
    SplashActivity.restoreAdvertisement(activity);
  }
}
