package d.d.a;

import android.content.Context;
import android.os.Bundle;

/**
 * Stand-in for FirebaseAnalytics (under the optimizer's name): a(context) = getInstance,
 * e(name, params) = logEvent. Records nothing and sends nothing.
 */
public final class a {
    private static a instance;

    private a() {
    }

    public static synchronized a a(Context context) {
        if (instance == null) {
            instance = new a();
        }
        return instance;
    }

    public void e(String name, Bundle params) {
        // Analytics can't run here: the event is dropped.
    }
}
