package app.backup.restore;

import com.lorneza.dinotes.ui.fragment.backup.BackupFragment;

/**
 * On failure only the progress is hidden. signInClient and the stored user keys stay as they were.
 */
public final class ResetOnFailureListener implements d.l.b.b.m.d_2 {
    public final BackupFragment fragment;

    public ResetOnFailureListener(BackupFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void d(Exception e) {
        this.fragment.hideProgress();
    }
}
