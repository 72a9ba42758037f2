/*
 * Stand-in for Google Sign-In's GoogleSignInClient under the optimizer's name d.l.b.b.c.b.d.a;
 * not the real library. b() = getSignInIntent(), c() = signOut().
 */
package d.l.b.b.c.b.d;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.tasks.Task;

public class a extends GoogleSignInClient {
    public a(Context context, GoogleSignInOptions options) {
        super(context, options);
    }

    public Intent b() {
        return getSignInIntent();
    }

    public Task<Void> c() {
        return signOut();
    }
}
