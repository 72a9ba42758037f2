/*
 * Handles the forgot-password response for the fragment. A successful meta with code 100 stores
 * the fragment's securityPass, hands it to the passcode view, logs a success event and shows the
 * sent dialog. Any other code logs a failure and shows the error dialog. Both code branches and
 * onFailed refresh the last-call time first.
 */
package app.forgotpassword

import android.support.v4.media.session.MediaSessionCompat
import com.privoza.networklibs.core.model.ResponseApiForgotPassword
import com.privoza.networklibs.core.network.NetResponse
import com.privoza.networklibs.core.network.NetworkCallback
import com.privoza.networklibs.core.network.NetworkError
import com.lorneza.dinotes.model.enums.LogEvents
import com.lorneza.dinotes.ui.activities.splash.SplashActivity

internal class ForgotPasswordCallback2(private val fragment: ForgotPasswordFragment2) : NetworkCallback() {
    override fun onSuccess(obj: Any?) {
        val body = obj as NetResponse?
        val meta = body?.meta ?: throw NullPointerException()
        if (meta.isSuccess) {
            val splashActivity = fragment.activity as SplashActivity
            splashActivity.hideProgressBar()
            val responseData = body!!.data as ResponseApiForgotPassword
            // Only code 100 counts as success; any other value, such as 101, takes the failure
            // branch.
            if (responseData.code == 100) {
                fragment.refreshLastCallTime()
                MediaSessionCompat.r0("KEY_PASS_SECURITY", fragment.securityPass)
                fragment.binding.passcodeView.setSecurityPass(fragment.securityPass)
                fragment.logParams?.clear()
                fragment.logParams?.putString("KEY_CALL_API_STATUS", "success")
                fragment.logEvent(LogEvents.ACT_SEND_API_FORGOT)
                fragment.sentDialog?.show()
            } else {
                fragment.refreshLastCallTime()
                fragment.markApiFailed()
                fragment.errorDialog?.show()
            }
        } else {
            (fragment.activity as? SplashActivity)?.hideProgressBar()
            // An unsuccessful meta neither refreshes the call time nor logs a failure event.
            fragment.errorDialog?.show()
        }
    }

    override fun onFailed(error: NetworkError) {
        val splashActivity = fragment.activity as? SplashActivity
        splashActivity?.hideProgressBar()
        fragment.refreshLastCallTime()
        // Both branches show the same error dialog; only a true result from this check also logs a
        // failure event.
        if (MediaSessionCompat.W(fragment.context)) {
            fragment.markApiFailed()
            fragment.errorDialog?.show()
        } else {
            fragment.errorDialog?.show()
        }
    }
}
