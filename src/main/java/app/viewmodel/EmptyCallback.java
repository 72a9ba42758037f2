package app.viewmodel;

/**
 * Shared failure callback. Exceptions passed to onFailure() are ignored.
 */
public final class EmptyCallback implements com.google.android.gms.tasks.OnFailureListener {
    public static final EmptyCallback instance = new EmptyCallback();

    @Override
    public final void onFailure(Exception exc) {
    }
}
