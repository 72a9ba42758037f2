/*
 * Works in a fixed order: storage is cleared first, then the view model re-reads it, then
 * listeners hear of it through the event bus.
 */
package app.viewmodel;

import android.support.v4.media.session.MediaSessionCompat;

import com.google.android.gms.tasks.OnSuccessListener;
import com.lorneza.dinotes.model.MessageEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * Success of the drawer's sign-out: forgets the saved user, clears the drawer and posts event 15
 * (logout done).
 */
public final class SignInCompleteListener<TResult> implements OnSuccessListener<Void> {
    public final MainViewModel viewModel;

    public SignInCompleteListener(MainViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(Void result) {
        MediaSessionCompat.r0("KEY_USER_NAME", "");
        MediaSessionCompat.r0("KEY_USER_EMAIL", "");
        MediaSessionCompat.r0("KEY_USER_URI_AVATAR", "");
        viewModel.signInClient = null;
        // The keys must already be blank here: refreshAccount reads KEY_USER_NAME, and an empty
        // name makes the user null, the avatar Uri.EMPTY and signedIn false.
        viewModel.refreshAccount();
        EventBus.getDefault().post(new MessageEvent(15, 0L, null));
    }
}
