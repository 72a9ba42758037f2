/*
 * Handles taps on diary rows in the stats calendar. If the host allows clicks and has a
 * MainActivity, a tap first goes through the host's interstitial ad step and then opens the diary
 * in a full-screen DetailDiaryFragment; without a MainActivity it only logs. A long press stores
 * the id and position on the delete dialog for DeleteDiaryListener and shows it. It then reloads
 * the adapter from the view model's recent diaries and sets the action layout's visibility.
 */
package app.ui.diary.detail;

import android.view.View;
import com.lorneza.dinotes.ui.fragment.stats.StatsFragment;
import com.lorneza.dinotes.ui.activities.MainActivity;
import com.lorneza.dinotes.ui.fragment.add_diary.DetailDiaryFragment;

import app.databinding.MenuBaseBinding;
import app.callback.ToggleListener;
import app.dialog.DeleteConfirmDialog;
import app.diary.ui.adapter.DiaryCalendarAdapter;
import app.viewmodel.StatsViewModel;

import java.util.ArrayList;
import java.util.Collection;

public final class DiarySelectListener implements DiaryCalendarAdapter.CalendarListener {
  public final StatsFragment host;

  public DiarySelectListener(StatsFragment statsFragment) {
    this.host = statsFragment;
  }

  @Override
  public void onDiaryClick(long j) {
    StatsFragment statsFragment = this.host;
    if (statsFragment.isClickAllowed()) {
      if (this.host.getMainActivity() != null) {
        this.host.showInterstitialAd(new ToggleListener() {

          @Override
          public void onToggle(boolean z) {
            // The flag from the ad step only decides whether the countdown restarts. The detail
            // screen opens either way, as long as the activity still exists.
            if (z) {
              DiarySelectListener.this.host.startCountdownTimer();
            }
            MainActivity mainActivity = DiarySelectListener.this.host.getMainActivity();
            if (mainActivity != null) {
              mainActivity.replaceFullScreenFragment(DetailDiaryFragment.newInstance(j), DetailDiaryFragment.class.getName());
            }
          }
        });
      } else {
        this.host.logNullActivity();
      }
    }
  }

  @Override
  public void onDiaryLongPress(long j, int i) {
    DeleteConfirmDialog deleteConfirmDialog = this.host.deleteDialog;
    if (deleteConfirmDialog != null) {
      deleteConfirmDialog.itemId = j;
    }
    if (deleteConfirmDialog != null) {
      deleteConfirmDialog.position = i;
    }
    if (deleteConfirmDialog != null) {
      deleteConfirmDialog.show();
    }
    StatsFragment statsFragment = this.host;
    DiaryCalendarAdapter diaryCalendarAdapter = statsFragment.diaryAdapter;
    if (diaryCalendarAdapter == null) {
      throw null;
    }
    StatsViewModel statsViewModel = statsFragment.statsViewModel;
    if (statsViewModel == null) {
      throw null;
    }
    Object recent = statsViewModel.recentDiaries.getValue();
    if (recent == null) {
      throw null;
    }
    // The adapter gets a new mutable copy of recentDiaries, so later row removals in the adapter
    // do not change the view model's list.
    diaryCalendarAdapter.setDiaries(kotlin.collections.CollectionsKt.toMutableList((Collection) recent));
    Object recent2 = StatsFragment.getStatsViewModel(this.host).recentDiaries.getValue();
    if (recent2 == null) {
      throw null;
    }
    // The second copy is made only to count it. A size of 0 makes the action layout visible, and a
    // size of 2 hides it.
    if (((ArrayList) kotlin.collections.CollectionsKt.toMutableList((Collection) recent2)).size() == 0) {
      ((MenuBaseBinding) this.host.getBinding()).actionLayout.setVisibility(View.VISIBLE);
    } else {
      ((MenuBaseBinding) this.host.getBinding()).actionLayout.setVisibility(View.GONE);
    }
  }
}
