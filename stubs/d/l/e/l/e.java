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
}
