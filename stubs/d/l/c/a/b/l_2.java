/*
 * google-http-client's HttpHeaders (served) under the optimizer's name d.l.c.a.b.l_2; only the
 * name is a stand-in. h() = getContentRange().
 */
package d.l.c.a.b;

import com.google.api.client.http.HttpHeaders;

public class l_2 extends HttpHeaders {
    public l_2() {
    }

    public String h() {
        return getContentRange();
    }
}
