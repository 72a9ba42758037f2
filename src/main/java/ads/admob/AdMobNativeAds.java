/*
 * Fires count independent AdMob native requests and appends each ad that arrives to the shared ads
 * list, which AdCacheManager destroys and clears. Nothing here waits for or reports the results,
 * and a count of zero or less sends no request.
 */
package ads.admob;

import android.app.Activity;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.formats.UnifiedNativeAd;

import java.util.ArrayList;
import java.util.List;

/**
 * A small cache of AdMob native ads loaded ahead of time.
 */
public class AdMobNativeAds {
    public static AdMobNativeAds instance;

    public final List<UnifiedNativeAd> ads = new ArrayList<>();

    public static AdMobNativeAds getInstance() {
        if (instance == null) {
            instance = new AdMobNativeAds();
        }
        return instance;
    }

    /** Requests count native ads into the cache. */
    public void loadAds(Activity activity, String adUnitId, int count) {
        for (int i = 0; i < count; i++) {
            new AdLoader.Builder(activity, adUnitId)
                    .forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
                        @Override
                        public void onUnifiedNativeAdLoaded(UnifiedNativeAd ad) {
                            // Ads join the list in arrival order, not request order. A failed
                            // request adds nothing, so the list can end up shorter than count.
                            ads.add(ad);
                        }
                    })
                    .build()
                    .loadAd(new AdRequest.Builder().build());
        }
    }
}
