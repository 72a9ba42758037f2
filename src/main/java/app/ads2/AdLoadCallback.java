/*
 * Starts an interstitial load on the network that AdManager.dispatchAd picks, bound to one manager
 * and activity. The plain variants install listeners that only record load results, while the
 * fallback variants install listeners that start the other network's plain load when the first one
 * fails.
 */
package app.ads2;

import android.app.Activity;

import ads.admob.AdMobAdManager;
import ads.facebook.FacebookAdManager;

public class AdLoadCallback implements AdManager.AdNetworkCallback {
    public final AdManager manager;
    public final Activity activity;

    public AdLoadCallback(AdManager manager, Activity activity) {
        this.manager = manager;
        this.activity = activity;
    }

    @Override
    public void showAdMob() {
        AdManager.loadAdMobInterstitial(manager, activity);
    }

    @Override
    public void showFacebook() {
        AdManager.loadFacebookInterstitial(manager, activity);
    }

    @Override
    public void showAdMobWithFallback() {
        AdManager self = manager;
        Activity activity = this.activity;
        // Nothing is registered while ads are off, so the network's earlier callback stays in
        // place.
        if (self.adsEnabled) {
            // The network singleton keeps a single callback, so this replaces whatever listener an
            // earlier load installed.
            AdMobAdManager.getInstance().callback = new AdMobInterstitialFallbackListener(self, activity);
            AdMobAdManager.getInstance().loadInterstitial(activity, self.keyAdParameter.admobKeys.admobFullKey);
        }
    }

    @Override
    public void showFacebookWithFallback() {
        AdManager self = manager;
        Activity activity = this.activity;
        if (self.adsEnabled) {
            FacebookAdManager.getInstance().callback = new FacebookInterstitialFallbackListener(self, activity);
            FacebookAdManager.getInstance().showInterstitial(activity, self.keyAdParameter.facebookKeys.facebookFullKey);
        }
    }
}
