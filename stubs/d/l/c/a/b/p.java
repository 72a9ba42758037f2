/*
 * Stand-in for google-http-client's HttpRequest under an optimizer-style name, as far as the
 * callers reach it from a response (response.h.c): c = the headers its response carried. Not the
 * real library.
 */
package d.l.c.a.b;

import com.google.api.client.http.HttpHeaders;

public final class p {
    /** Headers of the response to this request. */
    public final HttpHeaders c;

    public p(HttpHeaders responseHeaders) {
        this.c = responseHeaders;
    }
}
