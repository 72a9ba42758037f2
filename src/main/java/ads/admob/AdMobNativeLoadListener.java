package ads.admob;

/**
 * Outcome of an AdMob native-ad load; onAdFailed gets the error code.
 */
public interface AdMobNativeLoadListener {
    void onAdLoaded();

    void onAdFailed(String errorCode);
}
