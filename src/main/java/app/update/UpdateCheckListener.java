/*
 * Runs when the remote config fetch completes and decides between a fresh server update check and
 * the cached update.
 */
package app.update;

import android.app.Activity;
import android.support.v4.media.session.MediaSessionCompat;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.privoza.networklibs.core.ApiService;
import com.privoza.networklibs.core.network.RestClient;

public final class UpdateCheckListener<TResult> implements OnCompleteListener<Void> {



    public final AppUpdateChecker checker;
    public final d.l.e.u.f remoteConfig;

    public UpdateCheckListener(AppUpdateChecker checker, d.l.e.u.f remoteConfig) {
        this.checker = checker;
        this.remoteConfig = remoteConfig;
    }

    @Override
    public final void onComplete(Task<Void> task) {
        // If CheckUpdateRunnable already showed the cached dialog nothing more happens; otherwise
        // checkInProgress is set so that runnable shows nothing later.
        if (checker.canShow)
            return;
        checker.checkInProgress = true;
        remoteConfig.a();
        if (task.isSuccessful()) {

            // A server request is made only when the value from remoteConfig.c differs from
            // MediaSessionCompat.N("CHECK_UPDATE", 1); for example 3 against 2 passes 3 to q0 and
            // fetches, while 3 against 3 shows the cached update.
            int checkUpdate = (int) remoteConfig.c("DINOTES_CHECK_UPDATE_APP");
            int currentValue = MediaSessionCompat.N("CHECK_UPDATE", 1);
            if (checkUpdate != currentValue) {

                MediaSessionCompat.q0("CHECK_UPDATE", checkUpdate);
                if (checker.activity != null) {
                    ApiService service = RestClient.getInstance().getService();
                    Activity activity = checker.activity;
                    service.getCheckUpdate(activity.getPackageName(), MediaSessionCompat.K()).enqueue(
                            new UpdateCallback(checker)
                    );
                }
            } else {
                // Server không thay đổi lấy APP_UPDATE cached
                AppUpdateChecker.showCachedUpdate(checker);
            }
        } else {
            AppUpdateChecker.showCachedUpdate(checker);


        }

    }

}
