/*
 * AdMob interstitial listener installed by the fallback path. A failed AdMob load starts a plain
 * Facebook interstitial load, and a successful one marks AdMob as the ready network for
 * AdManager.showInterstitial.
 */
package app.ads2;

import android.app.Activity;

import ads.admob.AdMobAdManager;

public class AdMobInterstitialFallbackListener implements AdMobAdManager.InterstitialListener {
    public final AdManager manager;
    public final Activity activity;

    public AdMobInterstitialFallbackListener(AdManager manager, Activity activity) {
        this.manager = manager;
        this.activity = activity;
    }

    @Override
    public void onAdFailed() {
        // The Facebook load uses a non-fallback listener, so a second failure only clears the
        // flags and the chain stops.
        AdManager.loadFacebookInterstitial(manager,activity);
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
        manager.facebookInterstitialLoaded = false;
        manager.adMobInterstitialLoaded = true;
    }

    @Override
    public void onAdOpened() {
        // The open event reaches the caller as onAdClosed and the close event as onAdLoaded, the
        // same mapping the other interstitial listeners use.
        if (manager.pendingCallback != null) {
            manager.pendingCallback.onAdClosed();
        }
    }
}
