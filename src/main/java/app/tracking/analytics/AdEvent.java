package app.tracking.analytics;

/**
 * The activities' ad events (the constants of tracking.event.AdEvent they send).
 */
public enum AdEvent {
    AOA_SHOW_FROM_START
}
