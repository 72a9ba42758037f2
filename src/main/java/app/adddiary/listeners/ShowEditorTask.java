package app.adddiary.listeners;

import com.lorneza.dinotes.ui.fragment.add_diary.AddDiaryFragment;

import app.util2.TaskScheduler;

/**
 * Scheduled work that calls {@code showKeyboard()} on the fragment.
 */
public final class ShowEditorTask implements TaskScheduler.Work {

    public final AddDiaryFragment fragment;

    public ShowEditorTask(AddDiaryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onWork() {
        // Showing the keyboard is the only work done.
        fragment.showKeyboard();
    }
}
