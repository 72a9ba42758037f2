/*
 * Applies a mood picked in the status grid: it stores the mood's id, enables layoutToday, relabels
 * the filter, loads that mood's diaries and sets isMonthSelected, which onDestroy logs.
 */
package app.zennolin;

import com.firemobile.writediary.dinotes.R;

import app.diary.ui.adapter.StatusAdapter;

public final class FilterClickListener implements StatusAdapter.StatusListener {
    private final StatusFragment fragment;

    public FilterClickListener(StatusFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onStatusClick(long id, String label) {
        if (!fragment.isClickAllowed()) return;
        fragment.getViewModel().selectedMoodIdLiveData.setValue(id);
        StatusFragment.enableConfirmButton(fragment);
        // The label is the localized prefix, one space, then the mood's label.
        fragment.getViewModel().filterLabelLiveData.setValue(fragment.getString(R.string.stats_filter_by) + " " + label);
        fragment.getViewModel().loadDiariesForMood(id);
        fragment.getViewModel().isMonthSelected.setValue(true);
    }
}
