package d.l.e;

import android.content.Context;

/**
 * Stand-in for FirebaseApp (under the optimizer's name): the default app, made for the running
 * application; field a = its application context, a() = the "not deleted" check. Not the real
 * library: nothing connects to Firebase.
 */
public final class c {
    private static c instance;

    public final Context a;

    private c(Context context) {
        this.a = context;
    }

    /** The default app, made on first use for the running application. */
    public static synchronized c getInstance() {
        if (instance == null) {
            instance = new c(currentApplication());
        }
        return instance;
    }

    public void a() {
        // The stand-in app is never deleted.
    }

    static Context currentApplication() {
        try {
            return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("no running application", e);
        }
    }
}
