/*
 * Receives a time in milliseconds from observed live data, moves the add-diary fragment's calendar
 * to it, and then has the fragment refresh its date and time from that calendar.
 */
package app.adddiary.listeners;

import androidx.lifecycle.Observer;

import com.lorneza.dinotes.ui.fragment.add_diary.AddDiaryFragment;

public final class DateObserver implements Observer {
    public final AddDiaryFragment fragment;

    public DateObserver(AddDiaryFragment addDiaryFragment) {
        this.fragment = addDiaryFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        AddDiaryFragment addDiaryFragment = this.fragment;
        Long timeInMillis = (Long) obj;
        addDiaryFragment.calendar.setTimeInMillis(timeInMillis);
        addDiaryFragment.syncDateTimeFromCalendar();
    }
}
