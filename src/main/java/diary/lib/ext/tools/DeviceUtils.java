package diary.lib.ext.tools;

import android.app.Activity;

/**
 * The native ad unit ids under the names the entry list uses.
 */
public final class DeviceUtils {

    private DeviceUtils() {
    }

    public static String getNativeAdId(Activity activity) {
        return app.util.DeviceUtils.getPrimaryNativeId(activity);
    }

    public static String getNativeAdBackupId(Activity activity) {
        return app.util.DeviceUtils.getSecondaryNativeId(activity);
    }
}
