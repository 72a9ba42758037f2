/*
 * Handles a confirmed delete on the activity edit screen. It closes the host's delete dialog,
 * removes the row at the given position from the adapter's list and redraws the list. It then
 * builds a DeleteActivityAction from the view model and the given id, passes it to a new
 * DiaryRepository, and logs the event. The id and position are the values ActivityDialogListener
 * stores on the dialog before showing it.
 */
package app.ui.activity.edit;

import android.app.Dialog;

import androidx.recyclerview.widget.RecyclerView;

import com.lorneza.dinotes.model.ActivityDiary;
import com.lorneza.dinotes.model.enums.LogEvents;

import app.db.DiaryRepository;
import app.diary.ui.adapter.ActivityEditAdapter;
import app.dialog.DeleteConfirmDialog;
import app.viewmodel.ActivityViewModel2;
import app.viewmodel.DeleteActivityAction;

import java.util.ArrayList;
import java.util.Objects;

public final class ActivityDeleteListener implements DeleteConfirmDialog.DeleteListener {
  public final ActivityEditFragment host;

  public ActivityDeleteListener(ActivityEditFragment activityEditFragment) {
    this.host = activityEditFragment;
  }

  @Override
  public void onDelete(long j, int i) {
    Dialog dialog = this.host.deleteDialog;
    if (dialog != null) {
      dialog.dismiss();
    }
    ActivityEditAdapter activityEditAdapter = this.host.activityAdapter;
    if (activityEditAdapter != null) {
      ArrayList<ActivityDiary> arrayList = activityEditAdapter.diaries;
      if (arrayList == null) {
        // If the adapter has no list, this throws a NullPointerException before anything is
        // removed.
        throw null;
      }
      // The position must be inside the adapter's list, or ArrayList.remove throws
      // IndexOutOfBoundsException before the delete action is built.
      arrayList.remove(i);
      activityEditAdapter.notifyItemRangeRemoved(i, 1);
    }
    RecyclerView.Adapter adapter = this.host.activityAdapter;
    if (adapter != null) {
      adapter.notifyDataSetChanged();
    }
    ActivityViewModel2 viewModel = ActivityEditFragment.getViewModel(this.host);
    Objects.requireNonNull(viewModel);
    new DiaryRepository().realm.p0(new DeleteActivityAction(viewModel, j));
    this.host.logEvent(LogEvents.ACT_DELETE_ACTIVITY);
  }
}
