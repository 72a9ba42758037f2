package com.facebook.ads;

import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for Audience Network's AdError. Every load of the stand-in SDK ends with NO_FILL,
 * reported on the main looper ({@link #post}), as the SDK reports its loads.
 */
public class AdError {
    public static final int NO_FILL_ERROR_CODE = 1001;
    public static final AdError NO_FILL = new AdError(NO_FILL_ERROR_CODE, "No fill");

    private final int errorCode;
    private final String errorMessage;

    public AdError(int errorCode, String errorMessage) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    /** Runs a load's outcome later on the main looper. */
    static void post(Runnable outcome) {
        new Handler(Looper.getMainLooper()).post(outcome);
    }
}
