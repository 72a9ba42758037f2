/*
 * Handles a tap on an activity in the search list: it posts a MessageEvent with type code 2 and
 * the activity's id on the default EventBus, then leaves the screen.
 */
package app.search;

import com.lorneza.dinotes.model.ActivityDiary;
import com.lorneza.dinotes.model.MessageEvent;
import com.lorneza.dinotes.ui.activities.MainActivity;

import app.diary.ui.adapter.ActivityDiaryAdapter;

public final class DiaryPickListener extends ActivityDiaryAdapter.ActivityDiaryListener {
    public final ShowListFragment fragment;

    public DiaryPickListener(ShowListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDiaryClick(final ActivityDiary activityDiary) {
        // The event is posted even when no main activity is attached, so subscribers still get the
        // id.
        org.greenrobot.eventbus.EventBus.getDefault().post(new MessageEvent(2, activityDiary.getId(), ""));
        MainActivity activity = fragment.getMainActivity();
        if (activity != null) {
            activity.onBackPressed();
        }
    }
}
