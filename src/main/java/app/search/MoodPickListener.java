/*
 * Handles a tap on a mood in the search list: it posts a MessageEvent with type code 1 and the
 * mood's id on the default EventBus, then goes back through the main activity when one is
 * attached.
 */
package app.search;

import com.lorneza.dinotes.model.MessageEvent;
import com.lorneza.dinotes.model.Mood;
import com.lorneza.dinotes.ui.activities.MainActivity;

import app.diary.ui.adapter.MoodAdapter;

public final class MoodPickListener extends MoodAdapter.MoodListener {
    public final ShowListFragment fragment;

    public MoodPickListener(ShowListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onMoodSelected(final Mood mood) {
        org.greenrobot.eventbus.EventBus.getDefault().post(new MessageEvent(1, mood.getId(), ""));
        MainActivity activity = fragment.getMainActivity();
        if (activity != null) {
            activity.onBackPressed();
        }
    }
}
