/*
 * google-http-client-gson's GsonFactory (served) under the optimizer's name d.l.c.a.c.j.a; only
 * the name is a stand-in. The local Drive stand-in writes and reads file metadata with it.
 */
package d.l.c.a.c.j;

import com.google.api.client.json.gson.GsonFactory;

public class a extends GsonFactory {
    public a() {
    }
}
