package app.backup.restore;

import com.lorneza.dinotes.ui.fragment.backup.BackupFragment;

/**
 * On failure only the progress is hidden. signInClient and the stored user keys stay as they were.
 */
public final class ResetOnFailureListener implements com.google.android.gms.tasks.OnFailureListener {
    public final BackupFragment fragment;

    public ResetOnFailureListener(BackupFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onFailure(Exception e) {
        this.fragment.hideProgress();
    }
}
