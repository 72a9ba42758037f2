/*
 * Builds and shows the update dialog on the UI thread, choosing the message text by
 * MediaSessionCompat.b0, passing the force flag and getUrlSwitch, and setting
 * AppUpdateDialogListener as its update listener.
 */
package app.update;

import android.app.Activity;
import android.support.v4.media.session.MediaSessionCompat;

import com.privoza.networklibs.core.model.AppInfo;

import app.dialog.UpdateDialog;

/**
 * Show Dialog
 *
 */
public final class UpdateDialogRunnable implements Runnable {

    public final AppInfo info;
    public final boolean forceUpdate;
    public final AppUpdateChecker checker;
    public final Activity activity;

    public UpdateDialogRunnable(AppInfo info, boolean forceUpdate, AppUpdateChecker checker, Activity activity) {
        this.info = info;
        this.forceUpdate = forceUpdate;
        this.checker = checker;
        this.activity = activity;
    }


    @Override
    public final void run() {
        String message;
        UpdateDialog updateDialog;

        //Use Language
        if (MediaSessionCompat.b0()) {
            message = info.getUpdateVi();
        } else {
            message = info.getUpdateEn();
        }

        updateDialog = new UpdateDialog(activity, "", message, forceUpdate, info.getUrlSwitch());

        updateDialog.setOnUpdateListener(new AppUpdateDialogListener(activity));

        // The dialog is shown only while the activity is neither finishing nor destroyed, since
        // showing a dialog over a gone window fails.
        if (!activity.isFinishing() && !activity.isDestroyed()) {
            updateDialog.show();

        }
    }
}
