/*
 * Callback told of each change of AdState.isShowing, passed as paused.
 */
package app.update;

public interface UpdateStateListener {
    void onStateChanged(boolean paused);
}
