/*
 * Confirm handler that dismisses logoutDialog when one is set and then starts LockAppActivity.
 */
package app.ui.main;

import android.content.Intent;

import com.lorneza.dinotes.ui.activities.MainActivity;
import com.lorneza.dinotes.ui.activities.lockapp.LockAppActivity;

import app.dialog.ConfirmDialog.ConfirmListener;

public final class LockAppStarter extends ConfirmListener {

    public final MainActivity activity;

    public LockAppStarter(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
        // No canClick check guards this path, so every confirm starts the activity, even with a
        // null dialog.
        if (activity.logoutDialog != null) {
            activity.logoutDialog.dismiss();
        }
        Intent lockIntent = new Intent(activity, LockAppActivity.class);
        activity.startActivity(lockIntent);
    }
}
