/*
 * google-http-client's FileContent under the optimizer's name d.l.c.a.b.e (the served class is
 * final, so this holds one): a file's bytes and their media type, for upload.
 */
package d.l.c.a.b;

import com.google.api.client.http.FileContent;

import java.io.File;

public final class e {
    private final FileContent content;

    public e(String type, File file) {
        this.content = new FileContent(type, file);
    }

    public String getType() {
        return content.getType();
    }

    public File getFile() {
        return content.getFile();
    }
}
