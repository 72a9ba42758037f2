/*
 * Adapts a Work to Runnable so it can be posted; run does nothing when the Work is null.
 */
package app.util2;

public class WorkRunnable implements Runnable {
    public final TaskScheduler.Work work;

    public WorkRunnable(TaskScheduler worker, TaskScheduler.Work work) {
        this.work = work;
    }

    @Override
    public void run() {
        TaskScheduler.Work work;
        if ((work = this.work) != null) {
            work.onWork();
        }
    }
}
