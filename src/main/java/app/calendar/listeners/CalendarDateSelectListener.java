package app.calendar.listeners;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

import app.calendar.decorator.ContentTextDecorator;
import app.calendar.decorator.TodayDecorator;
import app.calendar.decorator.WhiteTextDecorator;
import app.databinding.CalendarBaseBinding;

import d.p.a.n_2;

import java.text.SimpleDateFormat;
import java.util.Objects;

/**
 * Handles a date tap: stores the tapped day at local midnight in the view model, reloads that
 * day's diaries and moves the highlight decorators.
 */
public final class CalendarDateSelectListener implements n_2 {

    public final CalendarFragment fragment;

    public CalendarDateSelectListener(CalendarFragment f) {
        this.fragment = f;
    }


    @Override
    public final void a(MaterialCalendarView materialCalendarView, CalendarDay calendarDay, boolean b) {

        // ParseException is checked; the catch hands it on through rethrow unchanged rather than
        // wrapped.
        try {
            // The field order must match the "dd/MM/yyyy" pattern below. The month value goes in
            // unshifted because MM counts from 1.
            final String strday = calendarDay.b.g_3 + "/" + calendarDay.b.f + "/" + calendarDay.b.b;

            final long mill = new SimpleDateFormat("dd/MM/yyyy").parse(strday).getTime();
            CalendarFragment.getViewModel(fragment).selectedDate.m(mill);
            CalendarFragment.getViewModel(fragment).initListDiaryByDay();

            // Decorators change only when the selection moves; tapping the same day again still
            // reloads the list.
            if (!Objects.equals(fragment.selectedDay, calendarDay)) {
                // Cleared so a later month change reloads currentDay instead of CalendarDay.e().
                fragment.pendingReload = false;

                ((CalendarBaseBinding) fragment.getBinding()).calendarView.a(new WhiteTextDecorator(fragment.getActivity(), calendarDay));

                // The previously selected day gets the content decoration, unless it equals
                // CalendarDay.e(), which gets TodayDecorator back.
                if (!Objects.equals(fragment.selectedDay, CalendarDay.e())) {
                    ((CalendarBaseBinding) fragment.getBinding()).calendarView.a(new ContentTextDecorator(fragment.getActivity(), fragment.selectedDay));
                } else {
                    ((CalendarBaseBinding) fragment.getBinding()).calendarView.a(new TodayDecorator(fragment.getActivity()));
                }

                fragment.selectedDay = calendarDay;
            }

            fragment.currentDay = calendarDay;
        } catch (Throwable th) {
            throw rethrow(th);
        }

    }

    // Rethrows checked exceptions (such as a parse failure) without wrapping them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
