package tracking.event;

import android.content.Context;
import android.os.Bundle;

/**
 * The app's analytics facade: hands every event (a name, or an ad event's constant name, with its
 * parameters) to Firebase Analytics. app.tracking.analytics.Analytics and analytics.Analytics are
 * this same facade under the names other callers use.
 */
public class Analytics {
    private static Analytics instance;

    public final d.d.a.a firebaseAnalytics;

    protected Analytics(Context context) {
        this.firebaseAnalytics = d.d.a.a.a(context);
    }

    public static synchronized Analytics getInstance(Context context) {
        if (instance == null) {
            instance = new Analytics(context.getApplicationContext());
        }
        return instance;
    }

    public void logEvent(String name, Bundle params) {
        firebaseAnalytics.e(name, params);
    }

    public void logEvent(Enum<?> event, Bundle params) {
        logEvent(event.name(), params);
    }

    public void logAdEvent(Enum<?> event, Bundle params) {
        logEvent(event.name(), params);
    }
}
