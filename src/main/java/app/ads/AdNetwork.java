package app.ads;

/**
 * The ad providers passed to AdListener2.onNetworkLoaded.
 */
public enum AdNetwork {
    ADMOB, FACEBOOK
}
