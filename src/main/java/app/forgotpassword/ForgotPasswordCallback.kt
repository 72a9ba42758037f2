/*
 * Handles the reply to the forgot-password request that ForgotPasswordClickListener enqueues after
 * it sets the fragment's securityKey. Every outcome records the call time through
 * updateLastCallTime and ends by showing one of the fragment's dialogs. Only a successful meta
 * whose payload code is 100 stores and applies the new key and logs success; every other outcome
 * shows the network-error dialog.
 */
package app.forgotpassword

import com.privoza.networklibs.core.model.ResponseApiForgotPassword
import com.privoza.networklibs.core.network.NetResponse
import com.privoza.networklibs.core.network.NetworkCallback
import com.privoza.networklibs.core.network.NetworkError
import com.lorneza.dinotes.model.enums.LogEvents
import com.lorneza.dinotes.ui.activities.lockapp.LockAppActivity
import android.support.v4.media.session.MediaSessionCompat

class ForgotPasswordCallback(private val fragment: ForgotPasswordFragment) : NetworkCallback() {

    override fun onSuccess(data: Any?) {
        // A null response or a null meta throws NullPointerException, so the branches below use
        // meta and data without further null checks.
        val serviceResponse = data as NetResponse?
        serviceResponse?.meta ?: throw NullPointerException()
        if (serviceResponse.meta.isSuccess()) {
            (fragment.activity as LockAppActivity).hideLockMenu()
            // A successful meta with any code other than 100 is treated like a failure: the
            // failure is logged and the network-error dialog is shown.
            if ((serviceResponse.data as ResponseApiForgotPassword).code == 100) {
                ForgotPasswordFragment.updateLastCallTime(fragment)
                MediaSessionCompat.r0("KEY_PASS_SECURITY", fragment.securityKey)
                fragment.binding.passcodeView.setSecurityPass(fragment.securityKey)
                fragment.logParams?.clear()
                fragment.logParams?.putString("KEY_CALL_API_STATUS", "success")
                fragment.logEvent(LogEvents.ACT_SEND_API_FORGOT)
                fragment.successDialog?.show()
            } else {
                ForgotPasswordFragment.updateLastCallTime(fragment)
                ForgotPasswordFragment.onForgotFailed(fragment)
                fragment.networkErrorDialog?.show()
            }
        } else {
            (fragment.activity as? LockAppActivity)?.hideLockMenu()
            ForgotPasswordFragment.updateLastCallTime(fragment)
            ForgotPasswordFragment.onForgotFailed(fragment)
            fragment.networkErrorDialog?.show()
        }
    }

    override fun onFailed(error: NetworkError?) {
        (fragment.activity as? LockAppActivity)?.hideLockMenu()
        ForgotPasswordFragment.updateLastCallTime(fragment)
        // The failure is logged only when W returns true for the context; in both cases the same
        // network-error dialog is shown.
        if (MediaSessionCompat.W(fragment.context)) {
            ForgotPasswordFragment.onForgotFailed(fragment)
            fragment.networkErrorDialog?.show()
        } else {
            fragment.networkErrorDialog?.show()
        }
    }
}
