/*
 * Forwards the SDK's interstitial events to the manager's current callback and skips each one
 * while that callback is null. Impression events are ignored. After each dismissal it starts a new
 * load with itself as the listener, so a fresh ad can be ready for the next show.
 */
package ads.facebook;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

public class InterstitialAdapter implements InterstitialAdListener {

    public final FacebookAdManager manager;

    public InterstitialAdapter(FacebookAdManager manager) {
        this.manager = manager;
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
        if(manager.callback != null)
            manager.callback.onAdDisplayed();
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        if(manager.callback != null)
            manager.callback.onAdDismissed();
        // The callback hears of the dismissal before the reload begins, and errors from this load
        // go to the same adapter.
        manager.requestInterstitial(this);
    }

    @Override
    public void onError(Ad ad, AdError error) {
        if(manager.callback != null)
            manager.callback.onAdFailed();
        error.getErrorMessage();
    }

    @Override
    public void onAdLoaded(Ad ad) {
        if(manager.callback != null)
            manager.callback.onAdLoaded();
    }

    @Override
    public void onAdClicked(Ad ad) {
        if(manager.callback != null)
            manager.callback.onAdClicked();
    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }
}
