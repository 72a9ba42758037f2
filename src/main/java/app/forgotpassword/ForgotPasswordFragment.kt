/*
 * Lock-screen fragment that holds the passcode view and the password-recovery dialogs. initViews
 * sets up the passcode view according to the KEY_APP_LOCKED flag. It then builds the email, Gmail,
 * network-error and success dialogs, picking the email dialog's texts and mode by whether
 * KEY_USER_NAME holds a non-blank value. The fragment is registered with EventBus only between
 * onStart and onStop. ForgotPasswordClickListener and ForgotPasswordCallback reach back into the
 * public dialog fields, securityKey and the companion helpers, and those fields are filled only
 * after initViews has run.
 */
package app.forgotpassword

import android.support.v4.media.session.MediaSessionCompat
import android.view.KeyEvent
import android.view.View
import app.databinding.HeaderLayoutBinding
import app.databinding.PasscodeBindingBase
import app.dialog.ConfirmDialog
import app.dialog.ConfirmEditDialog
import app.dialog.NotifyDialog
import app.util.DateUtils as DateHelper
import com.firemobile.writediary.dinotes.R
import com.lorneza.dinotes.base.BaseFragment
import com.lorneza.dinotes.model.HeaderBuilder
import com.lorneza.dinotes.model.MessageEvent
import com.lorneza.dinotes.model.enums.LogEvents
import com.lorneza.dinotes.ui.activities.lockapp.LockAppActivity
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ForgotPasswordFragment : BaseFragment<PasscodeBindingBase>() {
    /**
     * Set in initViews from KEY_APP_LOCKED; while it is true, showGmailDialogIfNeeded never shows
     * the Gmail dialog.
     */
    var isAppLocked: Boolean = false

    @JvmField
    var emailDialog: ConfirmEditDialog? = null
    var gmailDialog: ConfirmDialog? = null

    @JvmField
    var networkErrorDialog: NotifyDialog? = null
    var successDialog: NotifyDialog? = null
    /**
     * Set by ForgotPasswordClickListener from each newly generated code before the request; empty
     * until then.
     */
    var securityKey: String = ""

    override fun getLayoutId(): Int {
        return R.layout.fragment_lock_app
    }

    override fun getToolbarData(): HeaderLayoutBinding? {
        return null
    }

    override fun createHeaderBuilder(): HeaderBuilder {
        return HeaderBuilder.Builder().build()
    }

    /**
     * Dismisses every dialog that is still showing so none outlives the fragment, then hides the
     * lock menu; the activity is cast without a check, so the host must be a LockAppActivity.
     */
    override fun onDestroy() {
        super.onDestroy()
        gmailDialog?.apply {
            if (this.isShowing) {
                this.dismiss()
            }
        }
        emailDialog?.apply {
            if (this.isShowing) {
                this.dismiss()
            }
        }
        successDialog?.apply {
            if (this.isShowing) {
                this.dismiss()
            }
        }
        networkErrorDialog?.apply {
            if (this.isShowing) {
                this.dismiss()
            }
        }
        (activity as LockAppActivity).hideLockMenu()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: MessageEvent) {
        // Only code 7 is handled: with no user name stored, the Gmail prompt may appear; otherwise
        // successDialog is rebuilt with the masked email as it is now.
        if (event.messageCode == 7) {
            val email: String? = MediaSessionCompat.T("KEY_USER_NAME", "")
            if (email.isNullOrEmpty() || email.isBlank()) {
                showGmailDialogIfNeeded()
            } else {
                showSuccessDialog()
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Registering in onStart and unregistering in onStop pair each registration with one
        // removal, so events arrive only while the fragment is started.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    override fun initViews(view: View) {
        binding.passcodeView.setCountNumberClearPW(15)
        binding.passcodeView.setTimeLasCallApi(MediaSessionCompat.P("LAST_TIME_CALL_FORGOT", 0L))
        isAppLocked = MediaSessionCompat.I("KEY_APP_LOCKED", false)
        // When locked, the stored original and security passes go into the passcode view, which
        // uses PasscodeFragmentListener; when unlocked, it only gets PasscodeSetupListener.
        if (isAppLocked) {
            val originalPass: String = MediaSessionCompat.T("KEY_PASS_ORIGINAL", "")
            val securityPass: String = MediaSessionCompat.T("KEY_PASS_SECURITY", "")
            binding.passcodeView.setSecurityPass(securityPass)
            val passcodeView = binding.passcodeView
            passcodeView.C.visibility = View.VISIBLE
            passcodeView.V = 4
            passcodeView.f = originalPass
            passcodeView.d0 = 1
            passcodeView.h = PasscodeFragmentListener(this)
        } else {
            binding.passcodeView.h = PasscodeSetupListener(this)
        }
        val email: String? = MediaSessionCompat.T("KEY_USER_NAME", "")
        val isRegisterEmail = !email.isNullOrEmpty() && email.isNotBlank()
        var title = ""
        var body = ""
        var btnOkText = ""
        var btnCancelText = ""
        // Both the email dialog's wording and the ForgotPasswordClickListener mode follow
        // isRegisterEmail, so a stored user name switches the dialog to the address-check flow.
        if (isRegisterEmail) {
            title = getString(R.string.dialog_forgot_title)
            body = getString(R.string.dialog_forgot_body_login)
            btnOkText = getString(R.string.dialog_forgot_ok_login)
            btnCancelText = getString(R.string.dialog_cancel)
        } else {
            title = getString(R.string.dialog_forgot_title)
            body = getString(R.string.dialog_forgot_body, "support@mail.example")
            btnOkText = getString(R.string.dialog_forgot_body_ok)
            btnCancelText = getString(R.string.dialog_cancel)
        }
        val c = context ?: throw NullPointerException()
        emailDialog = ConfirmEditDialog(c, title, body, btnOkText, btnCancelText, true)
        emailDialog?.listener = ForgotPasswordClickListener(this, isRegisterEmail)

        //Gmail Dialog
        title = getString(R.string.dialog_txt_sign_gmail)
        body = getString(R.string.dialog_to_login_title)
        val c1 = context ?: throw NullPointerException()
        btnOkText = getString(R.string.dialog_to_login_ok)
        btnCancelText = getString(R.string.dialog_to_login_skip)
        val imageId = R.drawable.ic_is_gmail_setting
        gmailDialog = ConfirmDialog(
            c1,
            imageId,
            title,
            body,
            btnOkText,
            btnCancelText
        )
        gmailDialog?.let {
            it.listener = BackupMenuListener(this)
            // Returning true for KEYCODE_BACK consumes the key, so the back button cannot dismiss
            // the Gmail dialog; other keys are passed on.
            it.setOnKeyListener { _, keyCode, _ -> keyCode == KeyEvent.KEYCODE_BACK }
        }

        //Network error dialog:
        val bodyNetwork = getString(R.string.message_network_not_available)
        val c2 = context ?: throw NullPointerException()
        btnOkText = "OK"
        networkErrorDialog = NotifyDialog(c2, bodyNetwork, null, btnOkText, 4)

        //Success dialog:
        showSuccessDialog()

        //Show Gmail dialog
        showGmailDialogIfNeeded()
    }

    /**
     * Builds successDialog with the masked user email without showing it; ForgotPasswordCallback
     * shows it after a successful request.
     */
    private fun showSuccessDialog() {
        val mailmask: String = DateHelper.getMaskedUserEmail()
        val body: String = getString(R.string.dialog_send_mail_success, mailmask)
        val btnOkText = "OK"
        val c3 = context ?: throw NullPointerException()
        successDialog = NotifyDialog(c3, body, null, btnOkText, 4)
    }

    private fun showGmailDialogIfNeeded() {
        val email: String? = MediaSessionCompat.T("KEY_USER_NAME", "")
        val isEmpty = email.isNullOrEmpty() || email.isBlank()
        // A blank user name with the app unlocked shows the prompt, while the same blank name in
        // the locked state shows nothing.
        if (isEmpty && !isAppLocked) {
            gmailDialog?.show()
        }
    }

    override fun releaseViews() {
    }

    companion object {
        @JvmStatic
        fun closeLockScreen(fragment: ForgotPasswordFragment) {
            // Does nothing when the fragment is detached or its host is a different activity.
            if (fragment.activity != null && fragment.activity is LockAppActivity) {
                (fragment.activity as LockAppActivity).onBackPressed()
            }
        }

        @JvmStatic
        fun updateLastCallTime(fragment: ForgotPasswordFragment) {
            // Saves first and then reads LAST_TIME_CALL_FORGOT back, so the passcode view gets the
            // value as stored after the save.
            fragment.saveLastForgotCallTime()
            fragment.binding.passcodeView.setTimeLasCallApi(MediaSessionCompat.P("LAST_TIME_CALL_FORGOT", 0L))
        }

        @JvmStatic
        fun onForgotFailed(fragment: ForgotPasswordFragment) {
            // Mirrors the success logging in ForgotPasswordCallback with status fail; clearing
            // first leaves only this status on the event.
            fragment.logParams?.clear()
            fragment.logParams?.putString("KEY_CALL_API_STATUS", "fail")
            fragment.logEvent(LogEvents.ACT_SEND_API_FORGOT)
        }
    }
}
