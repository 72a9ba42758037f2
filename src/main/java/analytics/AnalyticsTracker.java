package analytics;

/**
 * The update checker's analytics tracker; the checker only makes one and calls nothing on it.
 */
public class AnalyticsTracker {
}
