/*
 * Listener handed to a Facebook banner load by BannerShowCallback.showFacebookWithFallback. When
 * that load fails, it loads an AdMob banner into the same layout with the caller's original
 * callback, so a second failure ends the chain there.
 */
package app.ads2;

import ads.admob.AdMobAdManager;
import app.ads.AdListener2;
import app.ads.AdNetwork;

public class AdMobFallbackCallback extends AdListener2 {
    public final BannerShowCallback bannerShowCallback;

    public AdMobFallbackCallback(BannerShowCallback bannerShowCallback) {
        super();
        this.bannerShowCallback = bannerShowCallback;
    }

    @Override
    public void onAdLoaded() {

    }

    @Override
    public void onAdFailed() {
        AdMobAdManager.getInstance().loadBanner(bannerShowCallback.activity, bannerShowCallback.adManager.keyAdParameter.admobKeys.admobBannerKey, bannerShowCallback.layout, bannerShowCallback.bannerListener, bannerShowCallback.callback, bannerShowCallback.adKey);
    }

    @Override
    public void onNetworkLoaded(AdNetwork network) {
        // Passes on which network served the banner to the caller's callback, if one was given.
        if (bannerShowCallback.callback != null) {
            bannerShowCallback.callback.onNetworkLoaded(network);
        }
    }
}
