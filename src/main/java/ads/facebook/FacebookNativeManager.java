/*
 * Loads one Facebook native ad for a slot and shows the caller's layout once it arrives. The slot
 * size picks the ad type, and a single listener serves both types. On success the ad is stored
 * under the key in the map that matches its type, replacing and destroying any earlier ad there,
 * and the layout replaces the loading view. Click, impression and media events go to the shared
 * eventListener, while load results go to the per-call listener. AdCacheManager destroys and
 * clears both maps.
 */
package ads.facebook;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;

import java.util.HashMap;

import app.AdSize2;

/**
 * Facebook native ads shown in a slot, kept under the caller's key so they can be destroyed later:
 * a native banner for HEIGHT_100DP slots, a full native ad otherwise. Clicks, impressions and
 * media events go to eventListener.
 */
public class FacebookNativeManager {
    public static FacebookNativeManager instance;

    public HashMap<String, NativeAd> nativeAds = new HashMap<>();
    public HashMap<String, NativeBannerAd> nativeBannerAds = new HashMap<>();
    /**
     * Shared by every slot and read when each event fires, so setting it also affects ads already
     * loading; while it is null those events are dropped.
     */
    public NativeAdEventListener eventListener;

    public static FacebookNativeManager getInstance() {
        if (instance == null) {
            instance = new FacebookNativeManager();
        }
        return instance;
    }

    /**
     * Loads one native ad for the slot and shows layout in container when it arrives; loadingView
     * (optional) is shown in the slot while it loads.
     */
    public void loadNativeAd(Activity activity, String placementId, final LinearLayout container,
                             final RelativeLayout layout, AdSize2 adSize, final FacebookNativeLoadListener listener,
                             View loadingView, final String adKey) {
        if (loadingView != null) {
            container.removeAllViews();
            container.addView(loadingView);
        }
        NativeAdListener adListener = new NativeAdListener() {
            @Override
            public void onMediaDownloaded(Ad ad) {
                if (eventListener != null) eventListener.onMediaDownloaded(ad);
            }

            @Override
            public void onError(Ad ad, AdError error) {
                if (listener != null) listener.onAdFailed(error.getErrorMessage());
            }

            @Override
            public void onAdLoaded(Ad ad) {
                if (adKey != null) {
                    // The ad the SDK hands back decides the map: a HEIGHT_100DP slot loads a
                    // NativeBannerAd, which lands in nativeBannerAds, and any other size loads a
                    // NativeAd, which lands in nativeAds.
                    if (ad instanceof NativeBannerAd) {
                        NativeBannerAd old = nativeBannerAds.put(adKey, (NativeBannerAd) ad);
                        if (old != null && old != ad) old.destroy();
                    } else if (ad instanceof NativeAd) {
                        NativeAd old = nativeAds.put(adKey, (NativeAd) ad);
                        if (old != null && old != ad) old.destroy();
                    }
                }
                // With a null layout the container keeps whatever it holds, the loading view
                // included, yet the listener still hears onAdLoaded.
                if (layout != null) {
                    container.removeAllViews();
                    container.addView(layout);
                }
                if (listener != null) listener.onAdLoaded();
            }

            @Override
            public void onAdClicked(Ad ad) {
                if (eventListener != null) eventListener.onAdClicked(ad);
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                if (eventListener != null) eventListener.onLoggingImpression(ad);
            }
        };
        // Only HEIGHT_100DP gets the banner-style ad; HEIGHT_300DP gets the full NativeAd.
        if (adSize == AdSize2.HEIGHT_100DP) {
            NativeBannerAd ad = new NativeBannerAd(activity, placementId);
            ad.loadAd(ad.buildLoadAdConfig().withAdListener(adListener).build());
        } else {
            NativeAd ad = new NativeAd(activity, placementId);
            ad.loadAd(ad.buildLoadAdConfig().withAdListener(adListener).build());
        }
    }
}
