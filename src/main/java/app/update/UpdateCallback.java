/*
 * Network callback for the update check: success caches and shows the returned update, failure
 * falls back to the cached one.
 */
package app.update;

import android.app.Activity;
import android.support.v4.media.session.MediaSessionCompat;

import com.privoza.networklibs.core.model.AppUpdate;
import com.privoza.networklibs.core.network.NetResponse;
import com.privoza.networklibs.core.network.NetworkCallback;
import com.privoza.networklibs.core.network.NetworkError;
import com.google.gson.Gson;

/**
 * Get APP_UPDATE Cache
 * CheckUpdate from SERVER
 */
public final class UpdateCallback extends NetworkCallback {


    public final AppUpdateChecker checker;

    public UpdateCallback(AppUpdateChecker checker) {
        this.checker = checker;
    }

    @Override
    public void onFailed(NetworkError error) {

        error.getMessage();
        String message = "requestCheckUpdate Error = " + error.getStatusCode();

        // Lấy APP_UPDATE CACHE show
        AppUpdateChecker.showCachedUpdate(checker);

    }

    @Override
    public void onSuccess(Object response) {
        // The reply's data is cast to AppUpdate; any other type there throws ClassCastException.
        NetResponse updateResponse = (NetResponse) response;

        // A null response, or one without update data, skips both the cache step and the dialog.
        if (updateResponse != null && updateResponse.data != null) {
            AppUpdate appUpdate = (AppUpdate) updateResponse.data;
            Gson gson = new Gson();
            // Written under "APP_UPDATE", the same key showCachedUpdate passes to
            // MediaSessionCompat.T, so a later failure can show this reply.
            String result = gson.toJson(appUpdate);
            //Cache HTTP UPDATE
            MediaSessionCompat.r0("APP_UPDATE", result);

            Activity activity = checker.activity;
            if (activity != null) {
                // showUpdateDialog still filters out null info and version codes of 5 or less.
                checker.showUpdateDialog(activity, appUpdate.getAppInfo());
            }
        }
    }
}
