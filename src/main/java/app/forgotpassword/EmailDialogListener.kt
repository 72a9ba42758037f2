/*
 * Runs the confirm action of the forgot-password email dialog. When there is a usable login, the
 * trimmed input is compared with the stored address. On a match, a progress task is posted and, if
 * the network check passes, four distinct random digits are drawn and DateHelper.md5 of them is
 * stored on the fragment as securityPass. The hex MD5 of each digit is then posted to the
 * forgot-password endpoint. ForgotPasswordCallback2 reads securityPass back, so it must be set
 * before the request is enqueued. Without a usable login, the work is handed to
 * DateHelper.sendForgotPasswordEmail.
 */
package app.forgotpassword

import android.support.v4.media.session.MediaSessionCompat
import android.widget.EditText
import app.resources.ResourceIds as ViewIds
import app.dialog.ConfirmEditDialog
import app.splash.ProgressBarShowTask
import app.util.DateUtils as DateHelper
import app.util2.TaskScheduler
import com.privoza.networklibs.core.network.RestClientTimeout
import com.firemobile.writediary.dinotes.R
import com.lorneza.dinotes.ui.activities.splash.SplashActivity
import java.math.BigInteger
import java.security.MessageDigest
import java.security.SecureRandom
import kotlin.random.asKotlinRandom

/**
 * isEmailLoginValid is fixed when the dialog is built and chooses between the in-app reset request
 * and the fallback email path.
 */
internal class EmailDialogListener(
    private val fragment: ForgotPasswordFragment2,
    private val isEmailLoginValid: Boolean
) : ConfirmEditDialog.ConfirmEditListener() {
    override fun onConfirm() {
        if (isEmailLoginValid) {
            val editable = fragment.emailDialog?.findViewById<EditText>(ViewIds.edtOne)?.text
            val email = editable.toString().trim()
            var key = ""
            val originalEmail = MediaSessionCompat.T("KEY_USER_EMAIL", "")
            val isEmailMatched = email == originalEmail
            if (isEmailMatched) {
                fragment.emailDialog?.dismiss()
                fragment.emailDialog?.findViewById<EditText>(ViewIds.edtOne)?.setText("")
                val activity = fragment.activity as SplashActivity
                TaskScheduler.getInstance().post(ProgressBarShowTask(activity))
                val isNetworkAvailable = MediaSessionCompat.W(fragment.context)
                if (isNetworkAvailable) {
                    val locale = MediaSessionCompat.K()
                    val encryptedEmail = DateHelper.getEncodedUserEmail()
                    val digestList = ArrayList<String>()
                    val random = SecureRandom().asKotlinRandom()

                    // Four distinct random digits; the MD5 of each digit is sent to the server
                    while (key.length < 4) {
                        // Digits are drawn with replacement and repeats are skipped. For example,
                        // draws 3, 7, 3, 0, 9 give key "3709" and four digests, kept in the order
                        // the digits were added.
                        val randomDigit = (0..9).random(random).toString()

                        if (!key.contains(randomDigit)) {
                            key += randomDigit
                            val md5 = MessageDigest.getInstance("MD5")
                            val data = randomDigit.toByteArray(Charsets.UTF_8)
                            val digest = md5.digest(data)
                            // padStart restores leading zeros that BigInteger.toString(16) drops,
                            // so every digest is 32 hex characters.
                            digestList.add(BigInteger(1, digest).toString(16).padStart(32, '0'))
                        }
                    }

                    // Set before the call so the callback can persist it and pass it to the
                    // passcode view when the server reports success.
                    fragment.securityPass = DateHelper.md5(key)
                    val body = mapOf(
                        "locale" to locale,
                        "package" to fragment.requireActivity().packageName,
                        "secure" to encryptedEmail,
                        "key" to DateHelper.joinStrings(digestList)
                    )

                    RestClientTimeout.newInstance(60).service.postApiForgotPassword(body)
                        .enqueue(ForgotPasswordCallback2(fragment))
                } else {
                    val splashActivity = fragment.activity as SplashActivity
                    splashActivity.hideProgressBar()
                    fragment.emailDialog?.dismiss()
                    MediaSessionCompat.B0(R.string.message_network_not_available)
                }
            } else if (email.isNotEmpty()) {
                // A non-empty mismatch keeps the dialog open with focus on the field; an empty
                // entry only clears the field.
                fragment.emailDialog?.findViewById<EditText>(ViewIds.edtOne)?.requestFocus()
                MediaSessionCompat.B0(R.string.dialog_forgot_error_email)
            } else {
                fragment.emailDialog?.findViewById<EditText>(ViewIds.edtOne)?.setText("")
            }
        } else {
            // Throws NullPointerException if the fragment has no context at this point.
            DateHelper.sendForgotPasswordEmail(fragment.context ?: throw NullPointerException())
        }
    }
}
