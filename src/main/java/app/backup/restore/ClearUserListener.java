/*
 * After a task succeeds, passes empty strings for the stored user name, e-mail and avatar keys to
 * MediaSessionCompat.r0. It then schedules a LogoutTask two seconds later, giving it this listener
 * so the task can reach the fragment.
 */
package app.backup.restore;

import android.support.v4.media.session.MediaSessionCompat;

import com.lorneza.dinotes.ui.fragment.backup.BackupFragment;

import app.util2.TaskScheduler;

public final class ClearUserListener<TResult> implements com.google.android.gms.tasks.OnSuccessListener {
    public final BackupFragment fragment;

    public ClearUserListener(BackupFragment fragment) {
        this.fragment = fragment;
    }

    @Override public final void onSuccess(Object obj) {
        MediaSessionCompat.r0("KEY_USER_NAME", "");
        MediaSessionCompat.r0("KEY_USER_EMAIL", "");
        MediaSessionCompat.r0("KEY_USER_URI_AVATAR", "");
        TaskScheduler.getInstance().postDelayed(new LogoutTask(this), 2000);
    }
}
