/*
 * Refreshes the calendar's day-list state when the observed diary list changes. It shows the
 * no-entries marker for an empty list and refills the view model's allDiaries in place with at
 * most the first 30 items of dayDiaries. It then posts a MessageEvent on the default EventBus and
 * stores the observed list's size as totalCount.
 */
package app.calendar.listeners;

import android.view.View;

import androidx.lifecycle.Observer;

import app.databinding.CalendarBaseBinding;
import app.viewmodel.CalendarViewModel;

import com.lorneza.dinotes.model.Diary;
import com.lorneza.dinotes.model.MessageEvent;

import java.util.List;

public final class DiaryListObserver<T> implements Observer {

    public final CalendarFragment fragment;

    public DiaryListObserver(CalendarFragment f) {
        this.fragment = f;
    }

    @Override
    public final void onChanged(Object data) {

        List<Diary> it = (List<Diary>) data;

        if (it.isEmpty()) {
            ((CalendarBaseBinding) fragment.getBinding()).sampleCircleNoEntries.setVisibility(View.VISIBLE);
        } else {
            ((CalendarBaseBinding) fragment.getBinding()).sampleCircleNoEntries.setVisibility(View.GONE);
        }

        CalendarViewModel viewModel = CalendarFragment.getViewModel(fragment);

        // allDiaries and dayDiaries must hold non-null values; a null one ends the call with a
        // NullPointerException.
        Object p1 = viewModel.allDiaries.getValue();
        if (p1 == null) {
            throw null;
        }

        ((List<?>) p1).clear();


        Object p2 = viewModel.allDiaries.getValue();
        if (p2 == null) {
            throw null;
        }

        List<Diary> diaries = (List<Diary>) p2;

        Object p3 = viewModel.dayDiaries.getValue();
        if (p3 == null) {
            throw null;
        }

        List<Diary> subList;

        // Caps the copy at 30: with 45 day diaries, items 0 to 29 are copied; with 12, all 12 are.
        if (((List<?>) p3).size() > 30) {

            Object p4 = viewModel.dayDiaries.getValue();
            if (p4 == null) {
                throw null;
            }

            subList = ((List<Diary>) p4).subList(0, 30);
        } else {
            Object p4 = viewModel.dayDiaries.getValue();

            if (p4 == null) {
                throw null;
            }

            subList = (List<Diary>) p4;
        }


        diaries.addAll(subList);
        org.greenrobot.eventbus.EventBus.getDefault().post(new MessageEvent(3, 0L, "", 2, null));
        // totalCount is taken from the observed list, not from the capped copy.
        CalendarFragment.getViewModel(fragment).totalCount.setValue(it.size());
    }
}
