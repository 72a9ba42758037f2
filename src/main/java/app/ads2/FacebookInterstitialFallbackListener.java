/*
 * Facebook interstitial listener installed by the fallback path. A failed Facebook load starts a
 * plain AdMob interstitial load, and a successful one marks Facebook as the ready network for
 * AdManager.showInterstitial.
 */
package app.ads2;

import android.app.Activity;

import ads.facebook.FacebookAdManager;

public class FacebookInterstitialFallbackListener implements FacebookAdManager.Callback2 {
    public final AdManager manager;
    public final Activity activity;

    public FacebookInterstitialFallbackListener(AdManager manager, Activity activity) {
        this.manager = manager;
        this.activity = activity;
    }


    @Override
    public void onAdFailed() {
        // The AdMob load uses a non-fallback listener, so a second failure only clears the flags
        // and the chain stops.
        AdManager.loadAdMobInterstitial(manager, activity);
    }

    @Override
    public void onAdDisplayed() {
        // Display reaches the caller as onAdClosed and dismissal as onAdLoaded, the same mapping
        // the other interstitial listeners use.
        if (manager.pendingCallback != null) {
            manager.pendingCallback.onAdClosed();
        }
    }

    @Override
    public void onAdDismissed() {
        if (manager.pendingCallback != null) {
            manager.pendingCallback.onAdLoaded();
        }
    }

    @Override
    public void onAdClicked() {

    }

    @Override
    public void onAdLoaded() {
        manager.facebookInterstitialLoaded = true;
        manager.adMobInterstitialLoaded = false;
    }
}
