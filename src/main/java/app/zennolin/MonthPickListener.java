package app.zennolin;

import app.diary.ui.adapter.MonthAdapter;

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
        // The day of month is kept. On a lenient Calendar, 31 January set to pos 1 resolves to
        // early March.
        fragment.calendar.set(MONTH, pos);
        fragment.resetMonthFilter();
    }
}
