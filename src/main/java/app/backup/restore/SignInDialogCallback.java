package app.backup.restore;

import android.accounts.Account;
import android.app.Dialog;
import android.support.v4.media.session.MediaSessionCompat;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.internal.GoogleSignInOptionsExtensionParcelable;
import com.google.android.gms.common.api.Scope;
import com.lorneza.dinotes.ui.fragment.backup.BackupFragment;

import app.dialog.ConfirmDialog;

import d.l.b.b.m.c0;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.Executor;

/**
 * Confirming signs out through the sign-in client. The client is created on first use and kept
 * until LogoutTask clears it.
 */
public final class SignInDialogCallback extends ConfirmDialog.ConfirmListener {
    public final BackupFragment fragment;

    public SignInDialogCallback(BackupFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCancel() {
        this.fragment.hideProgress();
    }

    @Override
    public void onConfirm() {
        // Progress is hidden later, by LogoutTask on success or ResetOnFailureListener on failure.
        this.fragment.showProgress();
        Dialog dialog = this.fragment.logoutDialog;
        if (dialog != null) {
            dialog.dismiss();
        }
        BackupFragment backupFragment = this.fragment;
        if (backupFragment.signInClient == null) {
            // default sign-in options extended with the Drive file scope
            GoogleSignInOptions googleSignInOptions = GoogleSignInOptions.u;
            new HashSet();
            new HashMap();
            Objects.requireNonNull(googleSignInOptions, "null reference");
            // Copying into a new HashSet leaves the shared default options' scope set unchanged.
            HashSet hashSet = new HashSet(googleSignInOptions.f);
            boolean serverAuthCodeRequested = googleSignInOptions.i;
            boolean forceCodeForRefreshToken = googleSignInOptions.j;
            boolean idTokenRequested = googleSignInOptions.h;
            String serverClientId = googleSignInOptions.k;
            Account baseAccount = googleSignInOptions.g;
            String hostedDomain = googleSignInOptions.l;
            Map<Integer, GoogleSignInOptionsExtensionParcelable> extensions = GoogleSignInOptions.D(googleSignInOptions.m);
            String logSessionId = googleSignInOptions.n;
            hashSet.add(GoogleSignInOptions.q);
            Scope scope = new Scope("https://www.googleapis.com/auth/drive.file");
            // This array is empty, so addAll adds nothing; only q and drive.file are added to the
            // defaults.
            Scope[] extraScopes = new Scope[0];
            hashSet.add(scope);
            hashSet.addAll(Arrays.asList(extraScopes));
            // s is dropped only when t is also present.
            if (hashSet.contains(GoogleSignInOptions.t)) {
                Scope replacedScope = GoogleSignInOptions.s;
                if (hashSet.contains(replacedScope)) {
                    hashSet.remove(replacedScope);
                }
            }
            // r is added only when an id token is requested and either no base account is set or
            // the scope set is non-empty.
            if (idTokenRequested && (baseAccount == null || !hashSet.isEmpty())) {
                hashSet.add(GoogleSignInOptions.r);
            }
            GoogleSignInOptions signInOptions = new GoogleSignInOptions(3, new ArrayList(hashSet), baseAccount,
                    idTokenRequested, serverAuthCodeRequested, forceCodeForRefreshToken, serverClientId, hostedDomain,
                    extensions, logSessionId);
            // account is set only when a new client is built.
            backupFragment.account = MediaSessionCompat.O(backupFragment.getActivity());
            FragmentActivity activity = backupFragment.requireActivity();
            backupFragment.signInClient = new d.l.b.b.c.b.d.a(activity, signInOptions);
        }
        d.l.b.b.c.b.d.a client = backupFragment.signInClient;
        if (client != null) {
            d.l.b.b.m.g<Void> task = client.c();
            if (task != null) {
                ClearUserListener listener = new ClearUserListener<>(backupFragment);
                c0 taskImpl = (c0) task;
                Executor executor = d.l.b.b.m.i.a;
                taskImpl.f(executor, listener);
                taskImpl.d(executor, new ResetOnFailureListener(backupFragment));
            }
        }
    }
}
