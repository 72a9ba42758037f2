package app.ads;

/**
 * Shared setting of the full-screen (interstitial) ads: reloadTimer = the time in milliseconds
 * before a full-screen ad is loaded again (20000 unless remote config gives another).
 */
public class FullAdTimer {
    public static FullAdTimer instance;

    public int reloadTimer = 20000;

    public static FullAdTimer getInstance() {
        if (instance == null) {
            instance = new FullAdTimer();
        }
        return instance;
    }
}
