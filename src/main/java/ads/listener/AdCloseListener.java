/*
 * Single-method listener that is told when an ad has closed.
 */
package ads.listener;

public interface AdCloseListener {
    void onAdClosed();
}
