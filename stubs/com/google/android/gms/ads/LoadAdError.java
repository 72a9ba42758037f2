package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for AdMob's LoadAdError. Every load of the stand-in SDK ends with {@link #noFill()},
 * reported on the main looper ({@link #post}), as the SDK reports its loads.
 */
public class LoadAdError extends AdError {
    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }

    /** The error every stand-in load ends with: no ad to show. */
    public static LoadAdError noFill() {
        return new LoadAdError(AdRequest.ERROR_CODE_NO_FILL, "No fill.", "com.google.android.gms.ads");
    }

    /** Runs a load's outcome later on the main looper. */
    public static void post(Runnable outcome) {
        new Handler(Looper.getMainLooper()).post(outcome);
    }
}
