/*
 * Stand-in for Google Sign-In's internal GoogleSignInOptionsExtensionParcelable
 * (play-services-auth); not the real library. The app names the type only; no sign-in extension
 * exists here.
 */
package com.google.android.gms.auth.api.signin.internal;

public class GoogleSignInOptionsExtensionParcelable {
}
