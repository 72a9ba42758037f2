/*
 * Stand-in for google-api-client's MediaHttpDownloader under the optimizer's name
 * d.l.c.a.a.d.a; not the real library. a(lastBytePos, url, headers, out) downloads one range of
 * the file the URL names from the local Drive stand-in (d.l.c.a.b.b0.e): it writes bytes
 * d_5..lastBytePos (cut at the end of the file) to out and answers a response whose
 * h.c.getContentRange() is the Content-Range "bytes first-last/total" (null for an empty file).
 * Fields: c = download state, b = media content length, d_5 = bytes downloaded.
 */
package d.l.c.a.a.d;

import com.google.api.client.http.GenericUrl;
import com.google.api.client.http.HttpHeaders;
import d.l.c.a.b.p;
import d.l.c.a.b.s;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.util.List;

public final class a {
    public enum a_2 { NOT_STARTED, MEDIA_IN_PROGRESS, MEDIA_COMPLETE }

    /** Download state. */
    public a_2 c = a_2.NOT_STARTED;
    /** Media content length, 0 until known. */
    public long b;
    /** Bytes downloaded so far. */
    public long d_5;

    private final d.l.c.a.b.b0.e transport;
    private final d.l.c.a.a.b.a.a.a.a credential;

    public a(d.l.c.a.b.b0.e transport, d.l.c.a.a.b.a.a.a.a credential) {
        this.transport = transport;
        this.credential = credential;
    }

    public s a(long lastBytePos, GenericUrl url, HttpHeaders headers, OutputStream out) throws IOException {
        List<String> parts = url.getPathParts();
        String fileId = parts == null || parts.isEmpty() ? null : parts.get(parts.size() - 1);
        File content = transport.content(credential.c, fileId);
        long first = d_5;
        headers.setRange("bytes=" + first + "-" + lastBytePos);
        HttpHeaders responseHeaders = new HttpHeaders();
        long total = content.length();
        if (total > 0) {
            if (first >= total) {
                throw new IOException("416 Requested range not satisfiable");
            }
            long last = Math.min(lastBytePos, total - 1);
            try (RandomAccessFile file = new RandomAccessFile(content, "r")) {
                file.seek(first);
                byte[] buffer = new byte[8192];
                long remaining = last - first + 1;
                while (remaining > 0) {
                    int read = file.read(buffer, 0, (int) Math.min(buffer.length, remaining));
                    if (read < 0) {
                        break;
                    }
                    out.write(buffer, 0, read);
                    remaining -= read;
                }
            }
            responseHeaders.setContentRange("bytes " + first + "-" + last + "/" + total);
        }
        return new s(new p(responseHeaders), new ByteArrayInputStream(new byte[0]));
    }
}
