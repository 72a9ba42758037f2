/*
 * Handles the update action of UpdateDialog: when MediaSessionCompat.Y(urlViewer) is true it calls
 * i0 with a fixed package name, otherwise h0 with the given URL, and in both cases logs
 * ACT_UPDATE_APP.
 */
package app.update;

import android.app.Activity;
import android.support.v4.media.session.MediaSessionCompat;

import com.lorneza.dinotes.model.enums.LogEvents;

import analytics.Analytics;
import app.dialog.UpdateDialog;

/**
 * Update từ DIALOG
 */
public final class AppUpdateDialogListener extends UpdateDialog.OnUpdateListener {

    public final Activity activity;

    public AppUpdateDialogListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onUpdate(String urlViewer) {
        if (MediaSessionCompat.Y(urlViewer)) {
            MediaSessionCompat.i0(activity, "com.example.writediary.dinotes");
        } else {
            MediaSessionCompat.h0(activity, urlViewer);
        }
        Analytics.getInstance(activity).logEvent(LogEvents.ACT_UPDATE_APP.name(),null);

    }
}
