/*
 * Handles a confirmed diary delete on the stats screen. It passes a DeleteDiaryAndToastTransaction
 * for the id to the stats view model's repository, then removes the row at the given position from
 * the calendar adapter. Finally it closes the dialog and logs the event. The id and position are
 * the values DiarySelectListener stored on the dialog on a long press.
 */
package app.ui.diary.detail;

import com.lorneza.dinotes.ui.fragment.stats.StatsFragment;
import android.app.Dialog;

import app.diary.ui.adapter.DiaryCalendarAdapter;
import app.dialog.DeleteConfirmDialog;
import app.viewmodel.DeleteDiaryAndToastTransaction;
import com.lorneza.dinotes.model.enums.LogEvents;

public final class DeleteDiaryListener implements DeleteConfirmDialog.DeleteListener {
  public final StatsFragment host;

  public DeleteDiaryListener(StatsFragment statsFragment) {
    this.host = statsFragment;
  }

  @Override
  public void onDelete(long j, int i) {
    StatsFragment.getStatsViewModel(this.host).repository.realm.p0(new DeleteDiaryAndToastTransaction(j));
    DiaryCalendarAdapter diaryCalendarAdapter = this.host.diaryAdapter;
    if (diaryCalendarAdapter != null) {
      diaryCalendarAdapter.removeDiary(i);
    }
    Dialog dialog = this.host.deleteDialog;
    if (dialog != null) {
      dialog.dismiss();
    }
    this.host.logEvent(LogEvents.ACT_DELETE_DIARY);
  }
}
