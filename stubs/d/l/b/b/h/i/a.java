package d.l.b.b.h.i;

import android.util.Log;

/**
 * Stand-in for the Play Billing library's internal logger (under the optimizer's name):
 * a = verbose, b = warning, both to android.util.Log.
 */
public final class a {
    private a() {
    }

    public static void a(String tag, String message) {
        Log.v(tag, message);
    }

    public static void b(String tag, String message) {
        Log.w(tag, message);
    }
}
