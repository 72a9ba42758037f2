/*
 * Confirm handler for the forgot-password dialog. In email mode it compares the typed address with
 * the value stored under KEY_USER_EMAIL, makes a fresh four-digit code, keeps a key derived from
 * it on the fragment and posts one hash per digit to the forgot-password API, and
 * ForgotPasswordCallback handles the reply. Otherwise it hands off to
 * DateHelper.sendForgotPasswordEmail. The fragment sets isEmailMode according to whether a
 * non-blank user name is stored.
 */
package app.forgotpassword

import android.support.v4.media.session.MediaSessionCompat
import android.widget.EditText
import app.dialog.ConfirmEditDialog
import app.resources.ResourceIds
import app.ui.lockapp.listeners.ShowLockViewTask
import app.util.DateUtils as DateHelper
import app.util2.TaskScheduler
import com.privoza.networklibs.core.network.RestClientTimeout
import com.firemobile.writediary.dinotes.R
import com.lorneza.dinotes.ui.activities.lockapp.LockAppActivity
import java.math.BigInteger
import java.security.MessageDigest
import java.security.SecureRandom
import kotlin.random.asKotlinRandom

class ForgotPasswordClickListener(
    private val fragment: ForgotPasswordFragment,
    private val isEmailMode: Boolean,
) : ConfirmEditDialog.ConfirmEditListener() {
    override fun onConfirm() {
        if (isEmailMode) {
            val emailInput = fragment.emailDialog?.findViewById<EditText>(ResourceIds.edtOne)?.text
            val emailInputAfterTrim = emailInput.toString().trim()
            val email = MediaSessionCompat.T("KEY_USER_EMAIL", "")
            // Only an exact match with the trimmed input goes ahead; the dialog is dismissed and
            // its field cleared before the request is sent, so the field is empty the next time
            // the dialog is shown.
            if (emailInputAfterTrim == email) {
                fragment.emailDialog?.dismiss()
                fragment.emailDialog?.findViewById<EditText>(ResourceIds.edtOne)?.setText("")
                val activity = fragment.activity as LockAppActivity
                TaskScheduler.getInstance().post(ShowLockViewTask(activity))
                if (MediaSessionCompat.W(fragment.context)) {
                    val url: String = MediaSessionCompat.K()
                    val userEmail = DateHelper.getEncodedUserEmail()
                    var response = ""
                    val hashList = ArrayList<String>()
                    val secureRandom = SecureRandom().asKotlinRandom()
                    //Generate unique password
                    while (response.length < 4) {
                        // SecureRandom draws digits until four distinct ones are collected and
                        // repeats are skipped, so draws of 3, 7, 3, 1, 9 give response 3719, with
                        // hashList holding one hash per kept digit in the same order.
                        val j = (0..9).random(secureRandom)
                        if (response.contains(j.toString())) continue
                        else {
                            response += j
                            val digest =
                                MessageDigest.getInstance("MD5").digest(j.toString().toByteArray())
                            val bigInt = BigInteger(1, digest)
                            val hashedText = bigInt.toString(16)
                            // BigInteger.toString(16) drops leading zeros, so a digest starting
                            // with 0x0f would give only 31 characters; the padding restores the
                            // fixed 32-character MD5 hex form.
                            hashList.add(hashedText.padStart(32, '0'))
                        }
                    }
                    // securityKey must be set before the call is enqueued, because
                    // ForgotPasswordCallback reads it on success to store and apply the new pass.
                    fragment.securityKey = DateHelper.md5(response)
                    val origin = DateHelper.joinStrings(hashList)
                    val mapParam = mapOf(
                        Pair("locale", url),
                        Pair("package", fragment.requireActivity().packageName),
                        Pair("secure", userEmail),
                        Pair("key", origin)
                    )
                    val restClient = RestClientTimeout.newInstance(60)
                    val service = restClient.service
                    val call = service.postApiForgotPassword(mapParam)
                    call.enqueue(
                        ForgotPasswordCallback(fragment)
                    )
                } else {
                    (fragment.activity as LockAppActivity).hideLockMenu()
                    fragment.emailDialog?.dismiss()
                    MediaSessionCompat.B0(R.string.message_network_not_available)
                }
            } else {
                // A wrong address that is not empty keeps the dialog open with focus on the field;
                // empty input only resets the field.
                if (emailInputAfterTrim.isNotEmpty()) {
                    fragment.emailDialog?.findViewById<EditText>(ResourceIds.edtOne)?.requestFocus()
                    MediaSessionCompat.B0(R.string.dialog_forgot_error_email)
                } else {
                    fragment.emailDialog?.findViewById<EditText>(ResourceIds.edtOne)?.setText("")
                }
            }
        } else {
            val context = fragment.context ?: throw NullPointerException()
            DateHelper.sendForgotPasswordEmail(context)
        }
    }
}
