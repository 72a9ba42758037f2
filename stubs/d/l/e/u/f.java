package d.l.e.u;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;

import org.json.JSONObject;

import java.util.Map;

import d.l.e.u.l.m_2;

/**
 * Stand-in for FirebaseRemoteConfig (under the optimizer's name). Not the real library: there is
 * no server, so a fetch completes successfully (asynchronously, on the main looper, through the
 * served Task API) with nothing new, and every value read answers the defaults the app gave
 * (setDefaultsAsync), or 0 / "" without one. g = the value lookup, a() = activate the last fetch,
 * c(key) = the value as a long.
 */
public final class f {
    private static f instance;

    public final m_2 g = new m_2();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static synchronized f getInstance() {
        if (instance == null) {
            instance = new f();
        }
        return instance;
    }

    /** The defaults the app's reads answer. */
    public Task<Void> setDefaultsAsync(Map<String, Object> defaults) {
        g.d_5 = new d.l.e.u.l.f(new JSONObject(defaults));
        return Tasks.forResult(null);
    }

    /** Fetches the server's values: none here, so the task just completes successfully. */
    public Task<Void> fetch() {
        final TaskCompletionSource<Void> source = new TaskCompletionSource<>();
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                source.setResult(null);
            }
        });
        return source.getTask();
    }

    public Task<Void> fetch(long minimumFetchIntervalInSeconds) {
        return fetch();
    }

    /** Activates the last fetched values; nothing was fetched, so the activated values stay. */
    public void a() {
    }

    public long c(String key) {
        String value = getString(key);
        try {
            return value.isEmpty() ? 0L : (long) Double.parseDouble(value.trim());
        } catch (NumberFormatException e) {
            return 0L;
        }
    }

    public long getLong(String key) {
        return c(key);
    }

    public String getString(String key) {
        d.l.e.u.l.f activated = m_2.b(g.c);
        if (activated != null && activated.b.has(key)) {
            return activated.b.optString(key, "");
        }
        d.l.e.u.l.f defaults = m_2.b(g.d_5);
        if (defaults != null && defaults.b.has(key)) {
            return defaults.b.optString(key, "");
        }
        return "";
    }
}
