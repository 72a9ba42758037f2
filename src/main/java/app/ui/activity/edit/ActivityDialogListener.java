/*
 * Connects row actions in the activity edit list to the host fragment's dialogs. A menu tap fills
 * the rename dialog with the activity's current name and stores its id on the view model, so
 * ActivityRenameListener knows which activity to rename. A row selection stores the id and
 * position on the delete dialog, and ActivityDeleteListener reads them back.
 */
package app.ui.activity.edit;

import android.app.Dialog;

import com.lorneza.dinotes.model.ActivityDiary;

import app.databinding.RenameDialogBindingBase;
import app.diary.ui.adapter.ActivityEditAdapter;
import app.dialog.DeleteConfirmDialog;
import app.dialog.RenameDialog;

import java.util.ArrayList;

public final class ActivityDialogListener implements ActivityEditAdapter.ActivityEditListener {
  public final ActivityEditFragment host;

  public ActivityDialogListener(ActivityEditFragment activityEditFragment) {
    this.host = activityEditFragment;
  }

  @Override
  public void onItemMenu(long j, int i) {
    ActivityEditFragment activityEditFragment = this.host;
    RenameDialog renameDialog = activityEditFragment.renameDialog;
    if (renameDialog != null) {
      Object activities = ActivityEditFragment.getViewModel(activityEditFragment).activitiesLiveData.getValue();
      if (activities == null) {
        throw null;
      }
      // The position is looked up in the view model's live list, so the adapter rows and that list
      // must be in the same order.
      String name = ((ActivityDiary) ((ArrayList) activities).get(i)).getName();
      RenameDialogBindingBase binding = renameDialog.binding;
      if (binding == null) {
        throw null;
      }
      binding.edtFileName.setText("");
      StringBuilder builder = new StringBuilder();
      RenameDialogBindingBase binding2 = renameDialog.binding;
      if (binding2 == null) {
        throw null;
      }
      // The field was just cleared, so the builder yields only the name: for the name "Gym" the
      // text is "Gym", which is then put into the cleared field.
      String text = builder.append(binding2.edtFileName.getText().toString()).append(name).toString();
      RenameDialogBindingBase binding3 = renameDialog.binding;
      if (binding3 == null) {
        throw null;
      }
      binding3.edtFileName.setText("");
      RenameDialogBindingBase binding4 = renameDialog.binding;
      if (binding4 == null) {
        throw null;
      }
      binding4.edtFileName.append(text);
    }
    // The id is stored even when there is no rename dialog, so a later rename applies to this
    // row's activity.
    ActivityEditFragment.getViewModel(this.host).activityId = j;
    Dialog dialog = this.host.renameDialog;
    if (dialog != null) {
      dialog.show();
    }
  }

  @Override
  public void onItemSelected(long j, int i) {
    DeleteConfirmDialog deleteConfirmDialog = this.host.deleteDialog;
    if (deleteConfirmDialog != null) {
      // The id and position are written before show, so the delete callback gets this row's
      // values.
      deleteConfirmDialog.itemId = j;
    }
    if (deleteConfirmDialog != null) {
      deleteConfirmDialog.position = i;
    }
    if (deleteConfirmDialog != null) {
      deleteConfirmDialog.show();
    }
  }
}
