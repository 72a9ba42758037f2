/*
 * Listener handed to an AdMob banner load by BannerShowCallback.showAdMobWithFallback. When that
 * load fails, it loads a Facebook banner into the same layout with the caller's original callback,
 * so a second failure ends the chain there.
 */
package app.ads2;

import ads.facebook.FacebookAdManager;
import app.ads.AdListener2;
import app.ads.AdNetwork;

public class FacebookFallbackCallback extends AdListener2 {
    public final BannerShowCallback bannerShowCallback;

    public FacebookFallbackCallback(BannerShowCallback bannerShowCallback) {
        super();
        this.bannerShowCallback = bannerShowCallback;
    }

    @Override
    public void onAdLoaded() {
    }

    @Override
    public void onAdFailed() {
        FacebookAdManager.getInstance().loadBanner(bannerShowCallback.activity, bannerShowCallback.adManager.keyAdParameter.facebookKeys.facebookBannerKey, bannerShowCallback.layout, bannerShowCallback.bannerListener, bannerShowCallback.callback, bannerShowCallback.adKey);
    }

    @Override
    public void onNetworkLoaded(AdNetwork network) {
        // Passes on which network served the banner to the caller's callback, if one was given.
        if (bannerShowCallback.callback != null) {
            bannerShowCallback.callback.onNetworkLoaded(network);
        }
    }
}
