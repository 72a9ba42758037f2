/*
 * Runs Work callbacks on the calling thread's Looper in three ways. post queues a Runnable,
 * postMessage sends one empty message handled by WorkHandler, and postDelayed sends it after delay
 * milliseconds to DelayedWorkHandler. Each call creates and returns a new Handler.
 */
package app.util2;

import android.os.Handler;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

import java.util.ArrayList;

public class TaskScheduler {
    public static TaskScheduler instance;

    public TaskScheduler() {
        new ArrayList<>();
    }

    @NonNull
    @CheckResult
    public static TaskScheduler getInstance() {
        // Created on the first call and reused after that, with no locking.
        if (instance == null)
            instance = new TaskScheduler();
        return instance;
    }

    @SuppressWarnings("unused")
    @NonNull
    public Handler post(final Work work) {
        // new Handler() binds to the current thread's Looper, so the caller must be on a thread
        // that has one, or the constructor throws.
        final Handler handler = new Handler();
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (work != null) {
                    work.onWork();
                }
            }
        });
        return handler;
    }

    @NonNull
    public Handler postMessage(Work work) {
        final Handler handler = new Handler(new WorkHandler(work));
        handler.sendEmptyMessage(0);
        return handler;
    }

    @NonNull
    public Handler postDelayed(final Work work, final long delay) {
        final Handler handler = new Handler(new DelayedWorkHandler(work));
        // The returned Handler lets the caller cancel the work before it runs with
        // removeMessages(0).
        handler.sendEmptyMessageDelayed(0, delay);
        return handler;
    }

    @SuppressWarnings("unused")
    public interface Work {
        void onWork();
    }
}
