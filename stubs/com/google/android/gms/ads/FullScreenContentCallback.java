package com.google.android.gms.ads;

/**
 * Stand-in for AdMob's FullScreenContentCallback (events of a full-screen ad being shown).
 */
public abstract class FullScreenContentCallback {
    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }

    public void onAdShowedFullScreenContent() {
    }
}
