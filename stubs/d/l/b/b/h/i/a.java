/*
 * Stand-in for the Play Billing library's internal logger under the optimizer's name
 * d.l.b.b.h.i.a; not the real library. a(tag, msg) logs verbose, b(tag, msg) logs a warning, both
 * through android.util.Log.
 */
package d.l.b.b.h.i;

import android.util.Log;

public final class a {
    private a() {
    }

    public static void a(String tag, String msg) {
        Log.v(tag, msg);
    }

    public static void b(String tag, String msg) {
        Log.w(tag, msg);
    }
}
