/*
 * Stand-in for two Play services helpers the optimizer merged under d.l.b.b.e.p.h; not the real
 * library. j(boolean) = Preconditions.checkState, e(Executor, Callable) = Tasks.call (served
 * play-services-tasks).
 */
package d.l.b.b.e.p;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public final class h {
    private h() {
    }

    public static void j(boolean state) {
        if (!state) {
            throw new IllegalStateException();
        }
    }

    public static <T> Task<T> e(Executor executor, Callable<T> callable) {
        return Tasks.call(executor, callable);
    }
}
