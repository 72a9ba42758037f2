package ads.admob;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.LoadAdError;

import java.util.HashMap;

import app.BannerType;
import app.ads.AdListener2;
import app.ads.AdNetwork;

/**
 * AdMob side of the ads: one interstitial whose events go to the current callback, and banners
 * kept under caller-supplied keys. The AdMob twin of ads.facebook.FacebookAdManager; nothing loads
 * while enabled is false.
 */
public class AdMobAdManager {
    public static AdMobAdManager instance;

    public boolean enabled = true;
    public InterstitialAd interstitialAd;
    public boolean interstitialLoaded;
    public InterstitialListener callback;
    public HashMap<String, AdView> bannerViews = new HashMap<>();

    public static AdMobAdManager getInstance() {
        if (instance == null) {
            instance = new AdMobAdManager();
        }
        return instance;
    }

    /** Loads a new interstitial; its events go to whatever callback is current at the time. */
    public void loadInterstitial(Activity activity, String adUnitId) {
        if (!enabled) {
            return;
        }
        interstitialLoaded = false;
        interstitialAd = new InterstitialAd(activity);
        interstitialAd.setAdUnitId(adUnitId);
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                interstitialLoaded = true;
                if (callback != null) callback.onAdLoaded();
            }

            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                interstitialLoaded = false;
                if (callback != null) callback.onAdFailed();
            }

            @Override
            public void onAdOpened() {
                if (callback != null) callback.onAdOpened();
            }

            @Override
            public void onAdClosed() {
                interstitialLoaded = false;
                if (callback != null) callback.onAdClosed();
            }

            @Override
            public void onAdLeftApplication() {
                if (callback != null) callback.onAdLeftApplication();
            }
        });
        interstitialAd.loadAd(new AdRequest.Builder().build());
    }

    /** Shows the loaded interstitial; with none loaded, the callback hears onAdClosed. */
    public void showInterstitial() {
        if (enabled && interstitialAd != null && interstitialAd.isLoaded()) {
            interstitialAd.show();
        } else if (callback != null) {
            callback.onAdClosed();
        }
    }

    /**
     * Loads a banner into container; with a non-empty key it is kept in bannerViews (a repeated
     * key replaces the earlier banner).
     */
    public void loadBanner(Activity activity, String adUnitId, final LinearLayout container, BannerType height,
                           final AdListener2 adListener, String key) {
        if (!enabled) {
            return;
        }
        final AdView banner = new AdView(activity);
        banner.setAdUnitId(adUnitId);
        banner.setAdSize(height == BannerType.HEIGHT_100DP ? AdSize.LARGE_BANNER : AdSize.BANNER);
        banner.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                ViewGroup parent = (ViewGroup) banner.getParent();
                if (parent != null) parent.removeView(banner);
                container.removeAllViews();
                container.addView(banner);
                if (adListener != null) adListener.onNetworkLoaded(AdNetwork.ADMOB);
            }

            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                if (adListener != null) adListener.onAdFailed();
            }
        });
        banner.loadAd(new AdRequest.Builder().build());
        if (key != null && key.length() > 0) {
            AdView previous = bannerViews.put(key, banner);
            if (previous != null) previous.destroy();
        }
    }

    /** Destroys the banners and drops the interstitial. */
    public void release() {
        for (AdView banner : bannerViews.values()) {
            banner.destroy();
        }
        bannerViews.clear();
        interstitialAd = null;
        interstitialLoaded = false;
    }

    /**
     * Interstitial events.
     */
    public interface InterstitialListener {
        void onAdFailed();

        void onAdClosed();

        void onAdLeftApplication();

        void onAdLoaded();

        void onAdOpened();
    }
}
