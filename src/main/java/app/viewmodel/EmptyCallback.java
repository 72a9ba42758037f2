package app.viewmodel;

/**
 * Shared failure callback. Exceptions passed to d() are ignored.
 */
public final class EmptyCallback implements d.l.b.b.m.d_2 {
    public static final EmptyCallback instance = new EmptyCallback();

    @Override
    public final void d(Exception exc) {
    }
}
