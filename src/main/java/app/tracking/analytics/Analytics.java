package app.tracking.analytics;

import android.content.Context;

/**
 * The app's analytics facade (tracking.event.Analytics) under the name the activities use.
 */
public class Analytics extends tracking.event.Analytics {
    private static Analytics instance;

    protected Analytics(Context context) {
        super(context);
    }

    public static synchronized Analytics getInstance(Context context) {
        if (instance == null) {
            instance = new Analytics(context.getApplicationContext());
        }
        return instance;
    }
}
