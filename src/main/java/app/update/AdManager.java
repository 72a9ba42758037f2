/*
 * Configures and drives the ad setup through the shared app.ads2.AdManager singleton. reset loads
 * ids from resources, clears and recreates the native and AdMob singletons, and fills the shared
 * flags and key parameters. cacheAdvertisement then stores a server Advertisement and merges its
 * Facebook ids into those keys, writing them as JSON under CACHE_AD_PARAMETERS. showAd picks
 * between the Facebook native path and the AdMob native path from the Advertisement flags, and
 * loadAd dispatches an AdLoadCallback when ads and interstitials are enabled. reset must come
 * first, since buildDefaultParams reads the ids AdIds loads.
 */
package app.update;

import android.app.Activity;
import android.support.v4.media.session.MediaSessionCompat;

import com.privoza.networklibs.core.model.Advertisement;
import com.google.gson.Gson;

import ads.admob.AdMobAdManager;
import ads.admob.AdMobNativeAds;
import ads.facebook.FacebookAdCallback;
import ads.facebook.FacebookAdManager;
import ads.facebook.FacebookNativeAds;
import app.ads2.AdLoadCallback;
import app.ads2.AdMobKeys;
import app.ads2.FacebookKeys;
import app.ads2.KeyAdParameter;

public class AdManager {

    public static AdManager instance;

    /**
     * Created on first call and reused after that.
     */
    public static AdManager getInstance() {
        if (instance == null)
            instance = new AdManager();
        return instance;
    }

    /**
     * Order matters: AdIds are loaded first so buildDefaultParams sees resource ids, and each
     * singleton is nulled before any getInstance call so the flags set below land on fresh objects
     * rather than on old ones.
     */
    public void reset(Activity activity) {
        AdIds.loadAdIds(activity);
        FacebookNativeAds.instance = null;
        AdMobNativeAds.instance = null;
        AdMobAdManager.instance = null;
        app.ads2.AdManager.instance = null;

        // splashEnabled is cleared before buildDefaultParams runs below, so the keys come from
        // AdIds rather than from the fixed literal ids.
        app.ads2.AdManager.getInstance().splashEnabled = false;
        app.ads2.AdManager.getInstance().adsEnabled = true;
        AdMobAdManager.getInstance().enabled = app.ads2.AdManager.getInstance().adsEnabled;
        FacebookAdManager.getInstance().enabled = app.ads2.AdManager.getInstance().adsEnabled;
        app.ads2.AdManager.getInstance().useBannerNativeKey = true;
        FacebookNativeAds.getInstance().enabled = true;
        app.ads2.AdManager.getInstance().keyAdParameter = buildDefaultParams();
        app.ads2.AdManager.getInstance().interstitialEnabled = true;
        app.ads2.AdManager.getInstance().nativeEnabled = true;
        app.ads2.AdManager.getInstance().bannerEnabled = true;
    }

    /**
     * With a cached Advertisement, both networks on lets isTypeAdFirst choose showInterstitialAd
     * or showBannerAd, Facebook alone picks showInterstitialAd and anything else showBannerAd;
     * with none cached, showInterstitialAd is used. The default Advertisement, with both flags and
     * typeAdFirst true, leads to showInterstitialAd.
     */
    public void showAd(Activity activity, final FacebookAdCallback callback) {
        if (app.ads2.AdManager.getInstance().splashEnabled) {
            MediaSessionCompat.X(activity);
        } else {
            MediaSessionCompat.X(activity);
        }
        if (isAdsRemoved()) {
            return;
        }
        Advertisement advertisement = app.ads2.AdManager.getInstance().advertisement;
        if (advertisement != null) {

            if (advertisement.isAdMob() && advertisement.isFacebook()) {
                if (advertisement.isTypeAdFirst()) {
                    showInterstitialAd(activity, null);
                } else {
                    showBannerAd(activity);
                }
            } else {
                if (advertisement.isFacebook()) {
                    showInterstitialAd(activity, null);
                } else {
                    showBannerAd(activity);
                }
            }
        } else {
            showInterstitialAd(activity, null);
        }
    }

    /**
     * Returns without work when either adsEnabled or interstitialEnabled is false; otherwise the
     * AdLoadCallback is dispatched only when MediaSessionCompat.W(activity) is true.
     */
    public void loadAd(Activity activity) {
        app.ads2.AdManager adManager = app.ads2.AdManager.getInstance();
        if (!adManager.adsEnabled || !adManager.interstitialEnabled) {
            return;
        }
        if (MediaSessionCompat.W(activity)) {
            adManager.dispatchAd(new AdLoadCallback(adManager, activity));
        }
    }

    public final boolean isAdsRemoved() {
        // The stored flag is read, but ads are always treated as removed
        MediaSessionCompat.I("REMOVE_ADS", false);
        return true;
    }

    /**
     * Past the isAdsRemoved check, loads AdMob native ads with the admobAdvancedKey of the shared
     * key parameters, passing 3; nothing happens while keyAdParameter is null.
     */
    public final void showBannerAd(Activity activity) {

        if (isAdsRemoved()) {
            return;
        }
        app.ads2.AdManager adManager = app.ads2.AdManager.getInstance();

        if (adManager.keyAdParameter != null) {
            AdMobNativeAds.getInstance().loadAds(activity, adManager.keyAdParameter.admobKeys.admobAdvancedKey, 3);
        }
    }

    /**
     * Same shape as showBannerAd but through FacebookNativeAds with facebookAdvancedKey,
     * forwarding the callback to loadAds.
     */
    public final void showInterstitialAd(Activity activity, final FacebookAdCallback callback) {
        if (isAdsRemoved()) {
            return;
        }

        app.ads2.AdManager adManager = app.ads2.AdManager.getInstance();

        if (adManager.keyAdParameter != null) {
            FacebookNativeAds.getInstance().loadAds(activity, adManager.keyAdParameter.facebookKeys.facebookAdvancedKey, 3, callback);
        }
    }

    /**
     * True only when MediaSessionCompat.Y(id1) is false and id1 differs from id2; for example a
     * server id equal to the resource id gives false, so that key is left as it is.
     */
    public final boolean isDifferentId(String id1, String id2) {
        return !MediaSessionCompat.Y(id1) && !id1.equals(id2);
    }

    /**
     * A null argument is replaced by the default Advertisement built from AdIds. The key merge
     * below runs only while splashEnabled is false.
     */
    public void cacheAdvertisement(Advertisement advertisement) {
        if (advertisement == null) {
            advertisement = AdIds.createDefaultAdvertisement();
        }
        app.ads2.AdManager.getInstance().advertisement = advertisement;

        if (!app.ads2.AdManager.getInstance().splashEnabled) {
            app.ads2.AdManager adManger = app.ads2.AdManager.getInstance();
            KeyAdParameter keyAdParameter = adManger.keyAdParameter;
            if (keyAdParameter == null) {
                keyAdParameter = buildDefaultParams();
                app.ads2.AdManager.getInstance().keyAdParameter = keyAdParameter;
            }


            boolean isChanged = false;
            FacebookKeys facebookKeys = keyAdParameter.facebookKeys;
            // Each flag compares a server id with the matching AdIds resource id; facebookKeys
            // belongs to keyAdParameter, so the assignments below change the shared keys in place.
            boolean facebookBannerKeyChanged = isDifferentId(advertisement.getFbAdsBanner(), AdIds.fbBannerId);
            boolean facebookReviewKeyChanged = isDifferentId(advertisement.getFbAdsFull(), AdIds.fbFullId);
            boolean facebookAdvancedKeyChanged = isDifferentId(advertisement.getFbAdsNative(), AdIds.fbNativeId);
            boolean facebookRewardedChanged = isDifferentId(advertisement.getFbAdsRewarded(), AdIds.fbRewardedId);

            if (facebookBannerKeyChanged) {
                facebookKeys.facebookBannerKey = advertisement.getFbAdsBanner();
            }
            if (facebookReviewKeyChanged) {
                facebookKeys.facebookFullKey = advertisement.getFbAdsFull();
            }
            if (facebookAdvancedKeyChanged) {
                facebookKeys.facebookAdvancedKey = advertisement.getFbAdsNative();
            }

            if (facebookRewardedChanged) {
                // The rewarded id is read but not stored
                advertisement.getFbAdsRewarded();
            }

            // The rewarded flag counts toward isChanged even though no key takes that id.
            isChanged = facebookBannerKeyChanged || facebookReviewKeyChanged || facebookAdvancedKeyChanged || facebookRewardedChanged;



            // Both branches write the current keys as JSON under CACHE_AD_PARAMETERS; only a
            // change also wraps them in a new KeyAdParameter set on the shared manager.
            if (isChanged) {
                keyAdParameter = new KeyAdParameter(keyAdParameter.admobKeys,  facebookKeys);
                app.ads2.AdManager.getInstance().keyAdParameter = keyAdParameter;
                Gson gson = new Gson();
                MediaSessionCompat.r0("CACHE_AD_PARAMETERS", gson.toJson(keyAdParameter));
            } else {
                Gson gson = new Gson();
                MediaSessionCompat.r0("CACHE_AD_PARAMETERS", gson.toJson(keyAdParameter));
            }
        }
    }

    /**
     * When splashEnabled is true every AdMob and Facebook key gets a fixed literal id; otherwise
     * the ids come from AdIds, so loadAdIds must have run. The native ids feed admobAdvancedKey
     * and facebookAdvancedKey.
     */
    public final KeyAdParameter buildDefaultParams() {
        AdMobKeys adMobKeys = new AdMobKeys();

        if(app.ads2.AdManager.getInstance().splashEnabled){
            adMobKeys.admobBannerKey = "ca-app-pub-3940256099942544/6300978111";
            adMobKeys.admobFullKey = "ca-app-pub-3940256099942544/1033173712";
            adMobKeys.admobAdvancedKey = "ca-app-pub-3940256099942544/2247696110";
        } else  {
            adMobKeys.admobBannerKey = AdIds.adMobBannerId;
            adMobKeys.admobFullKey = AdIds.adMobFullId;
            adMobKeys.admobAdvancedKey = AdIds.adMobNativeId;
        }


        FacebookKeys facebookKeys = new FacebookKeys();
        if(app.ads2.AdManager.getInstance().splashEnabled){
            facebookKeys.facebookBannerKey = "YOUR_PLACEMENT_ID";
            facebookKeys.facebookFullKey = "YOUR_PLACEMENT_ID";
            facebookKeys.facebookAdvancedKey ="YOUR_PLACEMENT_ID";
            facebookKeys.facebookBannerNativeKey = "YOUR_PLACEMENT_ID";
        } else {
            facebookKeys.facebookBannerKey = AdIds.fbBannerId;
            facebookKeys.facebookFullKey = AdIds.fbFullId;
            facebookKeys.facebookAdvancedKey = AdIds.fbNativeId;
            facebookKeys.facebookBannerNativeKey = AdIds.fbNativeBannerId;
        }

        return new KeyAdParameter(adMobKeys, facebookKeys);
    }
}
