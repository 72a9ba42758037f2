package app.backup.restore;

import android.support.v4.media.session.MediaSessionCompat;

import com.firemobile.writediary.dinotes.R;

public final class DeleteFailureListener implements d.l.b.b.m.d_2 {
    /**
     * Stateless shared instance; the same message is shown whatever the exception.
     */
    public static final DeleteFailureListener INSTANCE = new DeleteFailureListener();

    @Override
    public final void d(Exception e) {
        MediaSessionCompat.B0(R.string.toast_delete_file_fail);
    }
}
