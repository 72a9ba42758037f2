/*
 * Shows the lock-app passcode layout and runs the forgot-password flow from it, expecting
 * SplashActivity as host. initViews configures the passcode view and builds the email, error and
 * sent dialogs. After that, the email dialog's listener and the network callback drive the reset
 * through the public fields securityPass, emailDialog, errorDialog and sentDialog.
 * refreshLastCallTime and markApiFailed are helpers shared with those collaborators, and
 * openMainActivity forwards launch arguments to MainActivity.
 */
package app.forgotpassword

import android.content.Intent
import android.os.Bundle
import android.support.v4.media.session.MediaSessionCompat
import android.view.View
import app.databinding.HeaderLayoutBinding
import app.databinding.PasscodeBindingBase
import app.dialog.ConfirmEditDialog
import app.dialog.NotifyDialog
import app.util.DateUtils as DateHelper
import com.firemobile.writediary.dinotes.R
import com.lorneza.dinotes.base.BaseFragment
import com.lorneza.dinotes.model.HeaderBuilder
import com.lorneza.dinotes.model.enums.LogEvents
import com.lorneza.dinotes.ui.activities.MainActivity
import com.lorneza.dinotes.ui.activities.splash.SplashActivity

class ForgotPasswordFragment2 : BaseFragment<PasscodeBindingBase>() {
    @JvmField
    var emailDialog: ConfirmEditDialog? = null
    var errorDialog: NotifyDialog? = null
    var sentDialog: NotifyDialog? = null
    /**
     * Hash of the four-digit reset key, set by EmailDialogListener just before the request; empty
     * until then.
     */
    var securityPass: String = ""
    override fun getLayoutId(): Int = R.layout.fragment_lock_app

    /**
     * EXTRA_GOTO_MAIN is added when any argument is meaningful: a nonzero EXTRA_ID, or non-empty
     * share or search text. For example, EXTRA_ID 0 with share text "hi" forwards only the share
     * text. Nothing is started unless the host is a SplashActivity.
     */
    fun openMainActivity() {
        if (activity != null) {
            val intent = Intent(activity, MainActivity::class.java)
            val args = arguments
            if (args != null) {
                if (args.getLong("EXTRA_ID", 0L) != 0L) {
                    intent.putExtra("EXTRA_GOTO_MAIN", true)
                    intent.putExtra("EXTRA_ID", args.getLong("EXTRA_ID", 0L))
                }
                // Bundle.getString returns the default for a null value, so null text passed to
                // newInstance reads as empty here.
                if (args.getString("EXTRA_TEXT_SHARE", "").isNotEmpty()) {
                    intent.putExtra("EXTRA_GOTO_MAIN", true)
                    intent.putExtra("EXTRA_TEXT_SHARE", args.getString("EXTRA_TEXT_SHARE", ""))
                }
                if (args.getString("EXTRA_TEXT_SEARCH", "").isNotEmpty()) {
                    intent.putExtra("EXTRA_GOTO_MAIN", true)
                    intent.putExtra("EXTRA_TEXT_SEARCH", args.getString("EXTRA_TEXT_SEARCH", ""))
                }
            }
            if (activity is SplashActivity) {
                (activity as SplashActivity).isGoingToMain = true
                (activity as SplashActivity).startActivity(intent)
                if ((activity as SplashActivity).shouldFinish) {
                    (activity as SplashActivity).finish()
                }
            }
        }
    }

    fun markApiFailed() {
        logParams?.clear()
        logParams?.putString("KEY_CALL_API_STATUS", "fail")
        logEvent(LogEvents.ACT_SEND_API_FORGOT)
    }

    /**
     * Saves the call time first, then updates the view from the LAST_TIME_CALL_FORGOT entry, the
     * same key initViews reads.
     */
    fun refreshLastCallTime() {
        saveLastForgotCallTime()
        binding.passcodeView.setTimeLasCallApi(MediaSessionCompat.P("LAST_TIME_CALL_FORGOT", 0L))
    }

    override fun releaseViews() {}

    /**
     * Dismisses any dialog still showing so none stays attached after the fragment is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (emailDialog != null) {
            if (emailDialog!!.isShowing) {
                emailDialog!!.dismiss()
            }
        }
        if (sentDialog != null) {
            if (sentDialog!!.isShowing) {
                sentDialog!!.dismiss()
            }
        }
        if (errorDialog != null) {
            if (errorDialog!!.isShowing) {
                errorDialog!!.dismiss()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun getToolbarData(): HeaderLayoutBinding? = null

    override fun initViews(view: View) {
        binding.passcodeView.setCountNumberClearPW(15)
        binding.passcodeView.setTimeLasCallApi(MediaSessionCompat.P("LAST_TIME_CALL_FORGOT", 0L))
        val originalPass = MediaSessionCompat.T("KEY_PASS_ORIGINAL", "")
        // Same KEY_PASS_SECURITY entry that ForgotPasswordCallback2 writes on success.
        val securityKey = MediaSessionCompat.T("KEY_PASS_SECURITY", "")
        binding.passcodeView.setSecurityPass(securityKey)
        binding.passcodeView.apply {
            C.visibility = View.VISIBLE
            V = 4
            f = originalPass
            d0 = 1
            h = PasscodeDialogListener(this@ForgotPasswordFragment2)
        }

        val userName = MediaSessionCompat.T("KEY_USER_NAME", "")
        // A blank or missing user name selects the fallback dialog text and the email-sending path
        // in EmailDialogListener.
        val isEmailLoginValid = userName != null && !userName.isBlank()
        emailDialog = createEmailDialog(isEmailLoginValid)
        errorDialog = NotifyDialog(requireContext(),
            getString(R.string.message_network_not_available), null,
            "OK", 4)
        // The masked email is formatted into the text once, at creation, so this dialog keeps that
        // value.
        sentDialog = NotifyDialog(requireContext(),
            getString(R.string.dialog_send_mail_success, DateHelper.getMaskedUserEmail()), null,
            "OK", 4)
    }

    /**
     * Title and cancel text are shared; the body and OK label depend on isEmailLoginValid.
     */
    private fun createEmailDialog(isEmailLoginValid: Boolean): ConfirmEditDialog {
        val title = getString(R.string.dialog_forgot_title)
        val body = if (isEmailLoginValid)
            getString(R.string.dialog_forgot_body_login)
        else
            getString(R.string.dialog_forgot_body, "support@mail.example")
        val ok = if (isEmailLoginValid)
            getString(R.string.dialog_forgot_ok_login)
        else
            getString(R.string.dialog_forgot_body_ok)
        val cancel = getString(R.string.dialog_cancel)

        return ConfirmEditDialog(
            requireContext(),
            title,
            body,
            ok,
            cancel,
            true
        ).apply {
            listener = EmailDialogListener(this@ForgotPasswordFragment2, isEmailLoginValid)
        }
    }

    companion object {
        /**
         * Null share or search text is stored as null and later read back as empty; an id of 0 is
         * not forwarded by openMainActivity.
         */
        fun newInstance(id: Long, strTextShare: String?, strTextSearch: String?): ForgotPasswordFragment2 {
            val fragment = ForgotPasswordFragment2()
            val args = Bundle()
            args.putLong("EXTRA_ID", id)
            args.putString("EXTRA_TEXT_SHARE", strTextShare)
            args.putString("EXTRA_TEXT_SEARCH", strTextSearch)
            fragment.arguments = args
            return fragment
        }
    }

    override fun createHeaderBuilder(): HeaderBuilder {
        return HeaderBuilder.Builder().build()
    }
}
