package ads.common.manager;

import ads.admob.AdMobAdManager;

/**
 * Releases the AdMob ads (banners, interstitial) when the app exits.
 */
public class AdsManager {
    public static AdsManager instance;

    public static AdsManager getInstance() {
        if (instance == null) {
            instance = new AdsManager();
        }
        return instance;
    }

    public void release() {
        AdMobAdManager.getInstance().release();
    }
}
