/*
 * Pages more calendar diaries in as the user scrolls. When the parent scroll listener asks for
 * more and the shown count is below the size of dayDiaries, hasEntries is set and a
 * MoodLoadMoreTask for the shown count runs after one second.
 */
package app.calendar.listeners;

import android.os.Handler;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.viewmodel.CalendarViewModel;
import app.viewmodel.MoodLoadMoreTask;

import com.lorneza.dinotes.model.EndlessParentScrollListener;

import java.util.List;

public final class LazyLoadScrollListener extends EndlessParentScrollListener {

    public final CalendarFragment fragment;


    public LazyLoadScrollListener(CalendarFragment f, LinearLayoutManager mLlmAllDiary, RecyclerView.LayoutManager layoutManager) {
        super(layoutManager, false, 2, null);
        this.fragment = f;
    }

    @Override
    public void onLoadMore(int currentPage, int totalItemsCount) {

        Object p1 = CalendarFragment.getViewModel(fragment).dayDiaries.getValue();
        if (p1 == null) {
            throw null;
        }

        // For example, 30 shown of 45 schedules a load, while 45 of 45 does nothing; the Handler
        // posts on the current thread's looper.
        if (totalItemsCount < ((List<?>) p1).size()) {
            CalendarViewModel viewModel = CalendarFragment.getViewModel(fragment);
            viewModel.hasEntries.setValue(Boolean.TRUE);
            new Handler().postDelayed(new MoodLoadMoreTask(viewModel, totalItemsCount), 1000L);
        }
    }
}
