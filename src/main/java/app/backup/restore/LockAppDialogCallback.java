/*
 * When the confirm dialog is accepted, closes the fragment's logoutDialog if one exists and starts
 * LockAppActivity from the fragment's activity.
 */
package app.backup.restore;

import android.app.Dialog;
import android.content.Intent;

import com.lorneza.dinotes.ui.activities.lockapp.LockAppActivity;
import com.lorneza.dinotes.ui.fragment.backup.BackupFragment;

import app.dialog.ConfirmDialog;

public final class LockAppDialogCallback extends ConfirmDialog.ConfirmListener {
    public final BackupFragment fragment;

    public LockAppDialogCallback(BackupFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onConfirm() {
        // logoutDialog is the same field that SignInDialogCallback dismisses, so confirming either
        // one closes it.
        Dialog dialog = this.fragment.logoutDialog;
        if (dialog != null) {
            dialog.dismiss();
        }
        this.fragment.startActivity(new Intent(this.fragment.getActivity(), LockAppActivity.class));
    }
}
