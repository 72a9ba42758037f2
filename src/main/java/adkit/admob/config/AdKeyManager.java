package adkit.admob.config;

import app.ads2.AdManager;
import app.ads2.KeyAdParameter;

/**
 * The AdMob keys in use (those of app.ads2.AdManager): keyParameter is null until keys are set.
 */
public class AdKeyManager {
    public static AdKeyManager instance;

    public static AdKeyManager getInstance() {
        if (instance == null) {
            instance = new AdKeyManager();
        }
        return instance;
    }

    public KeyParameter getKeyParameter() {
        KeyAdParameter keys = AdManager.getInstance().keyAdParameter;
        if (keys == null || keys.admobKeys == null) {
            return null;
        }
        return new KeyParameter(keys.admobKeys.admobBannerKey, keys.admobKeys.admobFullKey);
    }

    /**
     * Banner and interstitial ad unit ids.
     */
    public static final class KeyParameter {
        public final String bannerKey;
        public final String interstitialKey;

        public KeyParameter(String bannerKey, String interstitialKey) {
            this.bannerKey = bannerKey;
            this.interstitialKey = interstitialKey;
        }
    }
}
