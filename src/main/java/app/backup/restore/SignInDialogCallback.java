/*
 * Handles the confirm dialog that leads to clearing the signed-in user. Confirming shows progress,
 * closes logoutDialog, builds the fragment's sign-in client on first use with Drive file access,
 * and starts the task returned by the client's c(). On success that task hands off to
 * ClearUserListener, which clears the stored user keys and schedules LogoutTask. On failure it
 * goes to ResetOnFailureListener, which hides progress. Cancelling only hides progress.
 */
package app.backup.restore;

import android.app.Dialog;
import android.support.v4.media.session.MediaSessionCompat;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Scope;
import com.lorneza.dinotes.ui.fragment.backup.BackupFragment;

import app.dialog.ConfirmDialog;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;

import java.util.concurrent.Executor;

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
        this.fragment.showProgress();
        Dialog dialog = this.fragment.logoutDialog;
        if (dialog != null) {
            dialog.dismiss();
        }
        BackupFragment backupFragment = this.fragment;
        // The client and account are built once and reused until LogoutTask sets signInClient back
        // to null.
        if (backupFragment.signInClient == null) {
            // default sign-in options extended with the Drive file scope
            GoogleSignInOptions signInOptions = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                    .requestEmail()
                    .requestScopes(new Scope("https://www.googleapis.com/auth/drive.file"))
                    .build();
            backupFragment.account = MediaSessionCompat.O(backupFragment.getActivity());
            FragmentActivity activity = backupFragment.requireActivity();
            backupFragment.signInClient = new d.l.b.b.c.b.d.a(activity, signInOptions);
        }
        d.l.b.b.c.b.d.a client = backupFragment.signInClient;
        if (client != null) {
            Task<Void> task = client.c();
            // If the task is null, neither listener is attached, so the progress shown above stays
            // visible.
            if (task != null) {
                ClearUserListener listener = new ClearUserListener<>(backupFragment);
                Task<Void> taskImpl = task;
                Executor executor = TaskExecutors.MAIN_THREAD;
                taskImpl.addOnSuccessListener(executor, listener);
                taskImpl.addOnFailureListener(executor, new ResetOnFailureListener(backupFragment));
            }
        }
    }
}
