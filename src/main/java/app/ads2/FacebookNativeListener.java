/*
 * Listener for a Facebook native load started by NativeAdShowCallback.showFacebookWithFallback.
 * Success reports AdNetwork.FACEBOOK to the caller. Failure loads an AdMob native ad into the same
 * container using the UnifiedNativeAdView, reporting AdNetwork.ADMOB on success or onAdFailed if
 * that also fails, so the chain ends after two tries.
 */
package app.ads2;

import android.app.Activity;
import android.widget.LinearLayout;

import ads.admob.AdMobNativeLoadListener;
import ads.admob.AdMobNativeManager;
import ads.facebook.FacebookNativeLoadListener;
import app.ads.AdListener2;
import app.ads.AdNetwork;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import app.AdSize2;

public class FacebookNativeListener implements FacebookNativeLoadListener {
    public final AdManager manager;
    public final Activity activity;
    public final AdSize2 adSize;
    public final LinearLayout container;
    public final UnifiedNativeAdView nativeAdView;
    public final AdListener2 callback;
    public final String adKey;

    public FacebookNativeListener(AdManager manager, Activity activity, AdSize2 adSize, LinearLayout container, UnifiedNativeAdView nativeAdView, AdListener2 callback, String adKey) {
        this.manager = manager;
        this.activity = activity;
        this.adSize = adSize;
        this.container = container;
        this.nativeAdView = nativeAdView;
        this.callback = callback;
        this.adKey = adKey;

    }

    @Override
    public void onAdLoaded() {
        if (callback != null) {
            callback.onNetworkLoaded(AdNetwork.FACEBOOK);
        }
    }

    @Override
    public void onAdFailed(String errorCode) {
        // Facebook failed, fall back to an AdMob native ad
        AdMobNativeManager.getInstance().loadNativeAd(activity, manager.keyAdParameter.admobKeys.admobAdvancedKey, adSize, container, nativeAdView, new AdMobNativeLoadListener() {
            @Override
            public void onAdLoaded() {
                if (callback != null) {
                    callback.onNetworkLoaded(AdNetwork.ADMOB);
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
