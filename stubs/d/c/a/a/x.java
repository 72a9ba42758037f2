package d.c.a.a;

import android.content.Context;

/**
 * Stand-in for the billing client's broadcast manager: a_4 = context, b = receiver state,
 * a() = unregister.
 */
public final class x {
    public final Context a_4;
    public final w_2 b = new w_2();

    public x(Context context) {
        this.a_4 = context;
    }

    public void a() {
        // The stand-in never registered a receiver with the context (see w_2).
        b.b = false;
    }
}
