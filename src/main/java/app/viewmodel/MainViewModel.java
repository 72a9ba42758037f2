package app.viewmodel;

import android.net.Uri;
import android.support.v4.media.session.MediaSessionCompat;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.lorneza.dinotes.model.User;

/**
 * State of MainActivity's drawer: the signed-in Google user (name, e-mail, avatar) and the
 * sign-in client. The user is read back from the saved KEY_USER_* values, so the drawer shows it
 * on every start.
 */
public class MainViewModel extends ViewModel {
    public final MutableLiveData<User> user = new MutableLiveData<>();
    public final MutableLiveData<Uri> avatarUri = new MutableLiveData<>();
    public final MutableLiveData<Boolean> signedIn = new MutableLiveData<>(false);
    // Visibility of the drawer's ad row.
    public final MutableLiveData<Boolean> visible = new MutableLiveData<>();
    public GoogleSignInClient signInClient;
    public GoogleSignInAccount account;

    public MainViewModel() {
        refreshAccount();
    }

    // Reloads the user from the saved values; an empty name means signed out.
    public void refreshAccount() {
        String name = MediaSessionCompat.T("KEY_USER_NAME", "");
        if (MediaSessionCompat.Y(name)) {
            account = null;
            user.setValue(null);
            avatarUri.setValue(Uri.EMPTY);
            signedIn.setValue(false);
        } else {
            String avatar = MediaSessionCompat.T("KEY_USER_URI_AVATAR", "");
            Uri image = MediaSessionCompat.Y(avatar) || "null".equals(avatar) ? Uri.EMPTY : Uri.parse(avatar);
            user.setValue(new User(name, MediaSessionCompat.T("KEY_USER_EMAIL", ""), image));
            avatarUri.setValue(image);
            signedIn.setValue(true);
        }
    }
}
