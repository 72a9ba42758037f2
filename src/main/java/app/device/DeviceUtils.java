/*
 * Hides the soft keyboard of an activity's window or, through a helper of the same class name in
 * app.util, shows it.
 */
package app.device;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * The soft keyboard of an activity.
 */
public final class DeviceUtils {

    private DeviceUtils() {
    }

    /** Hides the soft keyboard from the activity's window. */
    public static void hideSoftKeyboard(Activity activity) {
        InputMethodManager manager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        View focus = activity.getCurrentFocus();
        // A new, unattached View stands in when nothing has focus, so getWindowToken has an object
        // to be called on.
        if (focus == null) {
            focus = new View(activity);
        }
        if (manager != null) {
            manager.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }

    /**
     * Calls app.util.DeviceUtils, a different class with the same simple name.
     */
    public static void showSoftKeyboard(Activity activity) {
        app.util.DeviceUtils.showKeyboard(activity);
    }
}
