/*
 * Routes taps on calendar diary rows. A long press loads the row's id and position into the
 * fragment's shared delete dialog and shows it. A normal tap, when the fragment allows clicks,
 * runs an interstitial ad and then opens DetailDiaryFragment for the diary full screen.
 */
package app.calendar.listeners;

import app.callback.ToggleListener;
import app.diary.ui.adapter.DiaryCalendarAdapter;

import com.lorneza.dinotes.ui.activities.MainActivity;
import com.lorneza.dinotes.ui.fragment.add_diary.DetailDiaryFragment;

public final class DiaryItemClickListener implements DiaryCalendarAdapter.CalendarListener {

    public final CalendarFragment fragment;

    public DiaryItemClickListener(CalendarFragment f) {
        this.fragment = f;
    }


    @Override
    public void onDiaryLongPress(long id, int i) {

        // The id and position must be set before show() so the dialog acts on this row; with no
        // dialog, all three steps do nothing.
        if (fragment.deleteDialog != null) {
            fragment.deleteDialog.itemId = id;
        }

        if (fragment.deleteDialog != null) {
            fragment.deleteDialog.position = i;
        }

        if (fragment.deleteDialog != null) {
            fragment.deleteDialog.show();
        }

    }


    @Override
    public void onDiaryClick(long diaryId) {
        if (!fragment.isClickAllowed()) {
            return;
        }

        if (fragment.getMainActivity() != null) {
            fragment.showInterstitialAd(new ToggleListener() {
                @Override
                public void onToggle(boolean showed) {
                    // The countdown starts only when the ad was shown; navigation is attempted
                    // either way.
                    if (showed) {
                        fragment.startCountdownTimer();
                    }

                    MainActivity activity = fragment.getMainActivity();
                    if (activity != null) {
                        activity.replaceFullScreenFragment(DetailDiaryFragment.newInstance(diaryId), DetailDiaryFragment.class.getName());
                    }
                }
            });
        } else {
            fragment.logNullActivity();
        }
    }
}
