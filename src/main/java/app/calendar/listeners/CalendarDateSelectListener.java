package app.calendar.listeners;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

import app.calendar.decorator.ContentTextDecorator;
import app.calendar.decorator.TodayDecorator;
import app.calendar.decorator.WhiteTextDecorator;
import app.databinding.CalendarBaseBinding;

import com.prolificinteractive.materialcalendarview.OnDateSelectedListener;

import java.text.SimpleDateFormat;
import java.util.Objects;

/**
 * Handles a date tap: stores the tapped day at local midnight in the view model, reloads that
 * day's diaries and moves the highlight decorators.
 */
public final class CalendarDateSelectListener implements OnDateSelectedListener {

    public final CalendarFragment fragment;

    public CalendarDateSelectListener(CalendarFragment f) {
        this.fragment = f;
    }


    @Override
    public final void onDateSelected(MaterialCalendarView materialCalendarView, CalendarDay calendarDay, boolean b) {

        // ParseException is checked; the catch hands it on through rethrow unchanged rather than
        // wrapped.
        try {
            // The field order must match the "dd/MM/yyyy" pattern below. getMonth() counts from 0
            // and MM from 1.
            final String strday = calendarDay.getDay() + "/" + (calendarDay.getMonth() + 1) + "/" + calendarDay.getYear();

            final long mill = new SimpleDateFormat("dd/MM/yyyy").parse(strday).getTime();
            CalendarFragment.getViewModel(fragment).selectedDate.setValue(mill);
            CalendarFragment.getViewModel(fragment).initListDiaryByDay();

            // Decorators change only when the selection moves; tapping the same day again still
            // reloads the list.
            if (!Objects.equals(fragment.selectedDay, calendarDay)) {
                // Cleared so a later month change reloads currentDay instead of CalendarDay.today().
                fragment.pendingReload = false;

                ((CalendarBaseBinding) fragment.getBinding()).calendarView.addDecorator(new WhiteTextDecorator(fragment.getActivity(), calendarDay));

                // The previously selected day gets the content decoration, unless it equals
                // CalendarDay.today(), which gets TodayDecorator back.
                if (!Objects.equals(fragment.selectedDay, CalendarDay.today())) {
                    ((CalendarBaseBinding) fragment.getBinding()).calendarView.addDecorator(new ContentTextDecorator(fragment.getActivity(), fragment.selectedDay));
                } else {
                    ((CalendarBaseBinding) fragment.getBinding()).calendarView.addDecorator(new TodayDecorator(fragment.getActivity()));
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
