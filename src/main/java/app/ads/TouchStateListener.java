package app.ads;

/**
 * What TouchFeedbackListener is handed: the press state of one view (app.util2.TouchState).
 */
public interface TouchStateListener {
}
