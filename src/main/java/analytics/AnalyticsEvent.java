package analytics;

/**
 * The interstitial's ad event (a constant of tracking.event.AdEvent).
 */
public enum AnalyticsEvent {
    INTERSTITIAL_ADS
}
