package app.adddiary.listeners;

import com.lorneza.dinotes.ui.activities.MainActivity;
import com.lorneza.dinotes.ui.fragment.add_diary.AddDiaryFragment;

import app.callback.ToggleListener;

/**
 * Runs after a diary was saved: shows the activity's rating dialog (creating
 * it first when needed) and leaves the screen, or marks the back press as
 * pending while the activity is paused.
 */
public final class AfterSaveCallback implements ToggleListener {

    public final AddDiaryFragment fragment;

    public AfterSaveCallback(AddDiaryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onToggle(boolean isAd) {
        if (isAd) {
            fragment.startCountdownTimer();
        }
        // The main activity is not null-checked here, so the fragment must be attached.
        MainActivity activity = fragment.getMainActivity();
        if (activity.ratingDialog != null) {
            activity.ratingDialog.show();
        } else {
            // If no rating dialog exists, showRatingDialog is called first. The dialog is then
            // shown only if one is now set.
            activity.showRatingDialog();
            if (activity.ratingDialog != null) {
                activity.ratingDialog.show();
            }
        }
        // While paused, the back press is only recorded in pendingBackPress instead of performed.
        if (fragment.getMainActivity().isPaused) {
            fragment.getMainActivity().pendingBackPress = true;
        } else {
            fragment.getMainActivity().onBackPressed();
        }
    }
}
