package com.facebook.ads;

import android.content.Context;

/**
 * Stand-in for Audience Network's NativeAd: loads never fill (the listener hears onError(NO_FILL) on
 * the main looper), so no view is ever registered.
 */
public class NativeAd implements Ad {
    private final String placementId;
    private boolean destroyed;

    public NativeAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    @Override
    public String getPlacementId() {
        return placementId;
    }

    public LoadConfigBuilder buildLoadAdConfig() {
        return new LoadConfigBuilder();
    }

    /**
     * Loads always end in onError with NO_FILL on the main looper, never onAdLoaded, and
     * isAdLoaded stays false, unlike the SDK.
     */
    public void loadAd(final LoadConfig config) {
        AdError.post(new Runnable() {
            @Override
            public void run() {
                if (!destroyed && config.listener != null) {
                    config.listener.onError(NativeAd.this, AdError.NO_FILL);
                }
            }
        });
    }

    public boolean isAdLoaded() {
        return false;
    }

    public void unregisterView() {
    }

    @Override
    public void destroy() {
        destroyed = true;
    }

    public static final class LoadConfig {
        final NativeAdListener listener;

        LoadConfig(NativeAdListener listener) {
            this.listener = listener;
        }
    }

    public static final class LoadConfigBuilder {
        private NativeAdListener listener;

        public LoadConfigBuilder withAdListener(NativeAdListener listener) {
            this.listener = listener;
            return this;
        }

        public LoadConfig build() {
            return new LoadConfig(listener);
        }
    }
}
