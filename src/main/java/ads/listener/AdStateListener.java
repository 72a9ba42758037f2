/*
 * Listener for an ad's failed, shown and loaded events.
 */
package ads.listener;

public interface AdStateListener {

    void onAdFailed();

    void onAdShown();

    void onAdLoaded();

}
