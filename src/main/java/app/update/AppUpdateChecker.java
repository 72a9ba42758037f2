/*
 * Shows an app update dialog from either a cached AppUpdate JSON or a fresh server reply.
 * CheckUpdateRunnable and UpdateCheckListener share canShow and checkInProgress, so whichever runs
 * first decides whether the cached dialog or the remote check goes ahead.
 */
package app.update;

import android.app.Activity;
import android.support.v4.media.session.MediaSessionCompat;

import com.privoza.networklibs.core.model.AppInfo;
import com.privoza.networklibs.core.model.AppUpdate;
import com.google.gson.Gson;

import analytics.Analytics;
import analytics.AnalyticsTracker;

public final class AppUpdateChecker {

    public boolean canShow;
    public boolean checkInProgress;
    public Activity activity;

    public AnalyticsTracker tracker;
    public Analytics analytics;

    public AppUpdateChecker(Activity activity) {
        this.activity = activity;
        tracker = new AnalyticsTracker();
        analytics = Analytics.getInstance(this.activity);

    }

    /**
     * Lấy từ cache lên
     */
    public static final void showCachedUpdate(AppUpdateChecker checker) {

        String cached = MediaSessionCompat.T("APP_UPDATE","");
        AppUpdate appUpdate;

        // The JSON is parsed only when MediaSessionCompat.Y(cached) is false.
        if (!MediaSessionCompat.Y(cached)) {

            Gson gson = new Gson();
            appUpdate = gson.fromJson(cached,AppUpdate.class);
            if (checker.activity != null) {
                checker.showUpdateDialog(checker.activity, appUpdate.getAppInfo());
            }
        }
    }

    public final void showUpdateDialog(Activity activity, AppInfo appInfo) {
        if (appInfo == null)
            return;
        boolean forceUpdate;

        // Version codes of 5 or less show nothing; a null forceUpdate means optional and any case
        // of "yes" forces it, so versionCode 6 with "YES" gives a forced dialog.
        if (appInfo.getVersionCode() <= 5) {
            return;
        } else {
            if (appInfo.getForceUpdate() == null) {
                forceUpdate = false;
            } else {
                forceUpdate = appInfo.getForceUpdate().equalsIgnoreCase("yes");
            }
            activity.runOnUiThread(new UpdateDialogRunnable(appInfo, forceUpdate, this, activity));
        }
    }


}
