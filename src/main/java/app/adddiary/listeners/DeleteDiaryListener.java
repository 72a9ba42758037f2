/*
 * Runs the confirmed deletion on the detail screen, taking one of two paths depending on whether
 * getMainActivity returns an activity. With an activity, setting the deleting flag, deleting and
 * dismissing the dialog all happen inside the showAdRandomly callback. Without one, they happen at
 * once, followed by a back press. The analytics event is logged when either branch returns,
 * whether or not the callback has run by then.
 */
package app.adddiary.listeners;

import com.lorneza.dinotes.model.enums.LogEvents;
import com.lorneza.dinotes.ui.fragment.add_diary.DetailDiaryFragment;

import app.callback.ToggleListener;
import app.dialog.DeleteConfirmDialog;

/**
 * Deletes the diary once deletion is confirmed. With an activity attached the
 * deletion runs after the ad step; otherwise it runs directly and the screen
 * is left.
 */
public final class DeleteDiaryListener implements DeleteConfirmDialog.DeleteListener {

    public final DetailDiaryFragment fragment;

    public DeleteDiaryListener(DetailDiaryFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Only diaryId chooses what is deleted; position is received but not used.
     */
    @Override
    public void onDelete(final long diaryId, final int position) {
        if (fragment.getMainActivity() != null) {
            fragment.showAdRandomly(1, new ToggleListener() {
                @Override
                public void onToggle(boolean isAd) {
                    // When the ad step reports that an ad was shown, the fragment's countdown is
                    // started before the deletion work.
                    if (isAd) {
                        fragment.startCountdownTimer();
                    }
                    // The view model is marked as deleting before deleteDiary is called, and each
                    // view-model access is guarded against null.
                    if (fragment.diaryViewModel != null && fragment.diaryViewModel.isDeleting != null) {
                        fragment.diaryViewModel.isDeleting.setValue(Boolean.TRUE);
                    }
                    if (fragment.diaryViewModel != null) {
                        fragment.diaryViewModel.deleteDiary(diaryId);
                    }
                    //Hide dialog
                    if (fragment.deleteDialog != null) {
                        fragment.deleteDialog.dismiss();
                    }
                }
            });
        } else {
            if (fragment.diaryViewModel != null) {
                fragment.diaryViewModel.deleteDiary(diaryId);
            }
            if (fragment.deleteDialog != null) {
                fragment.deleteDialog.dismiss();
            }
            if (fragment.getMainActivity() != null) {
                fragment.getMainActivity().onBackPressed();
            }
        }
        // Log analytics
        fragment.logEvent(LogEvents.ACT_DELETE_DIARY);

    }
}
