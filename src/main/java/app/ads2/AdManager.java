/*
 * Holds app-wide ad settings and state behind a lazily created singleton, and routes banner,
 * native and interstitial requests to AdMob or Facebook. loadBanner and loadNativeAd check the
 * enable flags, then pass dispatchAd a request object implementing AdNetworkCallback, and
 * dispatchAd calls one of its four methods according to the remote Advertisement settings.
 * Interstitials are loaded ahead of time by the static loaders, whose listeners write
 * adMobInterstitialLoaded and facebookInterstitialLoaded. showInterstitial later reads those flags
 * and stores the caller in pendingCallback, which the same listeners call on open and close.
 * keyAdParameter must be set before loads run: dispatchAd quietly returns while it is null, and
 * the static loaders read keys from it directly.
 */
package app.ads2;

import android.app.Activity;
import android.support.v4.media.session.MediaSessionCompat;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.privoza.networklibs.core.model.Advertisement;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeBannerAd;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import ads.admob.AdMobAdManager;
import ads.admob.AdMobNativeManager;
import ads.admob.ShowAdMobInterstitialTask;
import app.ads.AdListener2;
import ads.facebook.FacebookAdManager;
import ads.facebook.FacebookNativeManager;
import ads.facebook.NativeAdEventListener;
import ads.facebook.ShowInterstitialTask;
import app.util2.TaskScheduler;
import app.AdSize2;
import app.BannerType;

public class AdManager {
    public static AdManager instance;
    public KeyAdParameter keyAdParameter;
    /**
     * Master switch checked by each load and show entry point in this class; the per-type flags
     * below only matter while it is true.
     */
    public boolean adsEnabled = true;
    public boolean splashEnabled = true;
    public boolean interstitialEnabled = true;
    public boolean bannerEnabled = true;
    public boolean nativeEnabled = true;
    /**
     * When true, Facebook native loads for AdSize2.HEIGHT_100DP use facebookBannerNativeKey
     * instead of facebookAdvancedKey.
     */
    public boolean useBannerNativeKey = false;
    /**
     * Remote network settings read by dispatchAd; while null, every request goes Facebook first
     * with AdMob as fallback.
     */
    public Advertisement advertisement = null;
    /**
     * Written only by the interstitial listeners, each onAdLoaded sets one flag true and the other
     * false, so at most one is true after a successful load.
     */
    public boolean adMobInterstitialLoaded = false;
    public boolean facebookInterstitialLoaded = false;
    /**
     * Caller of the latest showInterstitial; the interstitial listeners report the ad opening as
     * onAdClosed and closing as onAdLoaded to it.
     */
    public AdListener2 pendingCallback;

    public AdManager() {
        splashEnabled = true;
        interstitialEnabled = true;
        bannerEnabled = true;
        nativeEnabled = true;
        adMobInterstitialLoaded = false;
        facebookInterstitialLoaded = false;
        pendingCallback = null;
        advertisement = null;
        // Installs an anonymous NativeAdEventListener that overrides nothing, replacing any
        // listener set earlier, so only the interface's own default behaviour runs.
        FacebookNativeManager.getInstance().eventListener = new NativeAdEventListener() {
        };

    }

    /**
     * The listener installed here has no fallback: a failure clears both ready flags and a success
     * marks Facebook ready for showInterstitial.
     */
    public static void loadFacebookInterstitial(AdManager self, Activity activity) {
        if (self.adsEnabled) {
            FacebookAdManager.getInstance().callback = new FacebookInterstitialListener(self);
            FacebookAdManager.getInstance().showInterstitial(activity, self.keyAdParameter.facebookKeys.facebookFullKey);
        }
    }

    /**
     * Same as the Facebook loader but for AdMob; the listener marks AdMob ready on success and
     * clears both flags on failure.
     */
    public static void loadAdMobInterstitial(AdManager self, Activity activity) {
        if (self.adsEnabled) {
            AdMobAdManager.getInstance().callback = new AdMobInterstitialListener(self);
            AdMobAdManager.getInstance().loadInterstitial(activity, self.keyAdParameter.admobKeys.admobFullKey);
        }
    }

    /**
     * Created on the first call and returned unchanged afterwards, so all callers share the flags
     * and keys set on it.
     */
    public static AdManager getInstance() {
        if (instance == null) {
            instance = new AdManager();
        }
        return instance;
    }

    // Picks the network order from the remote advertisement settings
    public final void dispatchAd(AdNetworkCallback networkCallback) {
        // Without keys no network can be addressed, so the request object receives no call at all.
        if (keyAdParameter == null) {
            return;
        }
        if (!adsEnabled) {
            return;
        }
        Advertisement advertisement = this.advertisement;
        // With no remote settings the default is Facebook first, falling back to AdMob.
        if (advertisement == null) {
            networkCallback.showFacebookWithFallback();
        } else {
            // Both networks enabled: one loads first and the other serves as fallback, and the
            // country list decides the order when isTypeAdFirst is set.
            if (advertisement.isAdMob() && advertisement.isFacebook()) {
                if (advertisement.isTypeAdFirst()) {
                    String countryCode = advertisement.getLocal();
                    String countryCodes = advertisement.getListCountryFacebookTarget();
                    String[] countries = null;
                    boolean showFacebook = false;
                    // countries stays null when this check on the list fails, which leaves
                    // showFacebook false.
                    if (!MediaSessionCompat.Y(countryCodes)) {
                        countries = countryCodes.split(",");
                    }
                    if (!MediaSessionCompat.Y(countryCode) && countries != null) {
                        if (countries.length > 0) {
                            // Matching is exact and case-sensitive, and split does not trim: list
                            // "US,VN" with local "VN" matches, but "US, VN" or local "vn" does
                            // not.
                            for (String country : countries) {
                                if (country.equals(countryCode)) {
                                    showFacebook = true;
                                    break;
                                }
                            }
                        }
                    }
                    // A country match leads to showAdMobWithFallback and no match leads to
                    // showFacebookWithFallback; e.g. list "US,VN" with local "US" calls
                    // showAdMobWithFallback.
                    if (showFacebook) {
                        networkCallback.showAdMobWithFallback();
                    } else {
                        networkCallback.showFacebookWithFallback();
                    }

                } else {
                    // Both networks enabled without isTypeAdFirst, so AdMob goes first with
                    // Facebook as fallback.
                    networkCallback.showAdMobWithFallback();
                }
            } else {
                // Only one network enabled, so there is no fallback; with neither enabled, no
                // method is called and the request ends silently.
                if (advertisement.isFacebook()) {
                    networkCallback.showFacebook();
                } else if (advertisement.isAdMob()) {
                    networkCallback.showAdMob();
                }
            }
        }
    }

    public void loadNativeAd(Activity activity, LinearLayout container, UnifiedNativeAdView nativeAdView, RelativeLayout layout, AdSize2 adSize, AdListener2 callback, String adKey) {
        // When native ads cannot be shown the caller still gets onAdLoaded so it can continue;
        // callback is dereferenced here, so it must not be null.
        if (!adsEnabled || !nativeEnabled || !MediaSessionCompat.W(activity)) {
            callback.onAdLoaded();
            return;
        }
        dispatchAd(new NativeAdShowCallback(this, activity, container, layout, adSize, callback, adKey, nativeAdView));

    }


    public void loadBanner(Activity activity, LinearLayout container, BannerType bannerListener, AdListener2 callback, String adKey) {
        // Same short-circuit as loadNativeAd: the caller gets onAdLoaded when banners cannot be
        // shown, and callback must not be null.
        if (!adsEnabled || !bannerEnabled || !MediaSessionCompat.W(activity)) {
            callback.onAdLoaded();
            return;
        }
        dispatchAd(new BannerShowCallback(this, activity, container, bannerListener, callback, adKey));

    }

    /**
     * Releases whatever ads are stored under adKey in the AdMob native, Facebook native, Facebook
     * native-banner, AdMob banner and Facebook banner maps, removing each entry; a key found in
     * none of them changes nothing.
     */
    public void destroyAd(String adKey) {

        AdMobNativeManager admobNative = AdMobNativeManager.getInstance();
        UnifiedNativeAd nativeAd = admobNative.nativeAds.get(adKey);
        if (nativeAd != null) {
            admobNative.nativeAds.size();
            admobNative.nativeAds.remove(adKey);
            nativeAd.destroy();
        }
        FacebookNativeManager facebookNative = FacebookNativeManager.getInstance();
        NativeAd nativeAd2 = facebookNative.nativeAds.get(adKey);
        if (nativeAd2 != null) {
            facebookNative.nativeAds.remove(adKey);
            nativeAd2.unregisterView();
            nativeAd2.destroy();
            facebookNative.nativeAds.size();

        }
        NativeBannerAd nativeBannerAd = facebookNative.nativeBannerAds.get(adKey);
        if (nativeBannerAd != null) {
            facebookNative.nativeBannerAds.remove(adKey);
            nativeBannerAd.unregisterView();
            nativeBannerAd.destroy();
            facebookNative.nativeAds.size();
        }

        AdMobAdManager adMobBanner = AdMobAdManager.getInstance();
        AdView banner = adMobBanner.bannerViews.get(adKey);
        if (banner != null) {
            banner.destroy();
            adMobBanner.bannerViews.remove(adKey);
        }

        FacebookAdManager fb = FacebookAdManager.getInstance();
        // The Facebook banner map is touched only while that manager is enabled and the map
        // exists.
        if(fb.enabled && fb.bannerViews != null){
            com.facebook.ads.AdView adViewFb = fb.bannerViews.get(adKey);
            if(adViewFb != null){
                // A NullPointerException while tearing down the view is printed and swallowed, so
                // the map entry below is still removed.
                try {
                    adViewFb.removeAllViews();
                    adViewFb.destroy();
                }catch (NullPointerException ex){
                    ex.printStackTrace();
                }
                fb.bannerViews.remove(adKey);
            }
        }
    }

    public void showInterstitial(AdListener2 callback) {
        // Stored before any branch so the interstitial listeners can reach the caller on open and
        // close; a null callback means those events are dropped.
        pendingCallback = callback;
        if (adsEnabled && interstitialEnabled) {
            // AdMob's flag is checked first; because each onAdLoaded clears the other network's
            // flag, the Facebook branch runs only after Facebook was the latest successful load.
            if (adMobInterstitialLoaded) {
                AdMobAdManager adMob = AdMobAdManager.getInstance();
                // The manager flag says AdMob is ready but the AdMob singleton reports no loaded
                // interstitial, so the installed listener's onAdClosed is invoked, which in the
                // listeners here forwards to pendingCallback.onAdLoaded and lets the caller
                // continue.
                if (!adMob.interstitialLoaded) {
                    AdMobAdManager.InterstitialListener adMobListener = adMob.callback;
                    if (adMobListener != null) {
                        adMobListener.onAdClosed();
                    }
                } else {
                    // Display is posted through TaskScheduler as a task rather than started
                    // directly here.
                    TaskScheduler.getInstance().postMessage(new ShowAdMobInterstitialTask(adMob));
                }
            } else {
                if (facebookInterstitialLoaded) {
                    FacebookAdManager fb = FacebookAdManager.getInstance();
                    TaskScheduler.getInstance().postMessage(new ShowInterstitialTask(fb));
                } else {
                    // Nothing has loaded, so the caller is released immediately with onAdLoaded.
                    if (callback != null) {
                        callback.onAdLoaded();
                    }
                }
            }
        } else {
            if (callback != null) {
                callback.onAdLoaded();
            }
        }
    }

    /**
     * Implemented once per ad type; dispatchAd calls exactly one of these methods per request, or
     * none when neither network is enabled.
     */
    public interface AdNetworkCallback {
        void showAdMob();

        void showFacebook();

        void showAdMobWithFallback();

        void showFacebookWithFallback();
    }


}
