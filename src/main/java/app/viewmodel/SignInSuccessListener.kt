/*
 * Handles a successful Google sign-in by storing the account on MainViewModel, publishing the user
 * and avatar, passing them to r0 under KEY_USER_* keys, and then marking signedIn.
 */
package app.viewmodel

import android.app.Activity
import android.support.v4.media.session.MediaSessionCompat
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.lorneza.dinotes.model.User
import com.lorneza.dinotes.ui.activities.MainActivity

class SignInSuccessListener<TResult>(private val viewModel: MainViewModel, private val activity: Activity?) :
    com.google.android.gms.tasks.OnSuccessListener<GoogleSignInAccount> {
    override fun onSuccess(result: GoogleSignInAccount?) { // Handle successful sign-in
        viewModel.account = result
        // With a null account the profile steps are skipped, but the loading view still hides and
        // signedIn still becomes true.
        if (result != null) {
            // use google account info
            viewModel.user.postValue(User(result.i, result.h, result.j))
            viewModel.avatarUri.value = viewModel.account?.j
            MediaSessionCompat.r0("KEY_USER_NAME", viewModel.account?.i);
            MediaSessionCompat.r0("KEY_USER_EMAIL", viewModel.account?.h);
            // A null avatar is passed as an empty string.
            MediaSessionCompat.r0("KEY_USER_URI_AVATAR", viewModel.account?.j?.toString() ?: "");
        }
        (activity as MainActivity).hideLoadingView()

        viewModel.signedIn.value = true
    }
}
