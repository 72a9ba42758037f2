/*
 * Carries one native request's views, size, caller callback and adKey, and turns the network
 * choice from AdManager.dispatchAd into a native load. AdMob loads draw into the
 * UnifiedNativeAdView, while Facebook loads use the RelativeLayout; both also receive the
 * LinearLayout container. The plain variants use AdMobCallbackListener or
 * FacebookCallbackListener, which only report the result. The fallback variants use
 * AdMobNativeListener or FacebookNativeListener, which retry on the other network, so each
 * listener is given the view that the retry network needs. Every method first checks adsEnabled,
 * and when it is off the caller's callback gets no call.
 */
package app.ads2;

import android.app.Activity;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import ads.admob.AdMobNativeManager;
import ads.facebook.FacebookNativeManager;
import app.ads.AdListener2;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import app.AdSize2;

public class NativeAdShowCallback implements AdManager.AdNetworkCallback {
    public final AdManager manager;
    public final Activity activity;
    public final LinearLayout container;
    /**
     * Used only by Facebook loads, including the Facebook retry inside AdMobNativeListener.
     */
    public final RelativeLayout relativeContainer;
    public final AdSize2 adSize;
    public final AdListener2 callback;
    public final String adKey;
    /**
     * Used only by AdMob loads, including the AdMob retry inside FacebookNativeListener.
     */
    public final UnifiedNativeAdView nativeAdView;

    /**
     * The parameter order differs from the field order: nativeAdView comes last, after adKey, and
     * AdManager.loadNativeAd passes its arguments in this order.
     */
    public NativeAdShowCallback(AdManager manager, Activity activity, LinearLayout container, RelativeLayout layout, AdSize2 adSize, AdListener2 callback, String adKey, UnifiedNativeAdView nativeAdView) {
        this.manager = manager;
        this.activity = activity;
        this.container = container;
        this.relativeContainer = layout;
        this.adSize = adSize;
        this.callback = callback;
        this.adKey = adKey;
        this.nativeAdView = nativeAdView;
    }

    @Override
    public void showAdMob() {
        AdManager self = this.manager;
        Activity activity = this.activity;
        LinearLayout container = this.container;
        UnifiedNativeAdView nativeAdView = this.nativeAdView;
        AdSize2 adSize = this.adSize;
        AdListener2 callback = this.callback;
        String adKey = this.adKey;
        if (self.adsEnabled) {
            // A plain AdMob load: failure reaches the caller as onAdFailed with no retry on
            // Facebook.
            AdMobNativeManager.getInstance().loadNativeAd(activity, self.keyAdParameter.admobKeys.admobAdvancedKey, adSize, container, nativeAdView, new AdMobCallbackListener(self, callback), null, adKey);
        }
    }

    @Override
    public void showFacebook() {
        AdManager self = this.manager;
        Activity activity = this.activity;
        LinearLayout container = this.container;
        RelativeLayout relativeContainer = this.relativeContainer;
        AdSize2 adSize = this.adSize;
        AdListener2 callback = this.callback;
        String adKey = this.adKey;
        if (self.adsEnabled) {
            FacebookKeys facebookKeys = self.keyAdParameter.facebookKeys;
            // Key choice: with useBannerNativeKey on and size HEIGHT_100DP,
            // facebookBannerNativeKey is used; in every other combination the advanced key is
            // used.
            String keyNative = facebookKeys.facebookAdvancedKey;
            if(self.useBannerNativeKey){
                if(adSize == AdSize2.HEIGHT_100DP){
                    keyNative = facebookKeys.facebookBannerNativeKey;
                }
            }
            // A plain Facebook load: failure reaches the caller as onAdFailed with no retry on
            // AdMob.
            FacebookNativeManager.getInstance().loadNativeAd(activity, keyNative, container, relativeContainer, adSize, new FacebookCallbackListener(self, callback), null, adKey);
        }
    }

    @Override
    public void showAdMobWithFallback() {
        AdManager self = manager;
        Activity activity = this.activity;
        LinearLayout container = this.container;
        UnifiedNativeAdView nativeAdView = this.nativeAdView;
        RelativeLayout relativeContainer = this.relativeContainer;
        AdSize2 adSize = this.adSize;
        AdListener2 callback = this.callback;
        String adKey = this.adKey;
        if (self.adsEnabled) {
            Activity loadActivity = activity;
            // AdMobNativeListener gets relativeContainer even though AdMob does not use it,
            // because its failure path loads a Facebook ad into that layout.
            AdMobNativeManager.getInstance().loadNativeAd(loadActivity, self.keyAdParameter.admobKeys.admobAdvancedKey, adSize, container, nativeAdView, new AdMobNativeListener(self, adSize, loadActivity, container, relativeContainer, callback, adKey), null, adKey);
        }
    }

    @Override
    public void showFacebookWithFallback() {
        AdManager self = manager;
        Activity activity = this.activity;
        LinearLayout container = this.container;
        UnifiedNativeAdView nativeAdView = this.nativeAdView;
        RelativeLayout relativeContainer = this.relativeContainer;
        AdSize2 adSize = this.adSize;
        AdListener2 callback = this.callback;
        String adKey = this.adKey;
        if (self.adsEnabled) {
            FacebookKeys facebookKeys = self.keyAdParameter.facebookKeys;
            // Same key rule as showFacebook, so the Facebook attempt uses the same key whether or
            // not a fallback follows.
            String keyNative = facebookKeys.facebookAdvancedKey;
            if(self.useBannerNativeKey){
                if(adSize == AdSize2.HEIGHT_100DP){
                    keyNative = facebookKeys.facebookBannerNativeKey;
                }
            }
            // FacebookNativeListener gets nativeAdView, which Facebook does not use, because its
            // failure path loads an AdMob ad into that view.
            FacebookNativeManager.getInstance().loadNativeAd(activity, keyNative, container, relativeContainer, adSize, new FacebookNativeListener(self, activity, adSize, container, nativeAdView, callback, adKey), null, adKey);
        }
    }
}
