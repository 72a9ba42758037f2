package app.ui.main;

import android.accounts.Account;
import android.support.v4.media.session.MediaSessionCompat;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.internal.GoogleSignInOptionsExtensionParcelable;
import com.google.android.gms.common.api.Scope;
import com.lorneza.dinotes.ui.activities.MainActivity;

import app.dialog.ConfirmListener;
import app.viewmodel.MainViewModel;
import app.viewmodel.SignInCompleteListener;
import app.viewmodel.SignInFailureListener;
import app.util2.TaskScheduler;

import d.l.b.b.m.c0;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Executor;

/**
 * Confirm handler that builds a sign-in client on first use once a user name is present, then
 * starts a task on that client. Cancelling only hides the progress view.
 */
public final class MainSignInSetup extends ConfirmListener {
    public final MainActivity activity;

    public MainSignInSetup(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
        // Posted first, so delayedView is scheduled to show even when the sign-in steps below are
        // skipped.
        TaskScheduler.getInstance().post(new ShowViewTask(activity));

        final MainViewModel viewModel = activity.viewModel;
        //GOOGLE SIGN IN SETTINGS
        if (viewModel != null) {
            // Sign-in goes ahead only when the value read under "KEY_USER_NAME" is non-empty.
            if (!MediaSessionCompat.T("KEY_USER_NAME", "").isEmpty()) {
                // The client is built once and kept on the view model. Later confirms reuse it and
                // skip the option building.
                if (viewModel.signInClient == null) {
                    GoogleSignInOptions defaultSignInOptions = GoogleSignInOptions.u;
                    Set<Scope> set = new HashSet<>();
                    Map<Integer, GoogleSignInOptionsExtensionParcelable> map = new HashMap<>();
                    Objects.requireNonNull(defaultSignInOptions, "null reference");
                    // A new HashSet is used, so the scopes added below do not change the set held
                    // by defaultSignInOptions.
                    set = new HashSet<>(defaultSignInOptions.f);
                    boolean serverAuthRequested = defaultSignInOptions.i;
                    boolean forceCodeForRefreshToken = defaultSignInOptions.j;
                    boolean idTokenRequested = defaultSignInOptions.h;
                    String serverClientId = defaultSignInOptions.k;
                    Account account = defaultSignInOptions.g;
                    String hostedDomain = defaultSignInOptions.l;
                    map = GoogleSignInOptions.D(defaultSignInOptions.m);
                    String logSessionId = defaultSignInOptions.n;

                    set.add(GoogleSignInOptions.q);
                    Scope scope = new Scope("https://www.googleapis.com/auth/drive.file");
                    Scope[] extraScopes = new Scope[0];
                    set.add(scope);
                    set.addAll(Arrays.asList(extraScopes));
                    // If GoogleSignInOptions.t is in the set, GoogleSignInOptions.s is removed, so
                    // the two never go out together.
                    if (set.contains(GoogleSignInOptions.t)) {
                        Scope scopeToRemove = GoogleSignInOptions.s;
                        if (set.contains(scopeToRemove)) {
                            set.remove(scopeToRemove);
                        }
                    }
                    // The set always holds the drive.file scope by this point, so in practice only
                    // idTokenRequested decides whether r is added.
                    if (idTokenRequested && (account == null || !set.isEmpty())) {
                        set.add(GoogleSignInOptions.r);
                    }
                    // Only the scope list is changed. Every other field is carried over unchanged
                    // from defaultSignInOptions.
                    GoogleSignInOptions googleSignInOptions = new GoogleSignInOptions(3, new ArrayList<>(set), account, idTokenRequested, serverAuthRequested, forceCodeForRefreshToken, serverClientId, hostedDomain, map, logSessionId);
                    // signedInAccount is refreshed only when the client is first created.
                    viewModel.signedInAccount = MediaSessionCompat.O(activity);
                    viewModel.signInClient = new d.l.b.b.c.b.d.a(activity, googleSignInOptions);
                }

                d.l.b.b.c.b.d.a signInClient = viewModel.signInClient;
                if (signInClient != null) {
                    d.l.b.b.m.g<Void> task = signInClient.c();
                    if (task != null) {
                        // Listeners are attached through the c0 type, so the returned task must be
                        // a c0 or this cast throws. Both listeners run on the same executor.
                        c0 taskImpl = (c0) task;
                        Executor executor = d.l.b.b.m.i.a;
                        taskImpl.f(executor, new SignInCompleteListener<>(viewModel));
                        taskImpl.d(executor, SignInFailureListener.INSTANCE);
                    }
                }
            }
        }
    }

    @Override
    public void onCancel() {
        activity.hideProgressView();
    }
}
