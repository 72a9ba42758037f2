/*
 * Carries one banner request's activity, layout, listener, caller callback and adKey, and turns
 * the network choice from AdManager.dispatchAd into a banner load. The plain variants pass the
 * caller's callback straight to one network. The fallback variants wrap this object in a
 * FacebookFallbackCallback or AdMobFallbackCallback, so a failure retries on the other network
 * with the same fields.
 */
package app.ads2;

import android.app.Activity;
import android.widget.LinearLayout;

import ads.admob.AdMobAdManager;
import ads.facebook.FacebookAdManager;
import app.ads.AdListener2;
import app.BannerType;

public class BannerShowCallback implements AdManager.AdNetworkCallback {
    public final AdManager adManager;
    public final Activity activity;
    public final LinearLayout layout;
    public final BannerType bannerListener;
    public final AdListener2 callback;
    public final String adKey;

    public BannerShowCallback(AdManager adManager, Activity activity, LinearLayout container, BannerType bannerListener, AdListener2 callback, String adKey) {
        this.adManager = adManager;
        this.activity = activity;
        this.layout = container;
        this.bannerListener = bannerListener;
        this.callback = callback;
        this.adKey = adKey;
    }

    @Override
    public void showAdMob() {
        // There is no adsEnabled check here; AdManager.loadBanner and dispatchAd have already
        // checked it before any of these methods runs.
        AdMobAdManager.getInstance().loadBanner(activity, adManager.keyAdParameter.admobKeys.admobBannerKey, layout, bannerListener, callback, adKey);
    }

    @Override
    public void showFacebook() {
        FacebookAdManager.getInstance().loadBanner(activity, adManager.keyAdParameter.facebookKeys.facebookBannerKey, layout, bannerListener, callback, adKey);
    }

    @Override
    public void showAdMobWithFallback() {
        // AdMob loads first; the wrapper's onAdFailed reloads the banner through Facebook using
        // this object's fields.
        AdMobAdManager.getInstance().loadBanner(activity, adManager.keyAdParameter.admobKeys.admobBannerKey, layout, bannerListener, new FacebookFallbackCallback(this), adKey);
    }

    @Override
    public void showFacebookWithFallback() {
        FacebookAdManager.getInstance().loadBanner(activity, adManager.keyAdParameter.facebookKeys.facebookBannerKey, layout, bannerListener, new AdMobFallbackCallback(this), adKey);
    }
}
