/*
 * Stand-in for google-http-client's NetHttpTransport under the optimizer's name d.l.c.a.b.b0.e;
 * not the real library and no network: Google Drive cannot be reached here, so this "transport"
 * is a local folder that holds each account's Drive files. The folder is named by the setting
 * (system property) dinotes.drive.dir, default <java.io.tmpdir>/dinotes-drive, with one
 * sub-folder per account. Each file is stored as <id> (its bytes) beside <id>.json (its Drive v3
 * metadata).
 */
package d.l.c.a.b.b0;

import java.io.File;
import java.io.IOException;

public final class e {
    public static final String DIR_PROPERTY = "dinotes.drive.dir";

    public e() {
    }

    /** The folder that holds the files of the account; fails when no account is selected. */
    public File folder(String accountName) throws IOException {
        if (accountName == null || accountName.isEmpty()) {
            throw new IOException("No account selected");
        }
        String root = System.getProperty(DIR_PROPERTY);
        File base = root != null && !root.isEmpty() ? new File(root)
                : new File(System.getProperty("java.io.tmpdir"), "dinotes-drive");
        File dir = new File(base, accountName.replaceAll("[^A-Za-z0-9._@-]", "_"));
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("Cannot create " + dir);
        }
        return dir;
    }

    /** The bytes of the account's file with this id; fails as Drive does (404) when there is none. */
    public File content(String accountName, String fileId) throws IOException {
        File dir = folder(accountName);
        File content = fileId != null && fileId.matches("[A-Za-z0-9_-]+") ? new File(dir, fileId) : null;
        if (content == null || !content.isFile() || !metadata(dir, fileId).isFile()) {
            throw new IOException("404 File not found: " + fileId);
        }
        return content;
    }

    /** The metadata file beside a file's bytes. */
    public File metadata(File folder, String fileId) {
        return new File(folder, fileId + ".json");
    }
}
