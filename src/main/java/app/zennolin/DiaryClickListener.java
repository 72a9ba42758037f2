/*
 * Routes taps on StatusFragment's diary list. A long press loads the item into the shared delete
 * dialog and shows it. A plain click, when the click guard allows it, opens the diary's detail
 * screen from inside an interstitial ad callback.
 */
package app.zennolin;

import com.lorneza.dinotes.ui.activities.MainActivity;
import com.lorneza.dinotes.ui.fragment.add_diary.DetailDiaryFragment;

import app.diary.ui.adapter.DiaryCalendarAdapter;

public final class DiaryClickListener implements DiaryCalendarAdapter.CalendarListener {
    private final StatusFragment fragment;

    public DiaryClickListener(StatusFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDiaryLongPress(long itemId, int position) {
        if (fragment.deleteDialog != null) {
            fragment.deleteDialog.itemId = itemId;
        }
        if (fragment.deleteDialog != null) {
            fragment.deleteDialog.position = position;
        }
        if (fragment.deleteDialog != null) {
            fragment.deleteDialog.show();
        }
    }

    @Override
    public void onDiaryClick(long diaryId) {
        if (!fragment.isClickAllowed()) return;
        if (fragment.getMainActivity() != null) {
            fragment.showInterstitialAd(active -> {
                if (active) {
                    fragment.startCountdownTimer();
                }
                // The activity is looked up again because the fragment may have detached by the
                // time the ad callback runs; without the check the replace would run on null.
                MainActivity activity = fragment.getMainActivity();
                if (activity != null) {
                    activity.replaceFullScreenFragment(DetailDiaryFragment.newInstance(diaryId), DetailDiaryFragment.class.getName());
                }
            });
        } else fragment.logNullActivity();
    }
}
