package common.errors;

import rx.exceptions.Exceptions;

/**
 * Error check of the reactive classes: rethrows the errors no subscriber may swallow.
 */
public final class DeviceUtils {

    private DeviceUtils() {
    }

    public static void throwIfFatal(Throwable error) {
        Exceptions.throwIfFatal(error);
    }
}
