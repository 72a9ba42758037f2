/*
 * Sends a click on any row of the detail screen's activity list to the fragment's
 * showDeleteDialogIfHasActivities. The clicked position is never read.
 */
package app.adddiary.listeners;

import com.lorneza.dinotes.ui.fragment.add_diary.DetailDiaryFragment;

import app.diary.ui.adapter.ActivityDiaryAdapter;

/**
 * Click listener of the activity list on the detail screen.
 */
public final class ActivityItemClickListener
        extends ActivityDiaryAdapter.ActivityDiaryListener {

    public final DetailDiaryFragment fragment;

    public ActivityItemClickListener(DetailDiaryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPositionClick(int position) {
        fragment.showDeleteDialogIfHasActivities();
    }

}
