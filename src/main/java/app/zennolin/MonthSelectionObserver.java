/*
 * Each new month value drives three steps in turn: the fragment's calendar and year label, a
 * coroutine that reinitialises the status data, and the today button's state.
 */
package app.zennolin;

import androidx.lifecycle.Observer;

import com.lorneza.dinotes.model.enums.EnumTypeDate;

import app.util.DateUtils;
import app.viewmodel.StatusInitDefaultWhenResetCoroutine;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import static java.util.Calendar.YEAR;

/**
 * On a new month (monthMillisLiveData): shows its year, reloads the month's counts and diaries,
 * and enables the today button only while another month is shown.
 */
public final class MonthSelectionObserver<T> implements Observer {
    public final StatusFragment fragment;

    public MonthSelectionObserver(StatusFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object item) {
        long millis = (Long) item;
        fragment.calendar.setTimeInMillis(millis);
        fragment.getBinding().txtYearTop.setText(String.valueOf(fragment.calendar.get(YEAR)));
        // The launch does not wait; the reload runs on the view model's scope while the button
        // state below is set straight away.
        BuildersKt.launch(fragment.getViewModel().scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> new StatusInitDefaultWhenResetCoroutine(fragment.getViewModel()).invoke(continuation));
        // In the current month the button is disabled and dimmed to 0.65 alpha; any other month
        // goes through enableConfirmButton instead.
        if (DateUtils.isSamePeriod(millis, EnumTypeDate.MONTH)) {
            fragment.getBinding().layoutToday.setEnabled(false);
            fragment.getBinding().layoutToday.setAlpha(0.65F);
        } else {
            StatusFragment.enableConfirmButton(fragment);
        }
    }
}
