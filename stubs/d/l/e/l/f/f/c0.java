package d.l.e.l.f.f;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * Stand-in for Crashlytics' data-collection switch (under the optimizer's name), with the fields
 * the app sets: a = its preferences, b = the Firebase app, c = lock, d_5 = completed when
 * collection is on, e_3 = d_5 completed, f = "taken from the manifest", g = the setting;
 * a(context) = the manifest's setting (null when absent), b() = collection on. The switch is kept,
 * but nothing is ever collected or sent.
 */
public final class c0 {
    public final SharedPreferences a;
    public final d.l.e.c b;
    public final Object c = new Object();
    public TaskCompletionSource<Void> d_5 = new TaskCompletionSource<>();
    public boolean e_3;
    public boolean f;
    public Boolean g;

    public c0(d.l.e.c app) {
        this.b = app;
        this.a = app.a.getSharedPreferences("com.google.firebase.crashlytics", Context.MODE_PRIVATE);
        if (a.contains("firebase_crashlytics_collection_enabled")) {
            g = a.getBoolean("firebase_crashlytics_collection_enabled", true);
        } else {
            g = a(app.a);
            f = g != null;
        }
    }

    public Boolean a(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            if (info.metaData != null && info.metaData.containsKey("firebase_crashlytics_collection_enabled")) {
                return info.metaData.getBoolean("firebase_crashlytics_collection_enabled");
            }
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        return null;
    }

    public synchronized boolean b() {
        return g == null || g;
    }
}
