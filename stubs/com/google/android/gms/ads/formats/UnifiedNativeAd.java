package com.google.android.gms.ads.formats;

/**
 * Stand-in for AdMob's (pre-v20) native ad. The stand-in SDK never fills, so none is ever made.
 */
public abstract class UnifiedNativeAd {
    public abstract void destroy();

    public interface OnUnifiedNativeAdLoadedListener {
        void onUnifiedNativeAdLoaded(UnifiedNativeAd ad);
    }
}
