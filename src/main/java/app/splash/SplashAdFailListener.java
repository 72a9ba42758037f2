/*
 * On a billing setup failure, whatever the code, it loads ads unless the activity's showAdOnStart
 * flag is set.
 */
package app.splash;

import app.billing.BillingManager.SetupFailureListener;

import com.lorneza.dinotes.ui.activities.splash.SplashActivity;

public final class SplashAdFailListener implements SetupFailureListener {
  public final SplashActivity activity;

  public SplashAdFailListener(SplashActivity activity) {
    this.activity = activity;
  }

  @Override public void onError(int code) {
    if (!activity.showAdOnStart) {
      SplashActivity.loadAds(activity);
    }
  }
}
