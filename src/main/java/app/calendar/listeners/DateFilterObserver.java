/*
 * Enables or greys out the calendar's today button whenever the observed time value changes. The
 * button is disabled only when DateUtils.isSamePeriod accepts the observed value at MONTH level
 * and the view model's selectedDate at DAY level. Every other case, including a different month,
 * restores the enabled look.
 */
package app.calendar.listeners;

import androidx.lifecycle.Observer;

import app.databinding.CalendarBaseBinding;
import app.util.DateUtils;
import app.viewmodel.CalendarViewModel;

import com.firemobile.writediary.dinotes.R;
import com.lorneza.dinotes.model.enums.EnumTypeDate;

public final class DateFilterObserver<T> implements Observer {

    public final CalendarFragment fragment;

    public DateFilterObserver(CalendarFragment f) {
        this.fragment = f;
    }

    @Override
    public final void onChanged(Object item) {
        // The observed value must be a non-null Long; anything else fails at this cast.
        long longValue = (Long) item;

        // Disable the button when the current month is shown and today is already selected
        if (DateUtils.isSamePeriod(longValue, EnumTypeDate.MONTH)) {
            CalendarViewModel viewModel = fragment.viewModel;
            // A missing view model or selected date ends the call with a NullPointerException
            // before the button is touched.
            if (viewModel == null) {
                throw null;
            }
            Object selected = viewModel.selectedDate.getValue();
            if (selected == null) {
                throw null;
            }
            if (DateUtils.isSamePeriod(((Number) selected).longValue(), EnumTypeDate.DAY)) {
                ((CalendarBaseBinding) fragment.getBinding()).todayButton.setBackgroundResource(R.drawable.bg_custom_not_click);
                ((CalendarBaseBinding) fragment.getBinding()).todayButton.setEnabled(false);
                ((CalendarBaseBinding) fragment.getBinding()).todayButton.setAlpha(0.65F);
                return;
            }
        }

        ((CalendarBaseBinding) fragment.getBinding()).todayButton.setBackgroundResource(R.drawable.bg_button_right_dialog);
        ((CalendarBaseBinding) fragment.getBinding()).todayButton.setEnabled(true);
        ((CalendarBaseBinding) fragment.getBinding()).todayButton.setAlpha(1.0F);
    }
}
