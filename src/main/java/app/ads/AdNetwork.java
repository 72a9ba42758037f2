package app.ads;

/**
 * The ad providers passed to AdListener2.onAdNetworkChanged.
 */
public enum AdNetwork {
    ADMOB, FACEBOOK
}
