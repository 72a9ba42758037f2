package diary.lib.ext.tools;

import android.app.Activity;

/**
 * The native ad views under the names the entry list uses.
 */
public final class DeviceUtils {

    private DeviceUtils() {
    }

    public static com.google.android.gms.ads.formats.UnifiedNativeAdView getNativeAdId(Activity activity) {
        return app.util.DeviceUtils.getPrimaryNativeId(activity);
    }

    public static android.widget.RelativeLayout getNativeAdBackupId(Activity activity) {
        return app.util.DeviceUtils.getSecondaryNativeId(activity);
    }
}
