/*
 * Pairs one drive client with a single-thread executor, so tasks submitted to it run one at a
 * time, in submission order.
 */
package app.drive.task;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class DriveServiceHolder {

    public final d.l.c.b.a.a drive;

    // Executor for running Drive tasks in background.
    public final Executor executor = Executors.newSingleThreadExecutor();

    public DriveServiceHolder(d.l.c.b.a.a drive) {
        this.drive = drive;
    }

}
