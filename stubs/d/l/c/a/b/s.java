/*
 * Stand-in for google-http-client's HttpResponse under an optimizer-style name; not the real
 * library. h = its request (whose c holds the response headers), b() = the content stream.
 */
package d.l.c.a.b;

import java.io.InputStream;

public final class s {
    public final p h;
    private final InputStream content;

    public s(p request, InputStream content) {
        this.h = request;
        this.content = content;
    }

    public InputStream b() {
        return content;
    }
}
