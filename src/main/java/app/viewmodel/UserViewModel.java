/*
 * Holds the user, a logged-in flag and a loading flag as LiveData; loading starts false, and
 * loggedIn takes the result of MediaSessionCompat.W on the app context once, at construction.
 */
package app.viewmodel;

import android.support.v4.media.session.MediaSessionCompat;

import androidx.lifecycle.MutableLiveData;

import com.lorneza.dinotes.base.GlobalApp;
import com.lorneza.dinotes.model.User;

import app.ui.dialog.HomeViewModel;

public final class UserViewModel extends HomeViewModel {
    public MutableLiveData<User> user = new MutableLiveData<>();
    public MutableLiveData<Boolean> loggedIn = new MutableLiveData<>();
    public MutableLiveData<Boolean> loading = new MutableLiveData<>(Boolean.FALSE);

    public UserViewModel() {
        this.loggedIn.setValue(MediaSessionCompat.W(GlobalApp.getAppContext()));
    }
}
