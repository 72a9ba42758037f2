/*
 * Adapts Facebook native load results to an AdListener2 with no fallback: success reports
 * AdNetwork.FACEBOOK, failure reports onAdFailed, and a null callback makes both do nothing. The
 * manager argument is accepted but not kept.
 */
package app.ads2;

import ads.facebook.FacebookNativeLoadListener;
import app.ads.AdListener2;
import app.ads.AdNetwork;

public class FacebookCallbackListener implements FacebookNativeLoadListener {
    public final AdListener2 callback;

    public FacebookCallbackListener(AdManager manager, AdListener2 callback) {
        this.callback = callback;
    }

    @Override
    public void onAdLoaded() {
        if (callback != null) {
            callback.onNetworkLoaded(AdNetwork.FACEBOOK);
        }
    }

    @Override
    public void onAdFailed(String errorCode) {
        if (callback != null) {
            callback.onAdFailed();
        }
    }
}
