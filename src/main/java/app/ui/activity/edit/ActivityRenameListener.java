/*
 * Applies a name entered in the rename dialog. It builds a RenameActivityAction from the view
 * model, whose activityId was set by ActivityDialogListener, and the new name, then passes the
 * action to a new DiaryRepository. After that it redraws the activity list, closes the dialog and
 * logs the rename.
 */
package app.ui.activity.edit;

import android.app.Dialog;

import androidx.recyclerview.widget.RecyclerView;

import com.lorneza.dinotes.model.enums.LogEvents;

import app.db.DiaryRepository;
import app.dialog.RenameDialog;
import app.viewmodel.ActivityViewModel2;
import app.viewmodel.RenameActivityAction;

import java.util.Objects;

public final class ActivityRenameListener implements RenameDialog.RenameCallback {
  public final ActivityEditFragment host;

  public ActivityRenameListener(ActivityEditFragment activityEditFragment) {
    this.host = activityEditFragment;
  }

  @Override
  public void onNameEntered(String str) {
    ActivityViewModel2 viewModel = ActivityEditFragment.getViewModel(this.host);
    Objects.requireNonNull(viewModel);
    new DiaryRepository().realm.p0(new RenameActivityAction(viewModel, str));

    RecyclerView.Adapter adapter = this.host.activityAdapter;
    if (adapter != null) {
      adapter.notifyDataSetChanged();
    }
    Dialog dialog = this.host.renameDialog;
    if (dialog != null) {
      dialog.dismiss();
    }
    this.host.logEvent(LogEvents.ACT_RENAME_ACTIVITY);
  }
}
