/*
 * Handles the two answers of a confirm dialog in the forgot-password fragment: cancelling acts
 * like a back press on the host activity, and confirming opens BackupActivity.
 */
package app.forgotpassword;

import android.app.Activity;
import android.content.Intent;

import app.dialog.ConfirmDialog;

import com.lorneza.dinotes.ui.activities.backup.BackupActivity;

public final class BackupMenuListener extends ConfirmDialog.ConfirmListener {
    public final ForgotPasswordFragment host;

    public BackupMenuListener(ForgotPasswordFragment host) {
        this.host = host;
    }

    @Override
    public void onCancel() {
        Activity activity = host.getActivity();
        if (activity != null) {
            activity.onBackPressed();
        }
    }

    @Override public void onConfirm() {
        // The host's click gate is checked first, so a confirm rejected by isClickAllowed starts
        // nothing; the activity is checked for null again before it is used.
        if (!host.isClickAllowed()) {
            return;
        }
        Intent intent = new Intent(host.getActivity(), BackupActivity.class);
        Activity activity = host.getActivity();
        if (activity != null) {
            activity.startActivity(intent);
        }
    }
}
