/*
 * Loads one AdMob native ad for a screen slot. The optional loading view fills the container
 * first. On success the ad is bound to the caller's view, that view replaces the container's
 * contents, and then the listener is told. With a key, the ad is stored in nativeAds, whose
 * entries AdCacheManager later destroys; with a null key the ad is not tracked. A failure only
 * reports the SDK error code as text.
 */
package ads.admob;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import java.util.HashMap;

import app.AdSize2;

/**
 * AdMob native ads shown in a slot, kept under the caller's key so they can be destroyed later.
 */
public class AdMobNativeManager {
    public static AdMobNativeManager instance;

    public HashMap<String, UnifiedNativeAd> nativeAds = new HashMap<>();

    public static AdMobNativeManager getInstance() {
        if (instance == null) {
            instance = new AdMobNativeManager();
        }
        return instance;
    }

    /**
     * Loads one native ad into nativeAdView and shows it in container; loadingView (optional) is
     * shown in the slot while it loads.
     */
    public void loadNativeAd(Activity activity, String adUnitId, AdSize2 adSize, final LinearLayout container,
                             final UnifiedNativeAdView nativeAdView, final AdMobNativeLoadListener listener,
                             View loadingView, final String adKey) {
        if (loadingView != null) {
            container.removeAllViews();
            container.addView(loadingView);
        }
        AdLoader loader = new AdLoader.Builder(activity, adUnitId)
                .forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
                    @Override
                    public void onUnifiedNativeAdLoaded(UnifiedNativeAd ad) {
                        if (adKey != null) {
                            // A second load under the same key replaces the stored ad and destroys
                            // the one it displaced, so each key holds at most one live ad. The
                            // identity check keeps an ad stored twice from being destroyed.
                            UnifiedNativeAd previous = nativeAds.put(adKey, ad);
                            if (previous != null && previous != ad) previous.destroy();
                        }
                        nativeAdView.setNativeAd(ad);
                        // Clearing first removes the loading view, or an earlier ad, so the slot
                        // never shows both.
                        container.removeAllViews();
                        container.addView(nativeAdView);
                        if (listener != null) listener.onAdLoaded();
                    }
                })
                .withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError error) {
                        if (listener != null) listener.onAdFailed(String.valueOf(error.getCode()));
                    }
                })
                .build();
        loader.loadAd(new AdRequest.Builder().build());
    }
}
