package app.zennolin;

import app.diary.ui.adapter.MonthAdapter;

import static java.util.Calendar.DAY_OF_MONTH;
import static java.util.Calendar.MONTH;

/**
 * Sets the month of the fragment's calendar from the tapped row index and refreshes the month
 * filter.
 */
public final class MonthPickListener implements MonthAdapter.OnMonthSelectedListener {
    private final StatusFragment fragment;

    public MonthPickListener(StatusFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void select(String name, int pos) {
        // The day of month is kept, clamped to the last day of the picked month so a lenient
        // Calendar does not roll over into the next month.
        int day = fragment.calendar.get(DAY_OF_MONTH);
        fragment.calendar.set(DAY_OF_MONTH, 1);
        fragment.calendar.set(MONTH, pos);
        fragment.calendar.set(DAY_OF_MONTH, Math.min(day, fragment.calendar.getActualMaximum(DAY_OF_MONTH)));
        fragment.resetMonthFilter();
    }
}
