/*
 * Confirm handler that dismisses the backup prompt, starts BackupActivity and closes the
 * navigation drawer, all behind the activity's canClick check.
 */
package app.ui.main;

import android.content.Intent;

import com.lorneza.dinotes.ui.activities.MainActivity;
import com.lorneza.dinotes.ui.activities.backup.BackupActivity;

import app.dialog.ConfirmDialog.ConfirmListener;

public final class BackupStarter extends ConfirmListener {

    public final MainActivity activity;

    public BackupStarter(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
        // When canClick returns false, nothing runs, so the prompt stays open and no activity
        // starts.
        if (activity.canClick()) {
            // A null dialog only skips the dismiss, and the launch still happens.
            if (activity.gotoBackupDialog != null) {
                activity.gotoBackupDialog.dismiss();
            }
            Intent backupIntent = new Intent(activity, BackupActivity.class);
            activity.startActivity(backupIntent);
            activity.closeDrawer();
        }
    }
}
