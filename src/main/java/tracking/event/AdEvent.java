package tracking.event;

/**
 * Ad events sent to analytics under their constant names (app-open ad load, show; interstitial).
 */
public enum AdEvent {
    AOA_START_LOAD, AOA_LOADED_SUCCESS, AOA_LOADED_FAILED, AOA_SHOW_FROM_START, INTERSTITIAL_ADS
}
