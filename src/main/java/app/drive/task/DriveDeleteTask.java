/*
 * Wraps a delete request for one file id, built on the holder's drive client, in a Callable so it
 * can run on a background executor; call() returns null.
 */
package app.drive.task;

import java.util.concurrent.Callable;

/** Deletes a file. */

public class DriveDeleteTask implements Callable<Object> {

    public final DriveServiceHolder manager;
    public final String fileId;

    public DriveDeleteTask(DriveServiceHolder manager, String fileId) {
        this.manager = manager;
        this.fileId = fileId;
    }

    @Override
    public Object call() throws Exception {
        // [START drive_delete_in_background]
        manager.drive.new b().new b_2(fileId).g();

        return null;
        // [END drive_delete_in_background]
    }
}
