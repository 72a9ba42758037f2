/*
 * One click handler covering three calendar actions, chosen by type. Types 0 and 2 open the date
 * picker when the fragment allows clicks. Type 1 jumps to today: it moves to today and selects it,
 * adds decorators for today and for the previously selected day, and stores today as selectedDay.
 * It then resets the view model's date to the current time, reloads diaries by day, and copies
 * that date into the fragment's year, month and dayOfMonth.
 */
package unnamed;

import android.view.View;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

import app.calendar.decorator.ContentTextDecorator;
import app.calendar.decorator.WhiteTextDecorator;
import app.calendar.listeners.CalendarFragment;
import app.databinding.CalendarBaseBinding;
import app.viewmodel.CalendarViewModel;

import java.util.Calendar;

public final class CalendarClickListener implements View.OnClickListener {
    /**
     * Only 0, 1 and 2 are handled; any other value makes onClick throw a NullPointerException.
     */
    public final int type;
    /**
     * Must be a CalendarFragment for every type.
     */
    public final Object target;

    public CalendarClickListener(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            // Types 0 and 2 behave the same way; when isClickAllowed is false the click is
            // ignored.
            case 0:
                if (((CalendarFragment) this.target).isClickAllowed()) {
                    ((CalendarFragment) this.target).showDatePicker();
                    return;
                }
                return;
            case 1:
                CalendarFragment calendarFragment = (CalendarFragment) this.target;
                calendarFragment.pendingReload = true;
                CalendarDay day = CalendarDay.today();
                MaterialCalendarView currentView = ((CalendarBaseBinding) calendarFragment.getBinding()).calendarView;
                // move the pager to the page that holds the day
                currentView.setCurrentDate(day, true);
                ((CalendarBaseBinding) ((CalendarFragment) this.target).getBinding()).calendarView.setSelectedDate(day);
                MaterialCalendarView whiteView = ((CalendarBaseBinding) ((CalendarFragment) this.target).getBinding()).calendarView;
                WhiteTextDecorator whiteDecorator = new WhiteTextDecorator(((CalendarFragment) this.target).getActivity(), day);
                // register the decorator and hand the decorator list to the adapter
                whiteView.addDecorator(whiteDecorator);
                MaterialCalendarView contentView = ((CalendarBaseBinding) ((CalendarFragment) this.target).getBinding()).calendarView;
                // This decorator is built before selectedDay is replaced below, so it gets the day
                // selected before the click, not today.
                ContentTextDecorator contentDecorator = new ContentTextDecorator(((CalendarFragment) this.target).getActivity(), ((CalendarFragment) this.target).selectedDay);
                contentView.addDecorator(contentDecorator);
                calendarFragment = (CalendarFragment) this.target;
                calendarFragment.selectedDay = day;
                CalendarViewModel viewModel = calendarFragment.viewModel;
                // throw null raises a NullPointerException when the fragment has no view model.
                if (viewModel == null) {
                    throw null;
                }
                // The stored value is the current time, not the chosen day. setValue applies it at
                // once on the main thread, so getValue below returns it.
                viewModel.selectedDate.setValue(System.currentTimeMillis());
                CalendarFragment.getViewModel((CalendarFragment) this.target).initListDiaryByDay();
                Calendar calendar = calendarFragment.calendar;
                Object value = CalendarFragment.getViewModel((CalendarFragment) this.target).selectedDate.getValue();
                // A null value here ends in the NullPointerException below, and the date fields
                // are left unchanged.
                if (value != null) {
                    calendar.setTimeInMillis(((Number) value).longValue());
                    // MONTH is zero-based, so January is 0.
                    calendarFragment.year = calendar.get(Calendar.YEAR);
                    calendarFragment.month = calendar.get(Calendar.MONTH);
                    calendarFragment.dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH);
                    return;
                }
                throw null;
            case 2:
                CalendarFragment calendarFragment2 = (CalendarFragment) this.target;
                if (calendarFragment2.isClickAllowed()) {
                    calendarFragment2.showDatePicker();
                    return;
                }
                return;
            default:
                throw null;
        }
    }
}
