/*
 * Stand-in for Google Sign-In's GoogleSignInClient (play-services-auth); not the real library.
 * getSignInIntent() gives the intent the app starts for result (its answer is read by
 * GoogleSignIn.getSignedInAccountFromIntent); signOut() forgets the signed-in account.
 */
package com.google.android.gms.auth.api.signin;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;

public class GoogleSignInClient {
    private final Context context;
    private final GoogleSignInOptions options;

    protected GoogleSignInClient(Context context, GoogleSignInOptions options) {
        this.context = context;
        this.options = options;
    }

    public Intent getSignInIntent() {
        Intent intent = new Intent("com.google.android.gms.auth.GOOGLE_SIGN_IN");
        intent.setPackage(context.getPackageName());
        ArrayList<String> scopes = new ArrayList<>();
        for (com.google.android.gms.common.api.Scope scope : options.getScopes()) {
            scopes.add(scope.getScopeUri());
        }
        intent.putStringArrayListExtra("scopes", scopes);
        return intent;
    }

    public Task<Void> signOut() {
        GoogleSignIn.signOut();
        return Tasks.forResult(null);
    }
}
