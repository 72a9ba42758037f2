/*
 * Requests the next page of diaries as StatusFragment's scroll parent nears the end. When the item
 * count reported by the base listener is below the size of diariesLiveData's list, it flags
 * loading and schedules PagedLoadMoreWork one second later.
 */
package app.zennolin;

import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorneza.dinotes.model.EndlessParentScrollListener;

import app.util2.TaskScheduler;
import app.viewmodel.PagedLoadMoreWork;
import app.viewmodel.StatusViewModel;

import java.util.List;

public final class InfiniteScrollListener extends EndlessParentScrollListener {
    private final StatusFragment fragment;

    public InfiniteScrollListener(StatusFragment fragment, LinearLayoutManager layoutManager, RecyclerView.LayoutManager layoutManager1) {
        super(layoutManager1, false, 2, null);
        this.fragment = fragment;
    }

    @Override
    public void onLoadMore(int page, int totalItemCount) {
        LiveData diariesLiveData = fragment.getViewModel().diariesLiveData;
        List<?> list = diariesLiveData != null ? (List<?>) diariesLiveData.getValue() : null;
        // An unset list throws, so diariesLiveData must hold a value before scrolling can trigger
        // this.
        if (list == null) throw new NullPointerException();
        // Example: 20 counted of 35 loaded triggers a load; 35 of 35 does not.
        if (totalItemCount < list.size()) {
            StatusViewModel viewModel = fragment.getViewModel();
            viewModel.isFilterLoading.setValue(true);
            TaskScheduler.getInstance().postDelayed(new PagedLoadMoreWork(viewModel, totalItemCount), 1000L);
        }
    }
}
