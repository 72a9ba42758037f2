/*
 * Wraps Audience Network interstitial and banner ads behind a lazily created shared instance.
 * showInterstitial creates the interstitial on its first call and starts a load. Later calls
 * report a ready ad through callback, reload an invalidated one, or arm one 6-second check that
 * reports failure if the ad is still not loaded. Interstitial load events reach callback through
 * InterstitialAdapter, which reloads after each dismissal, and ShowInterstitialTask does the
 * actual showing. loadBanner picks a size, puts the banner into the container once it loads, and
 * keeps one banner per non-empty key.
 */
package ads.facebook;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import java.util.HashMap;

import app.BannerType;
import app.ads.AdListener2;
import app.ads.AdNetwork;
import app.util2.TaskScheduler;

public class FacebookAdManager {

    /**
     * Set on the first getInstance call and reused after that.
     */
    public static FacebookAdManager instance;

    /**
     * When false, showInterstitial and loadBanner return at once, and ShowInterstitialTask reports
     * a dismissal instead of showing.
     */
    public boolean enabled = true;

    public InterstitialAd interstitialAd;
    /**
     * Gets the interstitial events forwarded by InterstitialAdapter and by the timeout check;
     * while it is null those events are dropped.
     */
    public Callback2 callback;

    /**
     * Banners tracked by caller key, so loading a new banner under the same key can destroy the
     * old one.
     */
    public HashMap<String, AdView> bannerViews;

    /**
     * True while a delayed timeout check is queued, so repeated calls during one slow load post at
     * most one check.
     */
    public boolean loadTimeoutPending;

    public FacebookAdManager() {
        bannerViews = new HashMap<>();
        loadTimeoutPending = false;
    }

    public static FacebookAdManager getInstance() {
        if(instance == null)
            instance = new FacebookAdManager();
        return instance;
    }
    public void showInterstitial(Activity activity, String adUnitId) {
        if(!enabled)
            return;
        if(interstitialAd != null) {
            // A loaded, still-valid ad is only reported as ready here; showing it is left to
            // ShowInterstitialTask.
            if (interstitialAd.isAdLoaded() && !interstitialAd.isAdInvalidated()) {
                if (callback != null)
                    callback.onAdLoaded();
            } else if (interstitialAd.isAdLoaded() && interstitialAd.isAdInvalidated()) {
                // A loaded but invalidated ad is loaded again with a new adapter, reusing the same
                // InterstitialAd object.
                requestInterstitial(new InterstitialAdapter(this));
            } else if(!loadTimeoutPending) {
                loadTimeoutPending = true;
                // report a failure if the interstitial is still not loaded after the delay
                TaskScheduler.getInstance().postDelayed(new TaskScheduler.Work() {

                    @Override
                    public void onWork() {
                        // A null or unloaded ad at this point counts as a timeout and is reported
                        // as a failure. The flag is cleared whichever way the check goes.
                        loadTimeoutPending = false;
                        if(interstitialAd == null || !interstitialAd.isAdLoaded())
                        {
                            if(callback != null)
                                callback.onAdFailed();
                        }
                    }
                }, 6000L);
            }
        } else {
            // Only the first call uses activity and adUnitId; later calls reuse this ad and ignore
            // both arguments.
            interstitialAd = new InterstitialAd(activity, adUnitId);
            requestInterstitial(new InterstitialAdapter(this));
        }
    }

    public void loadBanner(Activity activity, String adUnitId, final LinearLayout container, final BannerType height, final AdListener2 adListener, String key) {
        if(!enabled)
            return;
        final AdView banner;
        // Null, 50dp and adaptive all map to BANNER_HEIGHT_50, 100dp maps to BANNER_HEIGHT_90, and
        // any other type gets RECTANGLE_HEIGHT_250.
        if(height == null || height == BannerType.HEIGHT_50DP || height == BannerType.HEIGHT_ADAPTIVE_BANNER)
            banner = new AdView(activity, adUnitId, AdSize.BANNER_HEIGHT_50);
        else if(height == BannerType.HEIGHT_100DP)
            banner = new AdView(activity, adUnitId, AdSize.BANNER_HEIGHT_90);
        else
            banner = new AdView(activity, adUnitId, AdSize.RECTANGLE_HEIGHT_250);

        AdListener listener = new AdListener() {

            @Override
            public void onError(Ad ad, AdError error) {
                error.getErrorMessage();
                if(adListener != null)
                    adListener.onAdFailed();
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // A view can have only one parent, so the banner is detached from any earlier
                // parent before it is added; otherwise addView would throw.
                ViewGroup vg = (ViewGroup)banner.getParent();
                if(vg != null)
                    vg.removeView(banner);
                container.removeAllViews();
                container.addView(banner);
                if(adListener != null)
                    adListener.onNetworkLoaded(AdNetwork.FACEBOOK);
            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        };

        AdView.AdViewLoadConfigBuilder builder = banner.buildLoadAdConfig();
        AdView.AdViewLoadConfig loadConfig = builder.withAdListener(listener)
                .build();
        banner.loadAd(loadConfig);
        // A null or empty key leaves the banner untracked. Loading twice under the key "home"
        // destroys the first "home" banner once the second is stored.
        if(key != null && key.length() > 0) {
            AdView previous = bannerViews.put(key, banner);
            if(previous != null)
                previous.destroy();
        }
    }

    /**
     * Does nothing until showInterstitial has created the ad, and each load reports to the
     * listener passed in.
     */
    public final void requestInterstitial(InterstitialAdListener listener) {
        if(interstitialAd != null) {
            InterstitialAd.InterstitialLoadAdConfig loadAdConfig = interstitialAd.buildLoadAdConfig()
                    .withAdListener(listener)
                    .build();
            interstitialAd.loadAd(loadAdConfig);
        }
    }


    /**
     * Interstitial events for the caller; onAdFailed covers both SDK errors and the 6-second load
     * timeout.
     */
    public interface Callback2 {
        void onAdLoaded();
        void onAdDisplayed();
        void onAdDismissed();
        void onAdFailed();

        void onAdClicked();
    }

}
