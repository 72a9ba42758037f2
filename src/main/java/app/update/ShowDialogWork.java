/*
 * Scheduled work that dismisses a dialog and then asks for an interstitial.
 */
package app.update;

import android.app.Activity;

import androidx.appcompat.app.AlertDialog;

import java.util.List;

import app.ads.AdListener2;
import app.ads2.AdManager;
import app.util2.DialogRegistry;
import app.util2.DismissDialogTask;
import app.util2.TaskScheduler;

public final class ShowDialogWork implements TaskScheduler.Work {

    public final Activity activity;
    public final AlertDialog dialog;
    public final AdListener2 callback;

    public ShowDialogWork(Activity activity, AlertDialog alertDialog, AdListener2 callback) {
        this.activity = activity;
        this.dialog = alertDialog;
        this.callback = callback;
    }

    @Override
    public final void onWork() {
        List<AlertDialog> dialogs = DialogRegistry.dialogs;
        // Dismissal is posted to the UI thread only while the activity exists and is not
        // finishing; the interstitial is requested through the shared app.ads2.AdManager with the
        // callback either way.
        if (activity != null && !activity.isFinishing()) {
            activity.runOnUiThread(new DismissDialogTask(dialog));
        }
        AdManager.getInstance().showInterstitial(callback);
    }
}
