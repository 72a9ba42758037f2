/*
 * Handles the two buttons of a restore confirmation dialog: confirming starts a backup of the
 * current data, and cancelling downloads the chosen Drive file and switches the app's Realm
 * database to it. The download runs as a Task on the sign-in helper's executor and writes into a
 * temporary file in filesDir. On success that file is renamed to a timestamped name, the open
 * Realm is closed and a new default configuration pointing at the renamed file is installed.
 * Waiting is bounded by a 60-second timeout, and both download failure and timeout go to
 * BackupFragment.onRestoreFailed.
 */
package app.backup.restore

import android.support.v4.media.session.MediaSessionCompat
import app.db.DatabaseMigration
import app.dialog.DeleteConfirmDialog
import app.util.DateUtils as DateHelper
import app.util.file.FileUtils
import com.firemobile.writediary.dinotes.R
import app.drive.task.DriveDownloadTask
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.lorneza.dinotes.base.GlobalApp
import com.lorneza.dinotes.model.enums.LogEvents
import com.lorneza.dinotes.ui.fragment.backup.BackupFragment
import io.realm.Realm
import io.realm.RealmConfiguration
import java.io.File
import java.io.IOException
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeout
import kotlin.coroutines.resume

/**
 * Listener của dialog restore: backup dữ liệu hiện tại hoặc restore file đã chọn
 */
class RestoreListener(private val fragment: BackupFragment) : DeleteConfirmDialog.ActionListener() {

    /**
     * Dismisses the Drive restore dialog and hands off to BackupFragment.startBackup, so this
     * button runs a backup and never a restore.
     */
    override fun onConfirm() {
        fragment.restoreDriveDialog?.dismiss()
        // Thực hiện backup hiện tại
        BackupFragment.startBackup(fragment)
    }

    /**
     * fileId names the Drive file to download; the progress dialog shown here is dismissed on the
     * success path or when the rename fails.
     */
    override fun onCancel(fileId: String) {
        fragment.restoreDriveDialog?.dismiss()
        fragment.restoreDialog?.show()
        // The work runs in the view model's scope on its defaultDispatcher rather than on the
        // calling thread.
        BackupFragment.getViewModel(fragment).scope.launch(BackupFragment.getViewModel(fragment).defaultDispatcher) {
            // If the download and the wait below take longer than 60000 ms, withTimeout throws
            // TimeoutCancellationException, which is caught at the end.
            withTimeout(60000L) {
                try {
                    // Without a sign-in helper no download starts and the coroutine simply ends.
                    if (fragment.signInHelper != null) {
                        val fileTempRestore: File =
                            File(fragment.activity?.applicationContext?.filesDir, "DinotesTemp.realm")
                        val addOncompleteListener: Task<Any>? = fragment.signInHelper?.let {
                            // DriveDownloadTask runs on the helper's executor and writes the file
                            // identified by fileId into the temp file.
                            Tasks.call(it.executor, DriveDownloadTask(it, fileTempRestore, fileId))
                        }?.addOnSuccessListener {

                            try {
                                val fileTempRestore: File =
                                    File(fragment.activity?.applicationContext?.filesDir, "DinotesTemp.realm")
                                // An empty result falls back to Dinotes.realm, which is then
                                // treated as the current database file name.
                                var realmName = MediaSessionCompat.T("APP_NAME_REALM_SHARE_PRE", "")
                                if (realmName.isEmpty()) {
                                    realmName = "Dinotes.realm"
                                }
                                val newFile =
                                    File(fragment.activity?.applicationContext?.filesDir, realmName)
                                // Kiểm tra file tạm đã được tải về
                                if (!FileUtils.fileExists(fileTempRestore)) {
                                    // If no temp file was downloaded, the listener returns without
                                    // dismissing the dialog or logging.
                                    return@addOnSuccessListener
                                }
                                // Đổi tên file tạm
                                val newFileName: String = "Dinotes${System.currentTimeMillis()}.realm"
                                // The timestamp gives each restore its own file, for example
                                // Dinotes123.realm, so the new file sits beside the current
                                // database instead of overwriting it.
                                val copy = File(fileTempRestore.parent, newFileName)
                                if (copy.exists()) {
                                    // A name clash is raised as IOException so that the catch
                                    // below deletes the temp file.
                                    throw IOException("file exists")
                                }

                                // renameTo reports failure by returning false rather than
                                // throwing.
                                val success = fileTempRestore.renameTo(copy)
                                if (!success) {
                                    // On failure the temp file is removed, restore_fail is shown
                                    // and key_restore_success is logged as false.
                                    if (FileUtils.fileExists(fileTempRestore)) fileTempRestore.delete()
                                    fragment.restoreDialog?.dismiss()
                                    MediaSessionCompat.B0(R.string.restore_fail)
                                    fragment.logParams?.let {
                                        it.clear()
                                        it.putString(
                                            "key_restore_success", false.toString()
                                        )
                                    }
                                    fragment.logEvent(LogEvents.ACT_RESTORE_DB)
                                    return@addOnSuccessListener
                                }

                                // Đóng realm hiện tại
                                GlobalApp.getInstance().realm?.close()
                                // The old default configuration is cleared before the new one,
                                // built on newFileName, is set below.
                                Realm.removeDefaultConfiguration()
                                // Tạo connect realm mới tới file vừa tải ở clound về
                                GlobalApp.getInstance().realmConfiguration =
                                    RealmConfiguration.Builder()
                                        .name(newFileName)
                                        .schemaVersion(0)
                                        .migration(DatabaseMigration())
                                        .allowWritesOnUiThread(true)
                                        .compactOnLaunch()
                                        .build()
                                // realmConfiguration was assigned just above, so it is non-null
                                // here.
                                Realm.setDefaultConfiguration(GlobalApp.getInstance().realmConfiguration!!)
                                // From here on, GlobalApp's realm reads the restored file.
                                GlobalApp.getInstance().realm = Realm.getDefaultInstance()
                                // Xoá file note hiện tại
                                DateHelper.deleteNoteFiles(fragment.activity, realmName)
                                // Lưu tên file hiện tại sau khi restore
                                MediaSessionCompat.r0("APP_NAME_REALM_SHARE_PRE", newFileName)
                                // On success the dialog closes, restore_success is shown in the
                                // theme's primary colour and key_restore_success is logged as
                                // true.
                                fragment.restoreDialog?.dismiss()
                                MediaSessionCompat.D0(
                                    R.string.restore_success,
                                    DateHelper.resolveThemeResourceId(fragment.context, R.attr.themePrimary)
                                )
                                fragment.logParams?.let {
                                    it.clear()
                                    it.putString(
                                        "key_restore_success", true.toString()
                                    )
                                }
                                fragment.logEvent(LogEvents.ACT_RESTORE_DB)
                                MediaSessionCompat.p0(
                                    "ON_BACK_IN_LOCK_APP_MENU_LEFT", true
                                )
                            } catch (e: IOException) {
                                // The leftover temp file is removed only while the fragment still
                                // has an activity.
                                if (fragment.activity != null) {
                                    val fil =
                                        File(
                                            fragment.activity?.applicationContext?.filesDir,
                                            "DinotesTemp.realm"
                                        )
                                    if (FileUtils.fileExists(fil)) fil.delete()
                                }
                            }
                        }
                        // Any failure of the download task is reported through onRestoreFailed.
                        addOncompleteListener?.addOnFailureListener {
                            BackupFragment.onRestoreFailed(fragment)
                        }
                        // Suspends until the task completes, whether it succeeds or fails, so the
                        // timeout covers the whole download.
                        addOncompleteListener?.let { task ->
                            suspendCancellableCoroutine<Unit> { cont ->
                                task.addOnCompleteListener { cont.resume(Unit) }
                            }
                        }
                    }
                } catch (e: TimeoutCancellationException) {
                    // A timeout is reported the same way as a failed download.
                    BackupFragment.onRestoreFailed(fragment)
                }
            }
        }
    }
}
