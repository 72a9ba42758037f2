/*
 * Keeps the fragment's shared Calendar in step with the month the calendar view shows, and reloads
 * that period's entries. The Calendar is set to midnight of the reported day. It is then passed to
 * loadDayEntries along with the day to mark: today when pendingReload is set, otherwise the
 * fragment's currentDay, which the date-select listener updates on each tap.
 */
package app.calendar.listeners;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

import com.prolificinteractive.materialcalendarview.OnMonthChangedListener;

import java.util.Calendar;

public final class CalendarDaySelectListener implements OnMonthChangedListener {

    public final CalendarFragment fragment;

    public CalendarDaySelectListener(CalendarFragment f) {
        this.fragment = f;
    }

    @Override
    public final void onMonthChanged(MaterialCalendarView materialCalendarView, CalendarDay calendarDay) {

        fragment.calendar.set(Calendar.YEAR, calendarDay.getYear());
        // Calendar.MONTH and getMonth() both count from 0.
        fragment.calendar.set(Calendar.MONTH, calendarDay.getMonth());
        fragment.calendar.set(Calendar.DAY_OF_MONTH, calendarDay.getDay());
        // Hour is set to 0 and the smaller fields are cleared, so for example 14:37:12.500 on the
        // reported day becomes 00:00:00.000.
        fragment.calendar.set(Calendar.HOUR_OF_DAY, 0);
        fragment.calendar.clear(Calendar.MINUTE);
        fragment.calendar.clear(Calendar.SECOND);
        fragment.calendar.clear(Calendar.MILLISECOND);

        // pendingReload is one-shot: the first reload after it is set uses CalendarDay.today(), then
        // it is cleared.
        if (fragment.pendingReload) {
            CalendarFragment.loadDayEntries(fragment, fragment.calendar, CalendarDay.today());

            fragment.currentDay = CalendarDay.today();
            fragment.pendingReload = false;
        } else {
            CalendarFragment.loadDayEntries(fragment, fragment.calendar, fragment.currentDay);
        }
    }
}
