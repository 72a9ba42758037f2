/*
 * Confirm handler that shows the progress view and, when T returns a non-empty KEY_USER_NAME
 * value, signs the Google account out through the view model's GoogleSignInClient. The client is
 * built once and cached on the view model, so later confirms reuse it and its options. The
 * sign-out Task reports success to SignInCompleteListener and failure to SignInFailureListener.
 * Cancelling only hides the progress view.
 */
package app.ui.main;

import android.support.v4.media.session.MediaSessionCompat;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.lorneza.dinotes.ui.activities.MainActivity;

import app.dialog.ConfirmDialog.ConfirmListener;
import app.viewmodel.MainViewModel;
import app.viewmodel.SignInCompleteListener;
import com.lorneza.dinotes.viewmodel.SignInFailureListener;
import app.util2.TaskScheduler;

import java.util.concurrent.Executor;

public final class MainSignInSetup extends ConfirmListener {
    public final MainActivity activity;

    public MainSignInSetup(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
        // The progress work is posted before any check, so it runs even when the view model is
        // null or the user name is empty; ShowViewTask changes the view only when it is INVISIBLE.
        TaskScheduler.getInstance().post(new ShowViewTask(activity));

        final MainViewModel viewModel = activity.viewModel;
        //GOOGLE SIGN IN SETTINGS
        if (viewModel != null) {
            // Example: if T returns an empty name, the method returns right after posting the task
            // and no sign-out starts.
            if (!MediaSessionCompat.T("KEY_USER_NAME", "").isEmpty()) {
                if (viewModel.signInClient == null) {
                    // Default sign-in with the e-mail and the drive.file scope.
                    GoogleSignInOptions googleSignInOptions = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                            .requestEmail()
                            .requestScopes(new Scope("https://www.googleapis.com/auth/drive.file"))
                            .build();
                    // account is refreshed only when the client is first created.
                    viewModel.account = MediaSessionCompat.O(activity);
                    viewModel.signInClient = GoogleSignIn.getClient(activity, googleSignInOptions);
                }

                GoogleSignInClient signInClient = viewModel.signInClient;
                if (signInClient != null) {
                    Task<Void> task = signInClient.signOut();
                    if (task != null) {
                        // Both listeners run on the same executor.
                        Executor executor = TaskExecutors.MAIN_THREAD;
                        task.addOnSuccessListener(executor, new SignInCompleteListener<>(viewModel));
                        task.addOnFailureListener(executor, SignInFailureListener.INSTANCE);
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
