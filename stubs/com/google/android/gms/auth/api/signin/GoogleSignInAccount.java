/*
 * Stand-in for Google Sign-In's GoogleSignInAccount (play-services-auth); not the real library.
 * Holds the e-mail, display name and photo of the account GoogleSignIn signed in. The callers read
 * them through the getters or through the optimizer's field names h (e-mail), i (display name)
 * and j (photo URL).
 */
package com.google.android.gms.auth.api.signin;

import android.net.Uri;

public class GoogleSignInAccount {
    /** E-mail. */
    public final String h;
    /** Display name. */
    public final String i;
    /** Photo URL. */
    public final Uri j;

    GoogleSignInAccount(String email, String displayName, Uri photoUrl) {
        this.h = email;
        this.i = displayName;
        this.j = photoUrl;
    }

    public String getEmail() {
        return h;
    }

    public String getDisplayName() {
        return i;
    }

    public Uri getPhotoUrl() {
        return j;
    }
}
