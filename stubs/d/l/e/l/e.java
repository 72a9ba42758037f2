package d.l.e.l;

import d.l.e.l.f.f.w_2;

/**
 * Stand-in for FirebaseCrashlytics (under the optimizer's name): a() = getInstance(), field a =
 * its core. Records nothing and sends nothing.
 */
public final class e {
    private static e instance;

    public final w_2 a;

    private e(w_2 core) {
        this.a = core;
    }

    public static synchronized e a() {
        if (instance == null) {
            instance = new e(new w_2(d.l.e.c.getInstance()));
        }
        return instance;
    }

    /** setCrashlyticsCollectionEnabled: stores the switch (null = back to the manifest's value). */
    public void setCrashlyticsCollectionEnabled(Boolean enabled) {
        d.l.e.l.f.f.c0 arbiter = a.b;
        synchronized (arbiter.c) {
            arbiter.g = enabled != null ? enabled : arbiter.a(arbiter.b.a);
            arbiter.f = enabled == null && arbiter.g != null;
            if (enabled != null) arbiter.a.edit().putBoolean("firebase_crashlytics_collection_enabled", enabled).apply();
            else arbiter.a.edit().remove("firebase_crashlytics_collection_enabled").apply();
        }
    }
}
