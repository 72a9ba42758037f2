/*
 * Uploads the app's local database file to Drive within a 60-second limit and suspends until the
 * upload task finishes. The file sits in the context's files directory under the name returned by
 * MediaSessionCompat.T, or Dinotes.realm when that is empty. A DriveUploadTask runs on the sign-in
 * helper's executor. Success and failure listeners update the fragment, and a completion listener
 * resumes the coroutine. UploadFileCoroutine wraps the function as a suspend lambda over a
 * CoroutineScope so the fragment can launch it.
 */
package app.backup.restore

import android.support.v4.media.session.MediaSessionCompat
import android.util.TypedValue
import app.drive.task.DriveUploadTask
import com.firemobile.writediary.dinotes.R
import com.google.android.gms.tasks.Tasks
import com.lorneza.dinotes.model.enums.LogEvents
import com.lorneza.dinotes.ui.fragment.backup.BackupFragment
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeout
import kotlin.coroutines.resume

/** The block BackupFragment launches: runs [uploadFileCoroutine] for its fragment. */
class UploadFileCoroutine(private val fragment: BackupFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = uploadFileCoroutine(fragment)
}

suspend fun uploadFileCoroutine(
    fragment: BackupFragment
) {
    // The limit is 60000 ms, which is 60 seconds; a timeout reaches the catch below, which shows
    // the failure.
    withTimeout(60000) {
        try {
            val realmName = MediaSessionCompat.T(
                "APP_NAME_REALM_SHARE_PRE",
                ""
            )
            val localFile = File(
                fragment.requireContext()
                    .filesDir.toString() + "/" +
                    if (realmName.isEmpty())
                        "Dinotes.realm"
                    else
                        realmName
            )
            // With no signInHelper the chain yields null, so no listeners are attached and nothing
            // is awaited. Otherwise the coroutine waits for the completion listener, which resumes
            // it on success and on failure alike.
            fragment.signInHelper?.let {
                Tasks.call(it.executor, DriveUploadTask(it, localFile.path))
            }?.apply {
                addOnSuccessListener { driveId ->
                    fragment.backupDialog?.dismiss()
                    if (fragment.activity != null) {
                        val context = fragment.context
                        // The colour resource for the success message comes from the theme's
                        // themePrimary attribute, or colorAccent when the context is gone.
                        val resourceId = if (context != null) {
                            val value = TypedValue()
                            context.theme.resolveAttribute(R.attr.themePrimary, value, true)
                            value.resourceId
                        } else {
                            R.color.colorAccent
                        }
                        MediaSessionCompat.D0(R.string.backup_success, resourceId)
                    }
                    // The params are cleared first so that the logged event carries only the
                    // success key.
                    fragment.logParams?.apply {
                        clear()
                        putString(
                            "key_backup_success",
                            true.toString()
                        )
                    }
                    fragment.logEvent(LogEvents.ACT_BACKUP_DB)
                    BackupFragment.signInSilently(fragment)
                    fragment.adapter?.notifyDataSetChanged()

                }
                addOnFailureListener {
                    BackupFragment.showBackupFailure(fragment)
                }
            }?.let { task ->
                suspendCancellableCoroutine<Unit> { cont ->
                    task.addOnCompleteListener { cont.resume(Unit) }
                }
            }
        }
        catch (oops: TimeoutCancellationException) {
            // Runs when the 60-second limit expires before the Drive task completes.
            BackupFragment.showBackupFailure(fragment)
        }
    }
}
