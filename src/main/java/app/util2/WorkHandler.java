/*
 * Handler callback that runs its Work, skipping a null one, whenever a message arrives;
 * TaskScheduler.postMessage sends it one empty message. Returning true marks the message consumed.
 */
package app.util2;

import android.os.Handler;
import android.os.Message;

public final class WorkHandler implements Handler.Callback {
    public final TaskScheduler.Work work;

    public WorkHandler(TaskScheduler.Work work) {
        this.work = work;
    }

    @SuppressWarnings("NullableProblems")
    @Override
    public final boolean handleMessage(Message message) {
        TaskScheduler.Work work;
        if ((work = this.work) != null) {
            work.onWork();
        }
        return true;
    }
}
