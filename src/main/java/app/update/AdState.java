/*
 * Holds process-wide ad state: isShowing and an optional listener, set by
 * InterstitialLifecycleCallback on each change.
 */
package app.update;

public final class AdState {

    public static boolean isShowing;
    public static UpdateStateListener listener;

    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
        }

    }
}
