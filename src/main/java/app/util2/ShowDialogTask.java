/*
 * Work item that shows a prepared dialog only while its activity is neither finishing nor
 * destroyed. It dims the background to 0.45 and records the dialog in DialogRegistry, where
 * DismissDialogTask later removes it. The activity must be non-null.
 */
package app.util2;

import android.app.Activity;

import androidx.appcompat.app.AlertDialog;

public final class ShowDialogTask implements TaskScheduler.Work {
    public final Activity activity;
    public final AlertDialog dialog;

    public ShowDialogTask(Activity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onWork() {
        final Activity activity = this.activity;
        final AlertDialog dialog = this.dialog;
        if (!activity.isFinishing() && !activity.isDestroyed()) {
            dialog.show();
            dialog.getWindow().setDimAmount(0.45f);
            DialogRegistry.dialogs.add(dialog);
        }
    }
}
