package app.drive.task;

import java.io.IOException;
import java.util.concurrent.Callable;

/** Uploads the backup file and returns the id of the created file. */
public final class DriveUploadTask implements Callable<Object> {

    public final DriveServiceHolder manager;
    public final String filePath;

    public DriveUploadTask(DriveServiceHolder manager, String filePath) {
        this.manager = manager;
        this.filePath = filePath;
    }

    @Override
    public Object call() throws IOException {
        DriveServiceHolder tmp = this.manager;
        String filePath = this.filePath;
        // [START drive_upload]
        d.l.c.b.a.c.a fileMetadata = new d.l.c.b.a.c.a();
        // Remote name is fixed, whatever the local file is called.
        fileMetadata.n(new String("DinotesBackup.realm"));

        java.io.File filePathContent = new java.io.File(filePath);

        // Content is sent as generic binary, so the backup's format does not matter to the upload.
        d.l.c.a.b.e mediaContent = new d.l.c.a.b.e("application/octet-stream", filePathContent);
        d.l.c.b.a.c.a file = null;
        try {
            file = tmp.drive.new b()
                    .new a_2(fileMetadata, mediaContent).g();
        } catch (Exception e) {
            String err = e.getMessage();
            throw new IOException(err, e);
        }

        // A null result without an exception above is reported as this IOException.
        if (file == null) throw new IOException("Null result");
        return file.k();
        // [END drive_upload]
    }

}
