package app.backup.restore;

import android.support.v4.media.session.MediaSessionCompat;

import com.firemobile.writediary.dinotes.R;
import com.lorneza.dinotes.ui.fragment.backup.BackupFragment;

public final class LoginFailureListener implements com.google.android.gms.tasks.OnFailureListener {
    public final BackupFragment fragment;

    public LoginFailureListener(BackupFragment fragment) {
        this.fragment = fragment;
    }

    @Override public final void onFailure(Exception e) {
        // Each failure gives exactly one outcome: loggedIn gets false when W is false,
        // otherwise the login_fail message is shown.
        if (!MediaSessionCompat.W(this.fragment.getContext())) {
            BackupFragment.getViewModel(this.fragment).loggedIn.setValue(false);
        } else {
            MediaSessionCompat.B0(R.string.login_fail);
        }
    }
}
