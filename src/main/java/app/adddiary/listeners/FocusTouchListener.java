package app.adddiary.listeners;

import android.view.MotionEvent;
import android.view.View;

import com.lorneza.dinotes.ui.fragment.add_diary.AddDiaryFragment;

/**
 * Calls {@code setProgressVisible(true)} on the fragment when a touch ends;
 * the touch itself is not consumed.
 */
public final class FocusTouchListener implements View.OnTouchListener {

    public final AddDiaryFragment fragment;

    public FocusTouchListener(AddDiaryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // Only the finger lift counts; down and move events are ignored.
        if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
            fragment.setProgressVisible(true);
        }
        // Returning false lets the view still handle the touch itself, for example focus and
        // cursor placement.
        return false;
    }
}
