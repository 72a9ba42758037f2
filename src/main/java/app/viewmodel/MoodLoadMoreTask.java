/*
 * Runnable that pages CalendarViewModel.dayDiaries into allDiaries, at most 30 items starting at
 * offset, then posts a MessageEvent with code 3 and sets hasEntries to false. Paging matches
 * DiaryLoadMoreTask, applied to the calendar view model's lists.
 */
package app.viewmodel;

import com.lorneza.dinotes.model.MessageEvent;

import java.util.List;

public final class MoodLoadMoreTask implements Runnable {
    public final CalendarViewModel viewModel;
    public final int offset;

    public MoodLoadMoreTask(CalendarViewModel calendarViewModel, int offset) {
        this.viewModel = calendarViewModel;
        this.offset = offset;
    }

    // Appends the next page of up to 30 diaries to the shown list.
    @Override
    public final void run() {
        Object dayDiaries = viewModel.dayDiaries.getValue();
        if (dayDiaries == null) {
            throw null;
        }
        // 45 source items with offset 30 copies indexes 30 to 44; 90 items copies 30 to 59. An
        // offset past the source size makes subList throw IndexOutOfBoundsException.
        if (((List) dayDiaries).size() < this.offset + 30) {
            Object shown = viewModel.allDiaries.getValue();
            if (shown == null) {
                throw null;
            }
            List shownList = (List) shown;
            Object source = viewModel.dayDiaries.getValue();
            if (source == null) {
                throw null;
            }
            List sourceList = (List) source;
            int offset = this.offset;
            Object sourceForSize = viewModel.dayDiaries.getValue();
            if (sourceForSize == null) {
                throw null;
            }
            // allDiaries' list is changed in place, which LiveData does not report to observers;
            // the posted event signals the change.
            shownList.addAll(sourceList.subList(offset, ((List) sourceForSize).size()));
        } else {
            Object shown = viewModel.allDiaries.getValue();
            if (shown == null) {
                throw null;
            }
            List shownList = (List) shown;
            Object source = viewModel.dayDiaries.getValue();
            if (source == null) {
                throw null;
            }
            List sourceList = (List) source;
            int offset = this.offset;
            shownList.addAll(sourceList.subList(offset, offset + 30));
        }
        org.greenrobot.eventbus.EventBus.getDefault().post(new MessageEvent(3, 0L, "", 2, null));
        // setValue must be called on the main thread, so this Runnable has to run there.
        viewModel.hasEntries.setValue(Boolean.FALSE);
    }
}
