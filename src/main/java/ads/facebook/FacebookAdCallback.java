package ads.facebook;

/**
 * Outcome of a batch of Facebook native-ad loads (FacebookNativeAds.loadAds).
 */
public interface FacebookAdCallback {
    void onAdLoaded();

    void onAdFailed();
}
