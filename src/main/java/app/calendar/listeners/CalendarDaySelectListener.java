package app.calendar.listeners;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

import d.p.a.o_2;

import java.util.Calendar;

/**
 * Runs on a month change: points fragment.calendar at the given day and reloads entries.
 */
public final class CalendarDaySelectListener implements o_2 {

    public final CalendarFragment fragment;

    public CalendarDaySelectListener(CalendarFragment f) {
        this.fragment = f;
    }

    @Override
    public final void a(MaterialCalendarView materialCalendarView, CalendarDay calendarDay) {

        fragment.calendar.set(Calendar.YEAR, calendarDay.b.b);
        // Calendar.MONTH counts from 0, so the 1-based month value is lowered by one.
        fragment.calendar.set(Calendar.MONTH, calendarDay.b.f - 1);
        fragment.calendar.set(Calendar.DAY_OF_MONTH, calendarDay.b.g_3);
        // Time fields are reset so the calendar holds midnight of that day.
        fragment.calendar.set(Calendar.HOUR_OF_DAY, 0);
        fragment.calendar.clear(Calendar.MINUTE);
        fragment.calendar.clear(Calendar.SECOND);
        fragment.calendar.clear(Calendar.MILLISECOND);

        // pendingReload is one-shot: the first reload after it is set uses CalendarDay.e(), then
        // it is cleared.
        if (fragment.pendingReload) {
            CalendarFragment.loadDayEntries(fragment, fragment.calendar, CalendarDay.e());

            fragment.currentDay = CalendarDay.e();
            fragment.pendingReload = false;
        } else {
            CalendarFragment.loadDayEntries(fragment, fragment.calendar, fragment.currentDay);
        }
    }
}
