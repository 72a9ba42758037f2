/*
 * Records Facebook interstitial load results in the AdManager ready flags and forwards display and
 * dismissal to the manager's pendingCallback. A failure clears both flags and tries no other
 * network.
 */
package app.ads2;

import ads.facebook.FacebookAdManager;

public class FacebookInterstitialListener implements FacebookAdManager.Callback2 {
    public final AdManager manager;

    public FacebookInterstitialListener(AdManager manager) {
        this.manager = manager;
    }

    @Override
    public void onAdFailed() {
        manager.facebookInterstitialLoaded = false;
        manager.adMobInterstitialLoaded = false;
    }

    @Override
    public void onAdDisplayed() {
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
        // Clearing the AdMob flag matters because showInterstitial checks it first; without this,
        // a stale AdMob flag would win over a fresh Facebook load.
        manager.facebookInterstitialLoaded = true;
        manager.adMobInterstitialLoaded = false;
    }
}
