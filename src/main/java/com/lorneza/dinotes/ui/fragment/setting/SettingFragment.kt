/*
 * Runs the settings screen, where each click handler first checks isClickAllowed and then opens
 * another screen, flips the lock switch or starts a CSV export of every diary entry. The export
 * runs through onExportToCsv, then the storage permission request and onRequestPermissionsResult
 * when anything is missing, then showProgressDialog, and finally the dialog's onExport callback.
 * That callback reads Realm and writes the file on a background dispatcher, then returns to the
 * main thread to dismiss the dialog and show the success dialog. The fragment is registered with
 * EventBus only between onStart and onStop, and screenTag links the banner loaded in initViews to
 * maybeShowAd in onDestroy.
 */
package com.lorneza.dinotes.ui.fragment.setting

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Typeface
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.support.v4.media.session.MediaSessionCompat
import android.text.Html
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import androidx.annotation.RequiresApi
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import butterknife.OnClick
import com.firemobile.writediary.dinotes.R
import com.lorneza.dinotes.base.BaseFragment
import com.lorneza.dinotes.model.Diary
import com.lorneza.dinotes.model.HeaderBuilder
import com.lorneza.dinotes.model.MessageEvent
import com.lorneza.dinotes.model.enums.LogEvents
import com.lorneza.dinotes.ui.activities.about.AboutActivity
import com.lorneza.dinotes.ui.activities.backup.BackupActivity
import com.lorneza.dinotes.ui.activities.edit.EditActivity
import com.lorneza.dinotes.ui.activities.premium.PremiumActivity
import com.lorneza.dinotes.ui.activities.reminder.ReminderActivity
import com.lorneza.dinotes.ui.activities.theme.ThemeActivity
import app.dialog.NotifyDialog
import app.dialog.SavePathDialog
import app.dialog.PathWatcher
import app.databinding.HeaderLayoutBinding
import app.databinding.SettingsFragmentBinding
import app.callback.ToggleListener
import app.util.DateUtils as DateHelper
import app.util.file.FileUtils
import app.main.core.util.storage.StorageHelper
import app.drive.task.DinotesStorage
import app.db.DiaryRepository
import app.ui.setting.tutorial.LockToggleListener
import app.ui.setting.tutorial.SetupTutorialJob
import app.util2.DialogHelper
import app.util2.TaskScheduler
import io.realm.Sort
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.io.BufferedWriter
import java.io.File
import java.io.FileOutputStream
import java.io.OutputStreamWriter
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone
import kotlin.random.Random

class SettingFragment : BaseFragment<SettingsFragmentBinding>() {
    /**
     * Built by string concatenation of the current millis and a random Int, so millis 1000 and Int
     * 7 give "10007", and a negative Int adds a minus sign. The same value goes to
     * loadBannerAdDeferred and to maybeShowAd.
     */
    private val screenTag = System.currentTimeMillis().toString() + Random.nextInt()

    /**
     * Replaced by a new instance every time initDialogExport runs, so the listener and styling
     * always belong to the instance about to be shown.
     */
    private var progressDialog3: SavePathDialog? = null
    /**
     * Built once in initViews and shown by onExport only after a successful write.
     */
    private var successDialog: NotifyDialog? = null

    /**
     * Builds a fresh dialog through initDialogExport before styling it, so the setup here applies
     * to the new instance and not to the one created in initViews. showProgress(true) here and
     * showProgress(false) in onExport switch the dialog between its two states.
     */
    private fun showProgressDialog() {
        initDialogExport()
        progressDialog3?.run {
            binding.titleText.apply {
                textSize = 20f
                setTypeface(typeface, Typeface.BOLD)
            }
            showProgress(true)

            binding.fileNameInput.addTextChangedListener(PathWatcher(this))

            MediaSessionCompat.A0(binding.btnSave, this)

            MediaSessionCompat.A0(binding.btnCancel, this)

            binding.fileNameInput.run {
                // Puts the cursor after any text already in the file-name field.
                setSelection(text.length)
            }
        }
        progressDialog3?.show()
    }

    /**
     * Creates the dialog and its ExportListener. onExport receives the file name the user typed
     * and does the whole export. Called from initViews and again from showProgressDialog.
     */
    private fun initDialogExport() {
        val title = getString(R.string.dialog_show_progress_title)
        progressDialog3 = SavePathDialog(requireContext(), title)
        progressDialog3!!.listener = object : SavePathDialog.ExportListener {
            override fun onExport(fileName: String) {
                if (!isClickAllowed)
                    return
                // Both the window mode and the explicit hideSoftInputFromWindow below are used, so
                // the keyboard is hidden whether or not a view currently holds focus.
                progressDialog3?.window!!.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                progressDialog3?.run {
                    val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
                    val focusedView = currentFocus
                    if (focusedView != null && inputMethodManager != null) {
                        inputMethodManager.hideSoftInputFromWindow(focusedView.windowToken, 0)
                    }
                    // While the write runs, the title changes from the bold 20sp prompt to a 15sp
                    // export message in normal weight.
                    val titleView = binding.titleText
                    titleView.textSize = 15f
                    titleView.setTypeface(null, Typeface.NORMAL)
                    titleView.text = context.getString(R.string.dialog_show_progress_title_export)
                    showProgress(false)
                }
                // Launched on Main in the fragment's lifecycleScope. exported is set only inside
                // the background block and read after withContext returns, so it shows whether
                // flush and close finished without an exception.
                lifecycleScope.launch(Dispatchers.Main) {
                    var exported = false
                    withContext(Dispatchers.Default) {
                        checkNotNull(context)
                        // The Realm instance is opened inside the Default block and closed in its
                        // finally, with no suspension in between, because a Realm instance must be
                        // used on the thread that opened it.
                        val realm = DiaryRepository().realm
                        // Fetches every diary with the newest createdTime first, so the CSV rows
                        // run from newest to oldest.
                        val diaries = realm.where(Diary::class.java)
                            .sort("createdTime", Sort.DESCENDING)
                            .findAll()
                        var writer: BufferedWriter? = null
                        try {
                            val exportDir = DinotesStorage.dinotesDir
                            exportDir.mkdirs()
                            val file = File(exportDir, fileName)
                            // append is false, so an existing file with the same name in the
                            // export directory is overwritten.
                            val stream = FileOutputStream(file, false)
                            writer = BufferedWriter(OutputStreamWriter(stream, "UTF-8"))
                            // Eight columns. Each loop pass below writes exactly eight fields in
                            // this order, followed by a newline.
                            writer.write("id,time,favorite,note,mood,activities,title,content")
                            writer.write("\n")
                            for (diary in diaries) {
                                // id, time, favorite and note are written as they are; only mood,
                                // activities, title and body go through quoteCsvField.
                                writer.write(diary!!.id.toString())
                                writer.write(",")
                                val date = Date()
                                date.time = diary.createdTime
                                // The pattern gives a four-digit year, month and day separated by
                                // slashes, then the hour in 24-hour form and the minute, in the
                                // device's default time zone.
                                val format = SimpleDateFormat("yyyy/MM/dd HH:mm")
                                format.timeZone = TimeZone.getDefault()
                                writer.write(format.format(date))
                                writer.write(",")
                                writer.write(if (diary.favorite) "yes" else "no")
                                writer.write(",")
                                writer.write(if (diary.note) "yes" else "no")
                                writer.write(",")
                                writer.write(DinotesStorage.quoteCsvField(diary.mood!!.name))
                                writer.write(",")
                                // Activity names are joined with ", ". The names Work and Gym give
                                // "Work, Gym", a single name gives just that name, and an empty
                                // list gives an empty string. The joined string is then quoted as
                                // one field.
                                var activities = ""
                                for (i in 0 until diary.listActivities!!.size) {
                                    if (i < diary.listActivities!!.size - 1) {
                                        activities += diary.listActivities!![i]!!.name + ", "
                                    } else {
                                        activities += diary.listActivities!![i]!!.name
                                    }
                                }
                                writer.write(DinotesStorage.quoteCsvField(activities))
                                writer.write(",")
                                writer.write(DinotesStorage.quoteCsvField(diary.title))
                                writer.write(",")
                                // The body is stored as HTML, and Html.fromHtml turns it into
                                // plain text. It uses FROM_HTML_MODE_COMPACT on API 24 and newer
                                // and the single-argument form below that.
                                writer.write(
                                    DinotesStorage.quoteCsvField(
                                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                                            Html.fromHtml(diary.body, Html.FROM_HTML_MODE_COMPACT).toString()
                                        else Html.fromHtml(diary.body).toString()
                                    )
                                )
                                writer.write("\n")
                            }
                            writer.flush()
                            writer.close()
                            // Set only after both flush and close have returned, so any exception
                            // in the loop leaves it false.
                            exported = true
                        } catch (e: Exception) {
                            e.printStackTrace()
                        } finally {
                            // Closes the writer again when an exception skipped the close above,
                            // and runCatching swallows any error from this second close. Closing a
                            // BufferedWriter that is already closed has no effect.
                            runCatching { writer?.close() }
                            realm.close()
                        }
                    }
                    // This runs back on Main after the write finishes. The progress dialog stays
                    // up at least two more seconds, and after a successful write the success
                    // dialog is posted 200 ms after the dismiss so the two are not shown together.
                    delay(2000L)
                    progressDialog3?.dismiss()
                    eventBundle = null
                    if (exported) logEvent(LogEvents.ACT_EXPORT_CSV)
                    if (exported) TaskScheduler.getInstance().postDelayed(object : TaskScheduler.Work {
                        override fun onWork() {
                            successDialog?.show()
                        }
                    }, 200L)
                }
            }
        }
    }

    /**
     * Hides the privacy row and the actions layout. Called from initViews and when EventBus
     * delivers message code 18.
     */
    private fun hideAdViews() {
        mBinding.privacyRow.visibility = View.GONE
        mBinding.actionsLayout.visibility = View.GONE
    }

    @OnClick
    fun onAbout() {
        if (!isClickAllowed)
            return
        val intent = Intent(activity, AboutActivity::class.java)
        activity?.startActivity(intent)
    }

    override fun releaseViews() {

    }

    @OnClick
    fun onAds() {
        if (!isClickAllowed)
            return

        activity?.startActivity(Intent(activity, PremiumActivity::class.java))
    }

    @OnClick
    fun onChangeTheme() {
        if (!isClickAllowed)
            return
        // The theme screen starts from inside onToggle, so navigation waits for that callback, and
        // a reward result also starts the countdown timer first. The screen is started for a
        // result so that onActivityResult can recreate the activity.
        showAdRandomly(1,  object :ToggleListener{
            override fun onToggle(isReward: Boolean) {
                if(isReward){
                    startCountdownTimer()
                }
                MediaSessionCompat.p0("ON_BACK_IN_THEME_APP", true)
                val intent = Intent(mainActivity,ThemeActivity::class.java)
                startActivityForResult(intent, THEME_REQUEST_CODE)
            }
        })
    }

    @OnClick
    fun onClickBackup() {
        if (!isClickAllowed)
            return
        val intent = Intent(activity, BackupActivity::class.java)
        activity?.startActivity(intent)
    }

    @OnClick
    fun onEditActivity() {
        if (!isClickAllowed)
            return
        // Uses the same ad-then-navigate pattern as onChangeTheme, but opens EditActivity without
        // waiting for a result.
        showAdRandomly(1,object:ToggleListener{
            override fun onToggle(isReward: Boolean) {
                if(isReward){
                    startCountdownTimer()
                }
                val intent = Intent(activity, EditActivity::class.java)
                activity?.startActivity(intent)
            }
        })
    }

    @OnClick
    fun onExportToCsv() {

        if (!isClickAllowed)
            return
        val isRemoveAds = MediaSessionCompat.I("REMOVE_ADS", false)
        // premium gating is switched off, so the export is always available
        if (!isRemoveAds || true) {
            val activity = requireActivity()
            val listPermissions = DinotesStorage.storagePermissions

            var allGranted = false
            // Below API 23, storage permissions are granted at install time, so the export goes
            // straight to the dialog.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                val permissions = ArrayList<String>()
                // A granted permission is never added. A denied one is added, and it is added a
                // second time when shouldShowRequestPermissionRationale returns false.
                for (i in listPermissions.indices) {
                    val permission = listPermissions[i]
                    val canShowRationale: Boolean
                    if (ContextCompat.checkSelfPermission(activity, permission)
                        != PackageManager.PERMISSION_GRANTED
                    ) {
                        permissions.add(permission)
                        canShowRationale = ActivityCompat.shouldShowRequestPermissionRationale(
                            activity,
                            permission
                        )
                    } else {
                        canShowRationale = true
                    }
                    if (!canShowRationale) {
                        permissions.add(listPermissions[i])
                    }
                }

                // When anything is requested, the dialog is not shown here; it waits for
                // onRequestPermissionsResult with REQUEST_PERMISSION_CODE.
                if (permissions.size > 0) {
                    requestPermissions(permissions.toTypedArray(), REQUEST_PERMISSION_CODE)
                } else {
                    allGranted = true
                }
            } else {
                allGranted = true
            }

            if (allGranted) {
                showProgressDialog()
            }
        } else {
            // Go go Premium
            val intent = Intent(activity, PremiumActivity::class.java)
            activity?.startActivity(intent)
        }

    }

    /**
     * Empty arrays mean the request was interrupted, so nothing is done. Only the first requested
     * permission and its grant result decide the outcome.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (permissions.isEmpty()) {
            return
        }
        // The current permission state is read again rather than relying only on grantResults, and
        // the dialog opens only when both say granted.
        if (ContextCompat.checkSelfPermission(requireActivity(), permissions[0]) == PackageManager.PERMISSION_GRANTED) {
            if (requestCode == REQUEST_PERMISSION_CODE) {
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                   showProgressDialog()
                }
            }

        } else if (requestCode == REQUEST_PERMISSION_CODE) {
            // If the system would still show a rationale for WRITE_EXTERNAL_STORAGE, the dialog
            // offers a retry. Otherwise it sends the user to this app's system settings page,
            // where the permission can be changed by hand. Each dialog pairs its action listener
            // with a DismissClickListener.
            if (shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                DialogHelper.instance.showDialog(
                    activity,
                    R.string.message_permission_denied,
                    R.string.text_button_retry,
                    R.string.text_button_cancel,
                    true,
                    PermissionDialogClickListener(PermissionDialogClickListener.MODE_RETRY, this),
                    DismissClickListener.RIGHT_DISMISS
                )
            } else {
                DialogHelper.instance.showDialog(
                    activity,
                    R.string.message_permission_denied_remember,
                    R.string.text_button_setting,
                    R.string.text_button_cancel,
                    true,
                    PermissionDialogClickListener(PermissionDialogClickListener.MODE_TO_SETTING, this),
                    DismissClickListener.LEFT_DISMISS

                )
            }
        }
    }

    /**
     * Handles the action button of the permission-denied dialogs, and mode chooses between opening
     * the app details settings and asking again. The fragment is held directly, so the listener
     * acts on whatever activity the fragment has at click time.
     */
    class PermissionDialogClickListener(private val mode: Int, private val fragment: SettingFragment?) : DialogInterface.OnClickListener {
        override fun onClick(di: DialogInterface, i: Int) {
            when (mode) {
                MODE_TO_SETTING -> {
                    val activity: Context? = fragment!!.activity
                    val packageName = fragment.requireActivity().packageName
                    val intent = Intent()
                    intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                    // Builds a URI of the form "package:" plus the package name, which
                    // ACTION_APPLICATION_DETAILS_SETTINGS uses to open this app's page.
                    intent.data = Uri.fromParts("package", packageName, null)
                    activity!!.startActivity(intent)
                }
                MODE_RETRY -> {
                    val activity = fragment!!.requireActivity()
                    val permissions: MutableList<String> = ArrayList()
                    // Below API 23 a retry does nothing. On newer versions the result returns to
                    // the fragment's onRequestPermissionsResult, so another denial shows one of
                    // the two dialogs again.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        permissions.addAll(DinotesStorage.storagePermissions)
                        fragment.requestPermissions(permissions.toTypedArray(), REQUEST_PERMISSION_CODE)
                    }
                }
            }
        }

        companion object {
            const val MODE_TO_SETTING = 0
            const val MODE_RETRY = 1
        }
    }

    /**
     * Both modes only dismiss the dialog. The private constructor means LEFT_DISMISS and
     * RIGHT_DISMISS are the only instances, and callers pass one of them.
     */
    class DismissClickListener private constructor(private val mode: Int) : DialogInterface.OnClickListener {
        override fun onClick(di: DialogInterface, i: Int) {
            when (mode) {
                MODE_DISMISS_LEFT -> {
                    di.dismiss()
                }
                MODE_DISMISS_RIGHT -> {
                    di.dismiss()
                }
            }
        }

        companion object {
            private const val MODE_DISMISS_LEFT = 0
            private const val MODE_DISMISS_RIGHT = 1
            val LEFT_DISMISS = DismissClickListener(MODE_DISMISS_LEFT)
            val RIGHT_DISMISS = DismissClickListener(MODE_DISMISS_RIGHT)
        }
    }

    override fun getToolbarData(): HeaderLayoutBinding =
        mBinding.headerLayout

    @OnClick
    fun onFeedback() {
        if (!isClickAllowed)
            return
        DateHelper.sendFeedbackEmail(requireActivity())
    }

    @OnClick
    fun onLockApp() {
        if (!isClickAllowed)
            return
        // Only flips the switch. The LockToggleListener attached in initViews receives the change
        // and reacts to it.
        mBinding.switchNotification.isChecked = !mBinding.switchNotification.isChecked
    }


    @OnClick
    fun onPrivacy() {
        if (!isClickAllowed)
            return
        MediaSessionCompat.h0(mainActivity, "https://diary-app.example/privacy-policy/")
    }

    @OnClick
    fun onRateUs() {
        if (!isClickAllowed)
            return
        // The rate event is logged before the call that follows, so it is recorded whatever that
        // call then does.
        logEvent(LogEvents.ACT_RATE_APP)
        MediaSessionCompat.i0(activity, activity?.packageName)
    }


    @OnClick
    fun onReminder() {
        if (!isClickAllowed)
            return
        val intent = Intent(activity, ReminderActivity::class.java)
        activity?.startActivity(intent)
    }

    @RequiresApi(Build.VERSION_CODES.BASE)
    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)

        // Only THEME_REQUEST_CODE is handled; other request codes only reach super.
        if (requestCode == THEME_REQUEST_CODE) {
            if (resultCode == Activity.RESULT_OK) {
                // The extra is put on the activity's current intent before recreate, and a
                // recreated activity keeps that intent, so the new instance can read change_theme
                // as 1.
                activity?.intent?.putExtra("change_theme", 1)
                ActivityCompat.recreate(activity!!)
                mainActivity?.resetLockFlags()
                // After the recreate, the KEY_APP_LOCKED value is passed on as the
                // ON_BACK_IN_THEME_APP value. Any result other than OK passes false.
                val isAppLocked: Boolean = MediaSessionCompat.I("KEY_APP_LOCKED", false)
                if (isAppLocked)
                    MediaSessionCompat.p0("ON_BACK_IN_THEME_APP", true)
                else MediaSessionCompat.p0("ON_BACK_IN_THEME_APP", false)
            } else MediaSessionCompat.p0("ON_BACK_IN_THEME_APP", false)
        }
    }

    /**
     * Re-syncs the switch with KEY_APP_LOCKED each time the screen resumes. If this changes the
     * checked state, LockToggleListener is called, because a CompoundButton notifies its listener
     * on every change. Both flags below are set to false before super.onResume.
     */
    override fun onResume() {
        val isAppLocked = MediaSessionCompat.I("KEY_APP_LOCKED", false)
        mBinding.switchNotification.isChecked = isAppLocked
        MediaSessionCompat.p0("PASS_CODE_MATCHED_SETTING", false)
        MediaSessionCompat.p0("ON_BACK_IN_LOCK_APP_SETTING", false)
        super.onResume()
    }

    override fun onStart() {
        super.onStart()
        // Registering here and unregistering in onStop are paired, so onMessageEvent is delivered
        // only while the fragment is started and EventBus holds no reference to it after onStop.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Passes the same screenTag that the banner was loaded under in initViews.
        maybeShowAd(screenTag)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: MessageEvent) {
        val code: Int = event.messageCode
        when (code) {
            18 -> hideAdViews()
        }
    }

    companion object {
        /**
         * THEME_REQUEST_CODE ties onChangeTheme to onActivityResult, and REQUEST_PERMISSION_CODE
         * ties the export request and its retry to onRequestPermissionsResult.
         */
        private const val THEME_REQUEST_CODE = 100
        private const val REQUEST_PERMISSION_CODE = 10001
    }

    override fun getLayoutId(): Int  = R.layout.fragment_setting

    override fun initViews(view: View) {
        SettingFragment_ViewBinding(this, view)
        val isAppLocked = MediaSessionCompat.I("KEY_APP_LOCKED", false)
        // The switch is set from KEY_APP_LOCKED before LockToggleListener is attached below, so
        // this first sync never reaches the listener.
        mBinding.switchNotification.isChecked = isAppLocked

        // The icons get 64 and the two back arrows get 30, passed to the base class's
        // setImageSize.
        setImageSize(mBinding.ivAbout, 64)
        setImageSize(mBinding.imgSettingAds, 64)
        setImageSize(mBinding.imgSettingEdit, 64)
        setImageSize(mBinding.imgSettingExport, 64)
        setImageSize(mBinding.ivFeedback, 64)
        setImageSize(mBinding.ivLockChange, 64)
        setImageSize(mBinding.ivRate, 64)
        setImageSize(mBinding.imgSettingSynchronize, 64)
        setImageSize(mBinding.imgSettingFollow, 64)
        setImageSize(mBinding.imgSettingThemes, 64)
        setImageSize(mBinding.imgSettingReminder, 64)
        setImageSize(mBinding.imgSettingBack1, 30)
        setImageSize(mBinding.imgSettingBack2, 30)
        setImageSize(mBinding.ivPrivacy, 64)

        // react to changes of the lock switch
        mBinding.switchNotification.setOnCheckedChangeListener(LockToggleListener(this))


        // The tutorial runs only while IS_SHOW_TUTORIAL_IN_SETTING reads false. The strings are
        // resolved here and handed to the job, which runs in the view lifecycle scope and is
        // cancelled when the view is destroyed.
        val isFinishedTutorial2: Boolean = MediaSessionCompat.I("IS_SHOW_TUTORIAL_IN_SETTING", false)
        if (!isFinishedTutorial2) {
            val title1 = getString(R.string.tutorial_title_theme)
            val title2 = getString(R.string.tutorial_title_lock_app)
            val title4 = getString(R.string.tutorial_title_backup)
            val content1 = getString(R.string.tutorial_content_theme)
            val content2 = getString(R.string.tutorial_content_lock_app)
            val content4 = getString(R.string.tutorial_content_backup)

            viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) { SetupTutorialJob(this@SettingFragment, title1, content1, title2, content2, title4, content4).execute() }
        }

        // Creates the export dialog early; showProgressDialog replaces it with a new instance
        // before showing it.
        initDialogExport()
        val successMessage = context?.resources?.getString(R.string.dialog_show_export_success, "storage/Download/Dinotes")
        successDialog =
            NotifyDialog(requireContext(), successMessage!!, null, "OK", 4)

        logEvent(LogEvents.VIEW_SCREEN_SETTING)

        val removeAds = MediaSessionCompat.I("REMOVE_ADS", false)
        // premium gating is switched off, so the ad rows are always hidden
        if (removeAds || true) {
            hideAdViews()
        }
        if (activity != null) {
            // Each time the view is built, a leftover temporary Realm file in the app's files
            // directory is deleted if one exists.
            val fileRealm = File(activity?.applicationContext?.filesDir, "DinotesTemp.realm")
            if (StorageHelper.fileExists(fileRealm)) {
                fileRealm.delete()
            }
        }

        // Loads the banner into footerLayout under screenTag, the same tag onDestroy passes to
        // maybeShowAd.
        loadBannerAdDeferred(mBinding.footerLayout, screenTag, null)
    }

    /**
     * The header shows the settings title and a menu button that toggles the drawer. Like the
     * other click handlers, the button is guarded by isClickAllowed.
     */
    override fun createHeaderBuilder(): HeaderBuilder {
        return HeaderBuilder.Builder()
            .title(getString(R.string.nav_setting))
            .showLeftSectionButtonMenu(true, object : HeaderBuilder.OnThisOptionClick {
                override fun onClicked() {
                    if (!isClickAllowed)
                        return
                    mainActivity?.toggleDrawer()
                }
            })
            .build()
    }

}
