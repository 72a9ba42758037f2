/*
 * Destroys and then empties every native-ad cache of both networks: the keyed AdMob slots, the
 * AdMob preload list, the keyed Facebook native and native-banner slots, and the Facebook preload
 * list. Each cache is walked to destroy its ads and is cleared afterwards, so no destroyed ad
 * stays reachable from it.
 */
package adkit.admob.cache;

import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeBannerAd;
import com.google.android.gms.ads.formats.UnifiedNativeAd;

import ads.admob.AdMobNativeAds;
import ads.admob.AdMobNativeManager;
import ads.facebook.FacebookNativeAds;
import ads.facebook.FacebookNativeManager;

/**
 * Clears the cached native ads of both networks (when the main screen goes away).
 */
public class AdCacheManager {
    public static AdCacheManager instance;

    public static AdCacheManager getInstance() {
        if (instance == null) {
            instance = new AdCacheManager();
        }
        return instance;
    }

    public void clear() {
        for (UnifiedNativeAd ad : AdMobNativeManager.getInstance().nativeAds.values()) {
            ad.destroy();
        }
        // Clearing only after the loop leaves the map unchanged while its values are iterated;
        // removing entries inside the loop would throw ConcurrentModificationException.
        AdMobNativeManager.getInstance().nativeAds.clear();
        for (UnifiedNativeAd ad : AdMobNativeAds.getInstance().ads) {
            ad.destroy();
        }
        AdMobNativeAds.getInstance().ads.clear();
        FacebookNativeManager facebook = FacebookNativeManager.getInstance();
        for (NativeAd ad : facebook.nativeAds.values()) {
            ad.destroy();
        }
        facebook.nativeAds.clear();
        for (NativeBannerAd ad : facebook.nativeBannerAds.values()) {
            ad.destroy();
        }
        facebook.nativeBannerAds.clear();
        for (NativeAd ad : FacebookNativeAds.getInstance().ads) {
            ad.destroy();
        }
        FacebookNativeAds.getInstance().ads.clear();
    }
}
