package ads.admob;

import app.util2.TaskScheduler;

/**
 * Shows the AdMob interstitial on the scheduler's thread.
 */
public class ShowAdMobInterstitialTask implements TaskScheduler.Work {
    public final AdMobAdManager manager;

    public ShowAdMobInterstitialTask(AdMobAdManager manager) {
        this.manager = manager;
    }

    @Override
    public void onWork() {
        manager.showInterstitial();
    }
}
