/*
 * Stand-in for google-http-client's HttpRequest under an optimizer-style name, as far as the
 * callers reach it from a response (response.h.c): c = the headers its response carried. Not the
 * real library.
 */
package d.l.c.a.b;

public final class p {
    /** Headers of the response to this request. */
    public final l_2 c;

    public p(l_2 responseHeaders) {
        this.c = responseHeaders;
    }
}
