package reactive.plugins;

import rx.functions.Func1;
import rx.functions.Func2;
import rx.plugins.RxJavaHooks;

/**
 * Hooks Observable2 applies when an observable is created, subscribed to and returned; a null hook
 * leaves the value as it is. Errors go through RxJava's own error hook.
 */
public final class RxJavaPlugins {
    public static volatile Func1 onObservableCreate;
    public static volatile Func2 onObservableStart;
    public static volatile Func1 onObservableReturn;

    private RxJavaPlugins() {
    }

    public static Throwable onError(Throwable error) {
        return RxJavaHooks.onObservableError(error);
    }
}
