package d.l.e.t;

import android.app.Activity;
import android.view.LayoutInflater;

import java.io.Closeable;
import java.io.Reader;

import app.device.DeviceUtils;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.io.CloseableKt;
import kotlin.io.TextStreamsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

/**
 * Static helpers the optimizer merged into one class: Kotlin and coroutine calls that hand on to
 * the served libraries, and a few of the app's own (native ad ids, hiding the keyboard, the cached
 * LayoutInflater).
 */
public final class e {

    /** The application's LayoutInflater; GlobalApp.onCreate sets it. */
    public static LayoutInflater a_4;

    private e() {
    }

    /** Rethrows the failure held by a coroutine result. */
    public static void x0(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    /** CoroutineScope.launch; mask bit 1 takes the empty context, bit 2 the default start. */
    public static Job V(CoroutineScope scope, CoroutineContext context, CoroutineStart start,
                        Function2 block, int mask, Object marker) {
        return BuildersKt.launch(scope, (mask & 1) != 0 ? EmptyCoroutineContext.INSTANCE : context,
                (mask & 2) != 0 ? CoroutineStart.DEFAULT : start, block);
    }

    public static CoroutineScope a(CoroutineContext context) {
        return CoroutineScopeKt.CoroutineScope(context);
    }

    /** A new job; mask bit 1 means no parent. */
    public static CompletableJob b(Job parent, int mask) {
        return JobKt.Job((mask & 1) != 0 ? null : parent);
    }

    public static String c0(Reader reader) {
        return TextStreamsKt.readText(reader);
    }

    public static void l(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }

    public static void d(Appendable appendable, Object element, Function1 transform) {
        StringsKt.appendElement(appendable, element, transform);
    }

    /** View for the primary (AdMob) native ad. */
    public static com.google.android.gms.ads.formats.UnifiedNativeAdView E(Activity activity) {
        return app.util.DeviceUtils.getPrimaryNativeId(activity);
    }

    /** Layout for the backup (Audience Network) native ad. */
    public static android.widget.RelativeLayout K(Activity activity) {
        return app.util.DeviceUtils.getSecondaryNativeId(activity);
    }

    /** Hides the soft keyboard, e.g. before the activity goes back. */
    public static void O(Activity activity) {
        DeviceUtils.hideSoftKeyboard(activity);
    }
}
