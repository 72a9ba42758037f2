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

import d.l.b.b.m.c0;

import java.util.ArrayList;
import java.util.concurrent.Executor;

/**
 * Confirm handler that deletes one Drive file by id and its list row by position.
 */
public final class DeleteFileHandler extends DeleteConfirmDialog.ActionListener {
    public final BackupFragment fragment;

    public DeleteFileHandler(BackupFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onConfirmWithId(String str, int position) {
        DriveServiceHolder googleDriveServiceHelper = this.fragment.signInHelper;
        // Without signInHelper nothing is deleted and no message is shown, but the dialog is still
        // dismissed.
        if (googleDriveServiceHelper != null) {
            d.l.b.b.m.g task = d.l.b.b.e.p.h.e(googleDriveServiceHelper.executor,
                    new DriveDeleteTask(googleDriveServiceHelper, str));
            d.l.b.b.m.e successListener = new d.l.b.b.m.e() {
                @Override
                public void onSuccess(Object obj) {
                    DriveAdapter adapter = DeleteFileHandler.this.fragment.adapter;
                    if (adapter != null) {
                        ArrayList<GoogleDrive> drives = adapter.drives;
                        if (drives == null) {
                            throw null;
                        }
                        // position is captured when the dialog is confirmed, so the adapter list
                        // must keep the same order until the delete finishes. The row is removed
                        // before a_4.e gets that same position and a count of 1.
                        drives.remove(position);
                        adapter.a_4.e(position, 1);
                    }
                    Context context = DeleteFileHandler.this.fragment.getContext();
                    int resourceId;
                    if (context != null) {
                        TypedValue value = new TypedValue();
                        context.getTheme().resolveAttribute(R.attr.themePrimary, value, true);
                        resourceId = value.resourceId;
                    } else {
                        resourceId = R.color.colorAccent;
                    }
                    MediaSessionCompat.D0(R.string.toast_delete_file_success, resourceId);
                }
            };
            c0 taskImpl = (c0) task;
            Executor executor = d.l.b.b.m.i.a;
            taskImpl.f(executor, successListener);
            taskImpl.d(executor, DeleteFailureListener.INSTANCE);
        }
        // The dialog is dismissed right away, not after the delete finishes.
        Dialog dialog = this.fragment.deleteDialog;
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
