/*
 * A single stateless failure handler for the Drive delete started by DeleteFileHandler. On any
 * failure it passes the delete-failed string to MediaSessionCompat.B0 and ignores the exception.
 */
package app.backup.restore;

import android.support.v4.media.session.MediaSessionCompat;

import com.firemobile.writediary.dinotes.R;

public final class DeleteFailureListener implements com.google.android.gms.tasks.OnFailureListener {
    public static final DeleteFailureListener INSTANCE = new DeleteFailureListener();

    @Override
    public final void onFailure(Exception e) {
        MediaSessionCompat.B0(R.string.toast_delete_file_fail);
    }
}
