/*
 * Shows the manager's interstitial when the scheduler runs it. onAdDismissed also serves as the
 * "nothing was shown" signal. It fires when the manager is disabled, when the ad is null, not
 * loaded or invalidated, and when show() returns false, so the caller can always continue. A
 * successful show reports its dismissal later through InterstitialAdapter.
 */
package ads.facebook;

import app.util2.TaskScheduler;

public class ShowInterstitialTask implements TaskScheduler.Work {

    public final FacebookAdManager manager;

    public ShowInterstitialTask(FacebookAdManager manager) {
        this.manager = manager;
    }

    @Override
    public void onWork() {
        if(!manager.enabled) {
            if(manager.callback != null)
                manager.callback.onAdDismissed();
            return;
        }
        if(manager.interstitialAd != null) {
            if (manager.interstitialAd.isAdLoaded() && !manager.interstitialAd.isAdInvalidated()) {
                if(!manager.interstitialAd.show()) {
                    if (manager.callback != null)
                        manager.callback.onAdDismissed();
                }
            }
            else {
                if(manager.callback != null)
                    manager.callback.onAdDismissed();
            }
        } else {
            if(manager.callback != null)
                manager.callback.onAdDismissed();
        }
    }
}
