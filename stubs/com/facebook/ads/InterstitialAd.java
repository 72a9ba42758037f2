package com.facebook.ads;

import android.content.Context;

/**
 * Stand-in for Audience Network's interstitial: loads never fill (the listener hears
 * onError(NO_FILL) on the main looper), so it is never loaded and show() shows nothing.
 */
public class InterstitialAd implements Ad {
    private final String placementId;
    private boolean destroyed;

    public InterstitialAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    @Override
    public String getPlacementId() {
        return placementId;
    }

    public InterstitialAdLoadConfigBuilder buildLoadAdConfig() {
        return new InterstitialAdLoadConfigBuilder();
    }

    /**
     * Loads always end in onError with NO_FILL on the main looper, so onAdLoaded never comes,
     * unlike the SDK.
     */
    public void loadAd(final InterstitialLoadAdConfig config) {
        AdError.post(new Runnable() {
            @Override
            public void run() {
                if (!destroyed && config.listener != null) {
                    config.listener.onError(InterstitialAd.this, AdError.NO_FILL);
                }
            }
        });
    }

    public boolean isAdLoaded() {
        return false;
    }

    public boolean isAdInvalidated() {
        return false;
    }

    /** Shows the loaded ad: there never is one, so false. */
    public boolean show() {
        // Nothing is ever loaded, so this and isAdLoaded always give false, where the SDK shows a
        // loaded ad.
        return false;
    }

    @Override
    public void destroy() {
        destroyed = true;
    }

    public static final class InterstitialLoadAdConfig {
        final InterstitialAdListener listener;

        InterstitialLoadAdConfig(InterstitialAdListener listener) {
            this.listener = listener;
        }
    }

    public static final class InterstitialAdLoadConfigBuilder {
        private InterstitialAdListener listener;

        public InterstitialAdLoadConfigBuilder withAdListener(InterstitialAdListener listener) {
            this.listener = listener;
            return this;
        }

        public InterstitialLoadAdConfig build() {
            return new InterstitialLoadAdConfig(listener);
        }
    }
}
