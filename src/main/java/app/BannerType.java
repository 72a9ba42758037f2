package app;

/**
 * Banner height choice: 50 dp, 100 dp, or the adaptive banner.
 */
public enum BannerType {
    HEIGHT_50DP, HEIGHT_100DP, HEIGHT_ADAPTIVE_BANNER
}
