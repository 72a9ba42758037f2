/*
 * Applies a year picked in the year list: it closes the picker, shows the year and republishes
 * StatusFragment's calendar time to monthMillisLiveData.
 */
package app.zennolin;

import app.diary.ui.adapter.YearStatusAdapter;

import static java.util.Calendar.YEAR;

public final class YearPickListener implements YearStatusAdapter.YearSelectListener {
    private final StatusFragment fragment;

    public YearPickListener(StatusFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onYearClick(String year, int pos) {
        fragment.setChartVisible(true);
        fragment.getBinding().txtYearTop.setText(year);
        // Only YEAR changes; the month and day stay as they were.
        fragment.calendar.set(YEAR, Integer.parseInt(year));
        fragment.getViewModel().monthMillisLiveData.setValue(fragment.calendar.getTimeInMillis());
    }
}
