package app;

/**
 * Height of a native-ad slot: 100 dp (list rows, banner-style native) or 300 dp.
 */
public enum AdSize2 {
    HEIGHT_100DP, HEIGHT_300DP
}
