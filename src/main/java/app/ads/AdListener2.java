/*
 * Base class for ad callbacks; onAdClosed alone has a default body, which does nothing.
 */
package app.ads;

public abstract class AdListener2 {
    public abstract void onNetworkLoaded(AdNetwork adNetwork);
    public abstract void onAdLoaded();
    public void onAdClosed() { }
    public abstract void onAdFailed();
}
