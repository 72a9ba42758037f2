/*
 * On confirm, gathers the AddMoodDialog's selected activities into its diaries list. It then
 * pushes them to the add-diary fragment's adapter and view model and dismisses the dialog.
 */
package app.dialog;

import android.view.View;

import com.lorneza.dinotes.model.ActivityDiary;
import com.lorneza.dinotes.ui.fragment.add_diary.AddDiaryFragment;

import app.adddiary.listeners.TableEditCallbackImpl;
import app.viewmodel.DiaryViewModel;

import java.util.ArrayList;

public final class SelectionConfirmListener implements View.OnClickListener {

  public final AddMoodDialog dialog;

  public SelectionConfirmListener(AddMoodDialog dialog) {
    this.dialog = dialog;
  }

  @Override public final void onClick(final View v) {
    if (dialog.diaries != null) {
      //do clear
      dialog.diaries.clear();
    }
    // Only items whose selected flag is set are kept, in list order. If diaries is null, nothing
    // is collected.
    for (int i = 0, count = dialog.activities.size(); i < count; i++) {
      if (dialog.activities.get(i).getSelected()) {
        if (dialog.diaries != null) {
          dialog.diaries.add(dialog.activities.get(i));
        }
      }
    }
    AddMoodDialog.OnMoodDialogListener listener = dialog.listener;
    if (listener != null) {
      ArrayList<ActivityDiary> picked = dialog.diaries;
      // the listener is the add-diary fragment's callback
      AddDiaryFragment fragment = ((TableEditCallbackImpl) listener).fragment;
      fragment.activityAdapter.updateDiaries(picked);
      DiaryViewModel viewModel = fragment.viewModel;
      // The view model gets its own copy, so a later clear of diaries does not empty the posted
      // value. The old value list is cleared before the copy is posted.
      ArrayList<ActivityDiary> copy = new ArrayList<>(picked);
      ((ArrayList<?>) viewModel.activities.getValue()).clear();
      viewModel.activities.postValue(copy);
    }
    // The dialog is dismissed even when no listener is set.
    dialog.dismiss();
  }
}
