/*
 * Stand-in for Google Sign-In's GoogleSignIn entry point (play-services-auth); not the real
 * library: sign-in with Google cannot run here. The account that "signs in" is named by settings,
 * the system properties dinotes.account.email (required) and dinotes.account.name; with no e-mail
 * set the sign-in fails as cancelled. The signed-in account is kept for the process until
 * GoogleSignInClient.signOut() clears it.
 */
package com.google.android.gms.auth.api.signin;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class GoogleSignIn {
    /** Setting that names the account's e-mail. */
    public static final String EMAIL_PROPERTY = "dinotes.account.email";
    /** Setting that names the account's display name. */
    public static final String NAME_PROPERTY = "dinotes.account.name";

    // GoogleSignInStatusCodes.SIGN_IN_CANCELLED
    private static final int SIGN_IN_CANCELLED = 12501;

    private static volatile GoogleSignInAccount lastSignedInAccount;

    private GoogleSignIn() {
    }

    public static GoogleSignInClient getClient(Context context, GoogleSignInOptions options) {
        return new GoogleSignInClient(context, options);
    }

    /** The account of the last successful sign-in, or null when nobody is signed in. */
    public static GoogleSignInAccount getLastSignedInAccount(Context context) {
        return lastSignedInAccount;
    }

    /**
     * Answers the result of the sign-in screen started from GoogleSignInClient.getSignInIntent():
     * the account named by the settings, or a task failed as cancelled when no account is set.
     */
    public static Task<GoogleSignInAccount> getSignedInAccountFromIntent(Intent data) {
        String email = System.getProperty(EMAIL_PROPERTY);
        if (email == null || email.trim().isEmpty()) {
            return Tasks.forException(new ApiException(new Status(SIGN_IN_CANCELLED, "sign-in cancelled: no account set")));
        }
        GoogleSignInAccount account = new GoogleSignInAccount(email.trim(), System.getProperty(NAME_PROPERTY), null);
        lastSignedInAccount = account;
        return Tasks.forResult(account);
    }

    static void signOut() {
        lastSignedInAccount = null;
    }
}
