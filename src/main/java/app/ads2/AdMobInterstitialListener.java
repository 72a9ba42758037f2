/*
 * Records AdMob interstitial load results in the AdManager ready flags and forwards open and close
 * events to the manager's pendingCallback. A failure clears both flags and tries no other network.
 */
package app.ads2;

import ads.admob.AdMobAdManager;

public class AdMobInterstitialListener implements AdMobAdManager.InterstitialListener {
    public final AdManager manager;

    public AdMobInterstitialListener(AdManager manager) {
        this.manager = manager;
    }

    @Override
    public void onAdFailed() {
        manager.facebookInterstitialLoaded = false;
        manager.adMobInterstitialLoaded = false;
    }

    @Override
    public void onAdClosed() {
        if (manager.pendingCallback != null) {
            manager.pendingCallback.onAdLoaded();
        }
    }

    @Override
    public void onAdLeftApplication() {
    }

    @Override
    public void onAdLoaded() {
        // Clearing the Facebook flag keeps at most one network marked ready, and showInterstitial
        // checks the AdMob flag first.
        manager.facebookInterstitialLoaded = false;
        manager.adMobInterstitialLoaded = true;
    }

    @Override
    public void onAdOpened() {
        if (manager.pendingCallback != null) {
            manager.pendingCallback.onAdClosed();
        }
    }
}
