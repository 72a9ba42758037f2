/*
 * Opens the activity picker dialog when a row of the editor's activity list is clicked, after
 * hiding the keyboard. The dialog is given the view model's current activities on every click.
 */
package app.adddiary.listeners;

import com.lorneza.dinotes.ui.fragment.add_diary.AddDiaryFragment;

import app.diary.ui.adapter.ActivityDiaryAdapter;

/**
 * Hides the keyboard and opens the fragment's activity dialog when a row is clicked.
 */
public class DiaryOptionListener extends ActivityDiaryAdapter.ActivityDiaryListener {

    public final AddDiaryFragment fragment;

    public DiaryOptionListener(AddDiaryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPositionClick(int position) {
        // A click that arrives while the fragment has no activity is ignored.
        if (fragment.getMainActivity() == null) {
            return;
        }
        fragment.hideKeyboard(fragment.getMainActivity());
        fragment.activityDialog.setDiaries(fragment.viewModel.activities.getValue());
        fragment.activityDialog.show();
    }
}
