/*
 * Listener for an AdMob native load started by NativeAdShowCallback.showAdMobWithFallback. Success
 * reports AdNetwork.ADMOB to the caller. Failure loads a Facebook native ad into the same
 * container and layout, reporting AdNetwork.FACEBOOK on success or onAdFailed if that also fails,
 * so the chain ends after two tries.
 */
package app.ads2;

import android.app.Activity;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import ads.admob.AdMobNativeLoadListener;
import ads.facebook.FacebookNativeLoadListener;
import ads.facebook.FacebookNativeManager;
import app.ads.AdListener2;
import app.ads.AdNetwork;
import app.AdSize2;

public class AdMobNativeListener implements AdMobNativeLoadListener {
    public final AdManager manager;
    public final AdSize2 adSize;
    public final Activity activity;
    public final LinearLayout container;
    public final RelativeLayout layout;
    public final AdListener2 callback;
    public final String adKey;

    public AdMobNativeListener(AdManager manager, AdSize2 adSize, Activity activity, LinearLayout container, RelativeLayout layout, AdListener2 callback, String adKey) {
        this.manager = manager;
        this.adSize = adSize;
        this.activity = activity;
        this.container = container;
        this.layout = layout;
        this.callback = callback;
        this.adKey = adKey;
    }

    @Override
    public void onAdLoaded() {
        if (callback != null) {
            callback.onNetworkLoaded(AdNetwork.ADMOB);
        }
    }

    @Override
    public void onAdFailed(String errorCode) {
        // AdMob failed, fall back to a Facebook native ad
        FacebookKeys facebookKeys = manager.keyAdParameter.facebookKeys;
        // The banner-native key replaces the advanced key only when useBannerNativeKey is set and
        // the size is HEIGHT_100DP; with the flag on but any other size, the advanced key is still
        // used.
        String keyNative = facebookKeys.facebookAdvancedKey;
        if(manager.useBannerNativeKey){
            if(adSize == AdSize2.HEIGHT_100DP){
                keyNative = facebookKeys.facebookBannerNativeKey;
            }
        }
        // The inner listener has no further fallback, and a null callback makes both of its
        // outcomes silent.
        FacebookNativeManager.getInstance().loadNativeAd(activity, keyNative, container, layout, adSize, new FacebookNativeLoadListener() {
            @Override
            public void onAdLoaded() {
                if (callback != null) {
                    callback.onNetworkLoaded(AdNetwork.FACEBOOK);
                }
            }

            @Override
            public void onAdFailed(String s) {
                if (callback != null) {
                    callback.onAdFailed();
                }
            }
        },null, adKey);
    }
}
