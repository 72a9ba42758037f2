/*
 * Touch listener that records when a press starts and, if the matching release follows within 400
 * ms, loads the current activity list into the fragment's activity dialog and shows it.
 */
package app.adddiary.listeners;

import android.view.MotionEvent;
import android.view.View;

import com.lorneza.dinotes.ui.fragment.add_diary.AddDiaryFragment;

public final class DoubleTapListener implements View.OnTouchListener {
    public final AddDiaryFragment fragment;

    public DoubleTapListener(AddDiaryFragment addDiaryFragment) {
        this.fragment = addDiaryFragment;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        AddDiaryFragment addDiaryFragment = this.fragment;
        int action = motionEvent.getAction();
        boolean handled = false;
        if (action != 0) {
            // a release within 400 ms of the press opens the activity dialog
            if (action == 1 && System.currentTimeMillis() - addDiaryFragment.lastTouchDownTime < 400L) {
                view.performClick();
                // The dialog gets the view model's latest list just before it is shown.
                addDiaryFragment.activityDialog.setDiaries(addDiaryFragment.viewModel.activities.getValue());
                addDiaryFragment.activityDialog.show();
                handled = true;
            }
        } else {
            // Action 0 is a press, and its time is the start point that the release check measures
            // from.
            addDiaryFragment.lastTouchDownTime = System.currentTimeMillis();
        }
        return handled;
    }
}
