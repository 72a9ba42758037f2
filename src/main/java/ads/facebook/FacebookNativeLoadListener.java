package ads.facebook;

/**
 * Outcome of a Facebook native-ad load; onAdFailed gets the error message.
 */
public interface FacebookNativeLoadListener {
    void onAdLoaded();

    void onAdFailed(String errorCode);
}
