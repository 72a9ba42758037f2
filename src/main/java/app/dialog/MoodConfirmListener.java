package app.dialog;

import android.view.View;

import androidx.lifecycle.MutableLiveData;

import com.lorneza.dinotes.model.Mood;
import com.lorneza.dinotes.ui.fragment.add_diary.AddDiaryFragment;

import app.db.DiaryRepository;
import app.adddiary.listeners.MoodDialogCancelHandler;
import app.viewmodel.DiaryViewModel;

import p.b.a0;

public final class MoodConfirmListener implements View.OnClickListener {
  public final AddMoodDialog dialog;

  public MoodConfirmListener(AddMoodDialog dialog) {
    this.dialog = dialog;
  }

  @Override public final void onClick(View v) {
    // This cast assumes a MoodDialogCancelHandler listener.
    AddMoodDialog.OnMoodDialogCancelListener updateDialog = dialog.updateDialog;
    long selectedId = dialog.selectedId;
    // the listener is the add-diary fragment's holder
    AddDiaryFragment fragment = ((MoodDialogCancelHandler) updateDialog).fragment;
    DiaryViewModel viewModel = fragment.viewModel;
    MutableLiveData mood = viewModel.mood;
    // An id of zero or below leaves the current mood unchanged.
    if (selectedId > 0L) {
      DiaryRepository repository = viewModel.repository;
      a0 database = repository.realm;
      Mood selected = repository.findMoodById(selectedId);
      // The mood found by id is passed through the realm's copyFromRealm before being set.
      mood.setValue(database.S(selected));
    }
    // It closes the fragment's mood dialog, not the dialog field held here.
    fragment.moodDialog.dismiss();
  }
}
