/*
 * Handles confirmation of the delete dialog by running a DriveDeleteTask for the chosen file id on
 * the Drive helper's executor. On the main thread it then either removes the row at the given
 * position from the adapter and passes the success string and a theme color to
 * MediaSessionCompat.D0, or reports failure through DeleteFailureListener. The dialog is dismissed
 * at once, before the delete finishes. If the fragment has no Drive helper, no delete starts but
 * the dialog still closes.
 */
package app.backup.restore;

import android.app.Dialog;
import android.content.Context;
import android.support.v4.media.session.MediaSessionCompat;
import android.util.TypedValue;

import com.firemobile.writediary.dinotes.R;
import com.lorneza.dinotes.model.GoogleDrive;
import com.lorneza.dinotes.ui.fragment.backup.BackupFragment;

import app.drive.task.DriveDeleteTask;
import app.drive.task.DriveServiceHolder;
import app.diary.ui.adapter.DriveAdapter;
import app.dialog.DeleteConfirmDialog;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.concurrent.Executor;

public final class DeleteFileHandler extends DeleteConfirmDialog.ActionListener {
    public final BackupFragment fragment;

    public DeleteFileHandler(BackupFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onConfirmWithId(String str, int position) {
        DriveServiceHolder googleDriveServiceHelper = this.fragment.signInHelper;
        if (googleDriveServiceHelper != null) {
            // Tasks.call runs DriveDeleteTask on the helper's executor and completes the returned
            // Task with its result or its exception.
            Task task = Tasks.call(googleDriveServiceHelper.executor,
                    new DriveDeleteTask(googleDriveServiceHelper, str));
            OnSuccessListener successListener = new OnSuccessListener() {
                @Override
                public void onSuccess(Object obj) {
                    // The adapter is read when the delete succeeds, not when it was confirmed. If
                    // there is no adapter at that time, only the row removal is skipped; the
                    // message is still shown.
                    DriveAdapter adapter = DeleteFileHandler.this.fragment.adapter;
                    if (adapter != null) {
                        ArrayList<GoogleDrive> drives = adapter.drives;
                        if (drives == null) {
                            throw null;
                        }
                        // position is captured when the dialog is confirmed, so the adapter list
                        // must keep the same order until the delete finishes. The row is removed
                        // before notifyItemRangeRemoved gets that same position and a count of 1.
                        drives.remove(position);
                        adapter.notifyItemRangeRemoved(position, 1);
                    }
                    Context context = DeleteFileHandler.this.fragment.getContext();
                    int resourceId;
                    if (context != null) {
                        TypedValue value = new TypedValue();
                        // The color comes from the theme's themePrimary attribute; without a
                        // context the colorAccent color resource is used instead.
                        context.getTheme().resolveAttribute(R.attr.themePrimary, value, true);
                        resourceId = value.resourceId;
                    } else {
                        resourceId = R.color.colorAccent;
                    }
                    MediaSessionCompat.D0(R.string.toast_delete_file_success, resourceId);
                }
            };
            Task taskImpl = task;
            // Both listeners run on the main thread, so the adapter's list is changed on the
            // thread that draws it.
            Executor executor = TaskExecutors.MAIN_THREAD;
            taskImpl.addOnSuccessListener(executor, successListener);
            taskImpl.addOnFailureListener(executor, DeleteFailureListener.INSTANCE);
        }
        // Dismissal happens whether or not a delete was started, and before any started delete
        // completes.
        Dialog dialog = this.fragment.deleteDialog;
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
