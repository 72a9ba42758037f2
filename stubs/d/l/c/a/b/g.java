/*
 * google-http-client's GenericUrl (served) under the optimizer's name d.l.c.a.b.g; only the name
 * is a stand-in.
 */
package d.l.c.a.b;

import com.google.api.client.http.GenericUrl;

public class g extends GenericUrl {
    public g(String encodedUrl) {
        super(encodedUrl);
    }
}
