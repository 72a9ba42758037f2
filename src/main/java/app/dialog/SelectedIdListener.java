/*
 * Stores the mood id picked in the adapter on the AddMoodDialog, where MoodConfirmListener reads
 * it on confirm.
 */
package app.dialog;

import app.diary.ui.adapter.MoodAdapter;

public final class SelectedIdListener extends MoodAdapter.MoodListener {

  public final AddMoodDialog dialog;

  public SelectedIdListener(AddMoodDialog dialog) {
    this.dialog = dialog;
  }

  @Override public void onIdSelected(long id) {
    dialog.selectedId = id;
  }
}
