package app.adddiary.listeners;

import android.support.v4.media.session.MediaSessionCompat;

import com.firemobile.writediary.dinotes.R;
import com.lorneza.dinotes.ui.fragment.add_diary.AddDiaryFragment;

import app.callback.ToggleListener;
import app.util.ThemeUtils;

/**
 * Runs after an edited diary was saved: shows the success message and leaves
 * the screen, or marks the back press as pending while the activity is paused.
 */
public final class EditSuccessCallback implements ToggleListener {

    public final AddDiaryFragment fragment;

    public EditSuccessCallback(AddDiaryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onToggle(boolean isAd) {
        // The countdown starts only when the callback reports an ad.
        if (isAd) {
            fragment.startCountdownTimer();
        }
        // The message colour is resolved from themePrimary against the fragment's context.
        MediaSessionCompat.D0(R.string.toast_edit_success, ThemeUtils.resolveThemeResourceId(fragment.getContext(),
                R.attr.themePrimary));
        // While paused, the back press is only recorded in pendingBackPress. With no main
        // activity, nothing happens.
        if (fragment.getMainActivity() != null && fragment.getMainActivity().isPaused) {
            fragment.getMainActivity().pendingBackPress = true;
        } else if (fragment.getMainActivity() != null) {
            fragment.getMainActivity().onBackPressed();
        }
    }
}
