/*
 * google-http-client's IOUtils (served) under the optimizer's name d.l.c.a.d.l_2; only the name
 * is a stand-in. a(in, out, closeInput) = IOUtils.copy(in, out, closeInput).
 */
package d.l.c.a.d;

import com.google.api.client.util.IOUtils;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class l_2 {
    private l_2() {
    }

    public static void a(InputStream in, OutputStream out, boolean closeInput) throws IOException {
        IOUtils.copy(in, out, closeInput);
    }
}
