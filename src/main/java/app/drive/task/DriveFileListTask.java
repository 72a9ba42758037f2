/*
 * Lists files in the drive space as a Callable. The request asks only for the next page token and
 * each file's createdTime, id, name and size, and call() returns the result of g().
 */
package app.drive.task;

import java.io.IOException;
import java.util.concurrent.Callable;

/** Lists the files in the "drive" space. */
public final class DriveFileListTask implements Callable<Object> {
    public final DriveServiceHolder manager;

    public DriveFileListTask(DriveServiceHolder manager) {
        this.manager = manager;
    }

    @Override
    public Object call() throws IOException {
        // [START drive_search_files]
        d.l.c.b.a.a.b.d_2 request = manager.drive.new b().new d_2();
        request.o("nextPageToken, files(createdTime,id,name,size)");
        request.p("drive");

        return request.g();
        // [END drive_search_files]
    }

}
