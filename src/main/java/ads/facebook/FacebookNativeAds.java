/*
 * Preloads a batch of Facebook native ads into the shared ads list, which AdCacheManager later
 * destroys and clears. Each of the count requests gets its own listener, so the callback can hear
 * up to count outcomes, one per request, in any order. While enabled is false no request starts
 * and the callback hears nothing.
 */
package ads.facebook;

import android.app.Activity;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;

import java.util.ArrayList;
import java.util.List;

/**
 * A small cache of Facebook native ads loaded ahead of time; nothing loads while enabled is false.
 */
public class FacebookNativeAds {
    public static FacebookNativeAds instance;

    public boolean enabled = true;
    public final List<NativeAd> ads = new ArrayList<>();

    public static FacebookNativeAds getInstance() {
        if (instance == null) {
            instance = new FacebookNativeAds();
        }
        return instance;
    }

    /** Requests count native ads into the cache; callback (optional) hears each outcome. */
    public void loadAds(Activity activity, String placementId, int count, final FacebookAdCallback callback) {
        if (!enabled) {
            return;
        }
        for (int i = 0; i < count; i++) {
            // A fresh NativeAd is made for each request, and the listener captures this instance,
            // so the list stores the very ad that loaded.
            final NativeAd ad = new NativeAd(activity, placementId);
            ad.loadAd(ad.buildLoadAdConfig().withAdListener(new NativeAdListener() {
                @Override
                public void onMediaDownloaded(Ad loaded) {
                }

                @Override
                public void onError(Ad failed, AdError error) {
                    // A failed request adds nothing to the list; it only reports onAdFailed.
                    if (callback != null) callback.onAdFailed();
                }

                @Override
                public void onAdLoaded(Ad loaded) {
                    ads.add(ad);
                    if (callback != null) callback.onAdLoaded();
                }

                @Override
                public void onAdClicked(Ad clicked) {
                }

                @Override
                public void onLoggingImpression(Ad shown) {
                }
            }).build());
        }
    }
}
