package app.util;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.RelativeLayout;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import com.firemobile.writediary.dinotes.R;

import java.util.concurrent.CancellationException;

import app.ads.AdNetwork;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

/**
 * Device-side helpers: coroutine job and scope, native ad unit ids, the ad container and the soft
 * keyboard.
 */
public final class DeviceUtils {

    private DeviceUtils() {
    }

    /** A new job; mask bit 1 means no parent. */
    public static CompletableJob createJob(Job parent, int mask) {
        return d.l.e.t.e.b(parent, mask);
    }

    public static CoroutineScope createScope(CoroutineContext context) {
        return d.l.e.t.e.a(context);
    }

    /** Cancels the job; mask bit 1 means no cause. */
    public static void cancelJob(Job job, CancellationException cause, int mask, Object marker) {
        job.cancel((mask & 1) != 0 ? null : cause);
    }

    /** The view an AdMob native ad is shown in (AdManager.loadNativeAd's nativeAdView). */
    public static UnifiedNativeAdView getPrimaryNativeId(Activity activity) {
        return new UnifiedNativeAdView(activity);
    }

    /** The layout an Audience Network native ad is shown in (AdManager.loadNativeAd's layout). */
    public static RelativeLayout getSecondaryNativeId(Activity activity) {
        return new RelativeLayout(activity);
    }

    /** Shows or hides the container of a loaded ad. */
    public static void showAdContainer(View container, AdNetwork network, boolean visible) {
        container.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /** Shows the soft keyboard for the focused view. */
    public static void showKeyboard(Activity activity) {
        InputMethodManager manager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        View focus = activity.getCurrentFocus();
        if (manager != null && focus != null) {
            manager.showSoftInput(focus, InputMethodManager.SHOW_IMPLICIT);
        }
    }
}
