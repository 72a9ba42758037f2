/*
 * Runs a screen that signs the user in with a Google account, shows a list of Drive entries, and
 * starts backups, restores and deletions from dialogs. initViews sets up the view model, the six
 * dialogs and the list adapter, and attaches listener objects that each receive this fragment. The
 * companion helpers also take the fragment as an argument and read its public fields. Sign-in goes
 * from signIn through an activity result with REQUEST_CODE_SIGN_IN to onActivityResult, which
 * registers main-thread listeners on the returned task. initViews must run before any helper that
 * reads viewModel, because they unwrap it with !!.
 */
package com.lorneza.dinotes.ui.fragment.backup

import android.app.Activity
import android.content.Intent
import android.support.v4.media.session.MediaSessionCompat
import android.view.MotionEvent
import android.view.View

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import butterknife.OnClick

import com.firemobile.writediary.dinotes.R
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.Scope
import com.lorneza.dinotes.base.BaseFragment
import com.lorneza.dinotes.model.GoogleDrive
import com.lorneza.dinotes.model.HeaderBuilder
import com.lorneza.dinotes.model.User
import com.lorneza.dinotes.model.enums.LogEvents
import com.lorneza.dinotes.ui.activities.backup.BackupActivity

import app.backup.restore.SignInSuccessListener
import app.backup.restore.SignInDialogCallback
import app.backup.restore.RestoreListener
import app.backup.restore.LoginStateObserver
import app.backup.restore.LogFailureListener
import app.backup.restore.LoginFailureListener
import app.backup.restore.UploadFileCoroutine
import app.backup.restore.DeleteFileHandler
import app.backup.restore.LockAppDialogCallback
import app.backup.restore.BackupListListener
import app.diary.ui.adapter.DriveAdapter
import app.dialog.BackupDialog
import app.dialog.DeleteConfirmDialog
import app.dialog.ConfirmDialog
import app.databinding.HeaderLayoutBinding
import app.databinding.ProfileFragmentBinding
import app.drive.task.DriveFileListTask
import app.drive.task.DriveServiceHolder
import app.util.file.FileUtils
import app.viewmodel.UserViewModel
import app.util2.DrawableIds
import app.ads.TouchListener
import app.ads.TouchListener as OnTouchCallback
import d.l.b.b.c.b.d.a
import com.google.android.gms.tasks.TaskExecutors
import com.google.android.gms.tasks.Tasks

import java.io.File
import java.util.ArrayList

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class BackupFragment: BaseFragment<ProfileFragmentBinding>() {

    @JvmField var backupDialog: BackupDialog? = null
    @JvmField var restoreDialog: BackupDialog? = null
    /**
     * While this is null, signInSilently returns without doing anything.
     */
    @JvmField var signInHelper: DriveServiceHolder? = null
    @JvmField var adapter: DriveAdapter? = null
    /**
     * Holds the result of MediaSessionCompat.O(context); while it is non-null, onClickLogin
     * ignores taps.
     */
    @JvmField var account: GoogleSignInAccount? = null
    /**
     * Replaced on every signIn call; its b() supplies the Intent that is started for a result.
     */
    @JvmField var signInClient: a? = null
    /**
     * Null until initViews runs; getViewModel exposes it and unwraps it with !!.
     */
    private var viewModel: UserViewModel? = null
    /**
     * Before it is shown, a long click on a list item stores the item's id in extra and its
     * position in position.
     */
    @JvmField var deleteDialog: DeleteConfirmDialog? = null
    /**
     * A plain click on a list item stores the item's id in extra before the dialog is shown.
     */
    @JvmField var restoreDriveDialog: DeleteConfirmDialog? = null
    @JvmField var logoutDialog: ConfirmDialog? = null
    private var lockDialog: ConfirmDialog? = null
    /**
     * This same list instance is passed to DriveAdapter in initViews; it is a val, so the
     * reference never changes.
     */
    @JvmField val drives: ArrayList<GoogleDrive> = ArrayList()
    override fun getLayoutId(): Int = R.layout.fragment_backup
    val screenTag: String = "BACKUP_SCREEN"
    override fun getToolbarData(): HeaderLayoutBinding? = binding.header
    /**
     * Handles only REQUEST_CODE_SIGN_IN; any other request code does nothing beyond the super
     * call.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            REQUEST_CODE_SIGN_IN -> {
                if (resultCode == Activity.RESULT_OK) {
                    // account is set before the task listeners are added, so it is non-null when
                    // they run.
                    account = MediaSessionCompat.O(context)
                    hideProgress()
                    val task =
                        MediaSessionCompat.R(
                            data
                        )
                    // TaskExecutors.MAIN_THREAD delivers both the success and the failure
                    // callbacks on the main thread.
                    task.addOnSuccessListener(
                        TaskExecutors.MAIN_THREAD,
                        SignInSuccessListener<GoogleSignInAccount>(
                            this,
                            data
                        )
                    ).addOnFailureListener(TaskExecutors.MAIN_THREAD, LoginFailureListener(this))
                } else if (resultCode == Activity.RESULT_CANCELED) {
                    // On cancel the progress is hidden, and loggedIn becomes false only when
                    // MediaSessionCompat.W(context) is false.
                    hideProgress()
                    if (!MediaSessionCompat.W(context))
                        viewModel!!.loggedIn.value = false
                } else {
                    // For any other result code the branches are reversed: loggedIn is set false
                    // when W is false, and progress is hidden only when W is true.
                    if (!MediaSessionCompat.W(context))
                        viewModel!!.loggedIn.value = false
                    else {
                        hideProgress()
                    }
                }
            }
        }
    }
    @OnClick
    fun onClickLogin() {
        // Once account is set, a second tap does not start another sign-in.
        if (account != null)
            return
        // launch on Dispatchers.Main posts signIn to the main thread instead of running it inline.
        CoroutineScope(Dispatchers.Main).launch {
            signIn()
        }
    }
    fun signIn() {
        // The progress shown here is hidden again in onActivityResult.
        showProgress()
        // Asks for the email and one extra OAuth scope on top of the default sign-in.
        val signInOptions: GoogleSignInOptions = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).requestEmail()
            .requestScopes(Scope("https://www.googleapis.com/auth/drive.file"))
            .build()
        signInClient =
            a(requireContext(), signInOptions)
        startActivityForResult(signInClient!!.b(), REQUEST_CODE_SIGN_IN)
    }
    override fun onDestroy() {
        super.onDestroy()
        // Each dialog is dismissed only if it was created and is still showing, so an early
        // destroy before initViews is handled.
        if (backupDialog != null && backupDialog!!.isShowing) {
            backupDialog!!.dismiss()
        }
        if (lockDialog != null && lockDialog!!.isShowing) {
            lockDialog!!.dismiss()
        }
        if (logoutDialog != null && logoutDialog!!.isShowing) {
            logoutDialog!!.dismiss()
        }
        if (deleteDialog != null && deleteDialog!!.isShowing) {
            deleteDialog!!.dismiss()
        }
        if (restoreDriveDialog != null && restoreDriveDialog!!.isShowing) {
            restoreDriveDialog!!.dismiss()
        }
        if (restoreDialog != null && restoreDialog!!.isShowing) {
            restoreDialog!!.dismiss()
        }
    }
    override fun onDestroyView() {
        super.onDestroyView()
    }
    public override fun releaseViews() {}
    override fun initViews(v: View) {
        // ViewModelProvider(this) scopes the view model to this fragment rather than to the
        // activity.
        viewModel = ViewModelProvider(this).get(UserViewModel::class.java)
        binding.profileViewModel = viewModel
        // The binding observes LiveData with the fragment's own lifecycle, not with the view
        // lifecycle.
        binding.lifecycleOwner = object : LifecycleOwner {
            override fun getLifecycle(): Lifecycle {
                return this@BackupFragment.lifecycle
            }
        }
        logEvent(LogEvents.VIEW_SCREEN_BACKUP)
        deleteDialog = DeleteConfirmDialog(requireContext(), getString(R.string.dialog_delete_drive))
        deleteDialog!!.actionListener = DeleteFileHandler(this)
        // Builds a restore dialog with a title, a body, and backup and restore button labels;
        // RestoreListener receives the confirmation.
        restoreDriveDialog =
            DeleteConfirmDialog(requireContext(), getString(R.string.dialog_restore_drive), getString(R.string.dialog_restore_drive_body), 0L, null, 0, getString(R.string.dialog_backup), getString(R.string.dialog_restore), true, true)
        restoreDriveDialog!!.actionListener = RestoreListener(this)
        backupDialog = BackupDialog(requireContext(), getString(R.string.dialog_backup_title), null, true)
        restoreDialog =
            BackupDialog(requireContext(), getString(R.string.dialog_restore_title), null, true)
        // The logout and lock dialogs share a body text but differ in title and action label; the
        // header's logout option decides which one opens.
        logoutDialog = ConfirmDialog(requireContext(), R.drawable.ic_dialog_logout, getString(R.string.dialog_backup_txt_logout), getString(R.string.dialog_logout_title), getString(R.string.backup_txt_logout), getString(R.string.dialog_cancel))
        logoutDialog!!.listener = SignInDialogCallback(this)
        lockDialog = ConfirmDialog(requireContext(), R.drawable.ic_dialog_lock, getString(R.string.dialog_backup_txt_logout), getString(R.string.dialog_logout_title_when_lock), getString(R.string.backup_txt_disable), getString(R.string.dialog_cancel))
        lockDialog!!.listener = LockAppDialogCallback(this)
        // loggedIn changes go to LoginStateObserver for as long as this fragment's lifecycle is
        // active.
        viewModel!!.loggedIn.observe(this, LoginStateObserver<Any>(this))
        binding.itemList.layoutManager = LinearLayoutManager(context)
        adapter = DriveAdapter(drives)
        // With nested scrolling off, the list scrolls together with its parent.
        binding.itemList.isNestedScrollingEnabled = false
        binding.itemList.adapter = adapter
        MediaSessionCompat.A(requireContext(), binding.rightIcon, R.drawable.image_banner_to_lite)
        scaleViewByWidth(binding.leftIcon, 600, 480)
        scaleViewByWidth(binding.rightIcon, 990, 144)
        if (adapter != null) {
            adapter!!.listener = object : DriveAdapter.DriveListener {
                override fun onDriveClick(id: String) {
                    // Both callbacks do nothing while isClickAllowed is false.
                    if (!isClickAllowed) return
                    if (restoreDriveDialog != null) restoreDriveDialog!!.extra = id
                    if (restoreDriveDialog != null) restoreDriveDialog!!.show()
                }

                override fun onDriveLongClick(position: Int, id: String) {
                    if (!isClickAllowed) return
                    if (deleteDialog != null) deleteDialog!!.extra = id
                    if (deleteDialog != null) deleteDialog!!.position = position
                    if (deleteDialog != null) deleteDialog!!.show()
                }
            }
        }
        // If MediaSessionCompat.W(context) is true, signIn runs right away, the header's logout
        // option is hidden, and the user is filled in from the account.
        if (MediaSessionCompat.W(context)) {
            signIn()
            account = MediaSessionCompat.O(context)
            headerBuilder?.setShowRightSectionLogout(false)
            if (account != null) {
                // The User is built from the account's display name, email and photo URL.
                viewModel!!.user.value = User(account!!.displayName, account!!.email, account!!.photoUrl)
                // The avatar is loaded only while the fragment is attached to an activity.
                if (activity != null) MediaSessionCompat.B(activity, binding.avatarImage, account!!.photoUrl, DrawableIds.mylibsutil_bg_null, DrawableIds.mylibsutil_bg_null)
            }
        }
        MediaSessionCompat.A0(binding.backupButton, object : TouchListener {
            override fun onTouch(view: View, event: MotionEvent) {
                // Any touch on backupButton starts a backup.
                startBackup(this@BackupFragment)
            }
        })
        MediaSessionCompat.A0(binding.rightIcon, object : TouchListener {
            override fun onTouch(view: View, event: MotionEvent) {
                MediaSessionCompat.i0(requireContext(), "com.firemobile.writediary.notes.lite")
            }
        })
    }


    override fun createHeaderBuilder(): HeaderBuilder {
        return HeaderBuilder.Builder()
                .showLeftSectionButtonBack(true, object : HeaderBuilder.OnThisOptionClick {

                    // The cast assumes the host is a BackupActivity; any other host throws
                    // ClassCastException.
                    override fun onClicked() {
                        (activity as BackupActivity).onBackPressed()
                    }
                })
                .title(getString(R.string.setting_txt_synchronize_entries))
                .showRightSectionLogout(true, object : HeaderBuilder.OnThisOptionClick {

                    // Does nothing when the stored KEY_USER_NAME value is null or blank; otherwise
                    // KEY_APP_LOCKED picks the lock dialog (true) or the logout dialog (false).
                    override fun onClicked() {
                        val username = MediaSessionCompat.T("KEY_USER_NAME", "")
                        if (username.isNullOrBlank())
                            return
                        if (!MediaSessionCompat.I("KEY_APP_LOCKED", false))
                            logoutDialog?.show()
                        else
                            lockDialog?.show()
                    }
                })
                .build()
    }

    companion object {
        /**
         * onActivityResult matches on this value to recognise the sign-in result.
         */
        internal const val REQUEST_CODE_SIGN_IN = 400

        /**
         * Throws NullPointerException if it is called before initViews has set viewModel.
         */
        @JvmStatic fun getViewModel(fragment: BackupFragment): UserViewModel = fragment.viewModel!!

        @JvmStatic fun signInSilently(fragment: BackupFragment) {
            val helper = fragment.signInHelper ?: return
            // Runs DriveFileListTask on the helper's executor, sends its result to
            // BackupListListener on the main thread, and hands failures to
            // LogFailureListener.INSTANCE.
            Tasks.call(helper.executor, DriveFileListTask(helper)).addOnSuccessListener(TaskExecutors.MAIN_THREAD, BackupListListener<Any>(fragment)).addOnFailureListener(TaskExecutors.MAIN_THREAD, LogFailureListener.INSTANCE)
        }

        /**
         * The message depends on MediaSessionCompat.W: error_disconnected when it is false,
         * backup_fail otherwise.
         */
        fun showBackupFailure(fragment: BackupFragment) {
            fragment.backupDialog?.dismiss()
            if (!MediaSessionCompat.W(fragment.context))
                MediaSessionCompat.B0(R.string.error_disconnected)
            else
                MediaSessionCompat.B0(R.string.backup_fail)
        }

        fun startBackup(fragment: BackupFragment) {
            // The dialog is shown before the upload coroutine starts, so it is already visible
            // when UploadFileCoroutine runs.
            fragment.backupDialog?.show()
            val viewModel = fragment.viewModel!!
            // The coroutine runs in the view model's scope on its defaultDispatcher and is given
            // the fragment.
            viewModel.scope.launch(viewModel.defaultDispatcher, block = UploadFileCoroutine(fragment))
        }

        fun onRestoreFailed(fragment: BackupFragment) {
            fragment.restoreDialog?.dismiss()
            if (!MediaSessionCompat.W(fragment.context))
                MediaSessionCompat.B0(R.string.error_disconnected)
            else
                MediaSessionCompat.B0(R.string.restore_fail)
            // logParams is cleared first, so the restore event carries only key_restore_success
            // set to "false".
            if (fragment.logParams != null) {
                fragment.logParams!!.clear()
                fragment.logParams!!.putString("key_restore_success", false.toString())
            }
            fragment.logEvent(LogEvents.ACT_RESTORE_DB)
            // If the activity or its application context is null, the parent is null, and File
            // then resolves the name against the working directory instead of filesDir.
            val dbFile = File(if (fragment.activity != null && fragment.activity!!.applicationContext != null) fragment.activity!!.applicationContext.filesDir else null, "DinotesTemp.realm")
            // The temporary database file is deleted only if it exists.
            if (FileUtils.fileExists(dbFile)) dbFile.delete()
        }
    }
}
