/*
 * Adapts AdMob native load results to an AdListener2 with no fallback: success reports
 * AdNetwork.ADMOB, failure reports onAdFailed, and a null callback makes both do nothing. The
 * manager argument is accepted but not kept.
 */
package app.ads2;

import ads.admob.AdMobNativeLoadListener;
import app.ads.AdListener2;
import app.ads.AdNetwork;

public class AdMobCallbackListener implements AdMobNativeLoadListener {
    public final AdListener2 callback;

    public AdMobCallbackListener(AdManager manager, AdListener2 callback) {
        this.callback = callback;
    }

    @Override
    public void onAdLoaded() {
        if (callback != null) {
            callback.onNetworkLoaded(AdNetwork.ADMOB);
        }
    }

    @Override
    public void onAdFailed(String errorCode) {
        if (callback != null) {
            callback.onAdFailed();
        }
    }
}
