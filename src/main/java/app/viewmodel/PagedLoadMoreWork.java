/*
 * TaskScheduler Work that appends at most 30 items of StatusViewModel.diariesLiveData, starting at
 * offset, to the list in allDiariesLiveData, then sets isFilterLoading to false and posts a
 * MessageEvent with code 3. Unlike the two Runnable versions, it tests the full-page case first
 * and sets the flag before posting the event.
 */
package app.viewmodel;

import androidx.lifecycle.LiveData;

import com.lorneza.dinotes.model.MessageEvent;

import app.util2.TaskScheduler.Work;

import java.util.List;

public final class PagedLoadMoreWork implements Work {
    public final StatusViewModel viewModel;
    public final int offset;

    public PagedLoadMoreWork(StatusViewModel statusViewModel, int offset) {
        this.viewModel = statusViewModel;
        this.offset = offset;
    }

    // Appends the next page of up to 30 diaries to the shown list.
    @Override
    public final void onWork() {
        // diariesLiveData itself may be null; a null field and a null value both end in
        // NullPointerException.
        LiveData liveData = viewModel.diariesLiveData;
        List list;
        if (liveData != null) {
            list = (List) liveData.getValue();
        } else {
            list = null;
        }
        if (list == null) {
            throw null;
        }
        // 100 items with offset 60 copies indexes 60 to 89; 75 items copies 60 to 74. An offset
        // past the size makes subList throw IndexOutOfBoundsException.
        if (list.size() >= offset + 30) {
            Object all = viewModel.allDiariesLiveData.getValue();
            if (all == null) {
                throw null;
            }
            List list2 = (List) all;
            LiveData liveData2 = viewModel.diariesLiveData;
            List list4 = liveData2 != null ? (List) liveData2.getValue() : null;
            if (list4 == null) {
                throw null;
            }
            int start = offset;
            list2.addAll(list4.subList(start, start + 30));
        } else {
            Object all = viewModel.allDiariesLiveData.getValue();
            if (all == null) {
                throw null;
            }
            List list2 = (List) all;
            LiveData liveData2 = viewModel.diariesLiveData;
            List list4 = liveData2 != null ? (List) liveData2.getValue() : null;
            if (list4 == null) {
                throw null;
            }
            int start = offset;
            LiveData liveData3 = viewModel.diariesLiveData;
            List list3 = liveData3 != null ? (List) liveData3.getValue() : null;
            if (list3 == null) {
                throw null;
            }
            // The target list is changed in place, which LiveData does not report to its
            // observers.
            list2.addAll(list4.subList(start, list3.size()));
        }
        // setValue requires the main thread, so onWork must run there.
        viewModel.isFilterLoading.setValue(Boolean.FALSE);
        org.greenrobot.eventbus.EventBus.getDefault().post(new MessageEvent(3, 0L, "", 2, null));
    }
}
