/*
 * Touch listener for the editor that, on release, may empty the content of a write-type diary
 * outside edit mode, then turns off the first-touch flag and hides the progress indicator; it
 * never consumes the event.
 */
package app.adddiary.listeners;

import android.view.MotionEvent;
import android.view.View;

import com.lorneza.dinotes.ui.fragment.add_diary.AddDiaryFragment;

public final class WriteTouchListener implements View.OnTouchListener {
    public final AddDiaryFragment fragment;

    public WriteTouchListener(AddDiaryFragment addDiaryFragment) {
        this.fragment = addDiaryFragment;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        AddDiaryFragment addDiaryFragment = this.fragment;
        if (motionEvent.getAction() == 1) {
            // the first touch on a new diary clears the initial content
            if (addDiaryFragment.isFirstTouch && addDiaryFragment.viewModel.type.equals("TYPE_WRITE_DIARY")
                    && !addDiaryFragment.isEditMode) {
                addDiaryFragment.viewModel.content.setValue("");
                addDiaryFragment.richEditor.setHtml("".replace("'", "&#39;"));
            }
            // The flag is cleared after every release, so later releases skip the clearing step.
            addDiaryFragment.isFirstTouch = false;
            addDiaryFragment.setProgressVisible(false);
        }
        return false;
    }
}
