/*
 * Stand-in for google-api-client-android's GoogleAccountCredential under the optimizer's name
 * d.l.c.a.a.b.a.a.a.a; not the real library (no OAuth token here). Carries the scope and the
 * selected account name c, which picks the account's folder in the local Drive stand-in.
 */
package d.l.c.a.a.b.a.a.a;

import android.content.Context;

public class a {
    public final Context context;
    public final String scope;
    /** Selected account name (the account's e-mail). */
    public String c;

    public a(Context context, String scope) {
        this.context = context;
        this.scope = scope;
    }
}
