/*
 * A single shared failure handler that only writes the exception's message and stack trace to the
 * Android log as a warning.
 */
package app.backup.restore;

public final class LogFailureListener implements com.google.android.gms.tasks.OnFailureListener {
    public static final LogFailureListener INSTANCE = new LogFailureListener();

    @Override
    public final void onFailure(Exception e) {
        android.util.Log.w("LogFailureListener", "Task failed: " + e.getMessage(), e);
    }
}
