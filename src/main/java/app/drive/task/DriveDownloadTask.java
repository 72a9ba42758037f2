/*
 * Writes one remote file's bytes into a local File inside a Callable that returns null. call()
 * builds a request on the holder's drive client. When that request carries a chunk downloader, it
 * fetches the content in ranged pieces; otherwise it copies the whole response stream into the
 * file.
 */
package app.drive.task;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.Callable;

import com.google.android.gms.common.internal.Preconditions;
import com.google.api.client.http.GenericUrl;
import com.google.api.client.http.HttpHeaders;
import com.google.api.client.util.IOUtils;

/** Downloads a file into a local file. */
public class DriveDownloadTask implements Callable<Object> {

    public final DriveServiceHolder manager;
    public final File file;
    public final String fileId;


    public DriveDownloadTask(DriveServiceHolder manager, File file, String fileId) {
        this.manager = manager;
        this.file = file;
        this.fileId = fileId;
    }

    @Override
    public Object call() throws Exception {
        // [START drive_download_in_background]
        try (FileOutputStream outputStream = new FileOutputStream(file)) {
            d.l.c.b.a.a.b.c request = manager.drive.new b().new c(fileId);
            d.l.c.a.a.d.a downloader = request.n;
            if (downloader != null) {
                // Download the media in chunks, following the Content-Range of each response
                GenericUrl url = request.f();
                HttpHeaders headers = request.k;
                // Throws IllegalStateException unless the downloader is still NOT_STARTED, so a
                // downloader that has already run cannot start again.
                Preconditions.checkState(downloader.c == d.l.c.a.a.d.a.a_2.NOT_STARTED);
                url.put("alt", "media");
                while (true) {
                    // Each pass asks for up to 33554432 bytes from the current position; starting
                    // at 0, the last requested byte is 33554431.
                    String contentRange = downloader.a(downloader.d_5 + 33554432 - 1L, url, headers, outputStream).h.c.getContentRange();
                    long nextBytePosition;
                    if (contentRange == null) {
                        nextBytePosition = 0L;
                    } else {
                        // The next position is the range end plus one: "bytes 0-33554431/50000000"
                        // gives 33554432, and with no header it is 0.
                        nextBytePosition = Long.parseLong(contentRange.substring(contentRange.indexOf('-') + 1, contentRange.indexOf('/'))) + 1L;
                    }
                    if (contentRange != null && downloader.b == 0L) {
                        // The total is read once, from after the '/', while the stored total is
                        // still 0; the example above gives 50000000.
                        downloader.b = Long.parseLong(contentRange.substring(contentRange.indexOf('/') + 1));
                    }
                    long contentLength = downloader.b;
                    // Stops once the total is at or below the next position. A second range ending
                    // at 49999999 gives 50000000 and completes, and with no header and no total, 0
                    // <= 0 completes at once.
                    if (contentLength <= nextBytePosition) {
                        downloader.d_5 = contentLength;
                        downloader.c = d.l.c.a.a.d.a.a_2.MEDIA_COMPLETE;
                        return null;
                    }
                    downloader.d_5 = nextBytePosition;
                    downloader.c = d.l.c.a.a.d.a.a_2.MEDIA_IN_PROGRESS;
                }
            }
            IOUtils.copy(request.p().b(), outputStream, true);

            return null;
        }
        // [END drive_download_in_background]
    }
}
