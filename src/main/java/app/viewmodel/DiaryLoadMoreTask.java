/*
 * Runnable that copies a slice of StatsViewModel.diaries, starting at offset and at most 30 long,
 * onto the end of recentDiaries, then posts a MessageEvent with code 3 and sets favoriteFlag to
 * false. Either list being null throws NullPointerException.
 */
package app.viewmodel;

import com.lorneza.dinotes.model.MessageEvent;

import java.util.List;

public final class DiaryLoadMoreTask implements Runnable {
    public final StatsViewModel viewModel;
    public final int offset;

    public DiaryLoadMoreTask(StatsViewModel statsViewModel, int offset) {
        this.viewModel = statsViewModel;
        this.offset = offset;
    }

    // Appends the next page of up to 30 diaries to the shown list.
    @Override
    public final void run() {
        Object diaries = viewModel.diaries.getValue();
        if (diaries == null) {
            throw null;
        }
        // Fewer than 30 items left means the slice runs to the end: 70 diaries with offset 60
        // copies indexes 60 to 69, while offset 30 copies 30 to 59. An offset past the list size
        // makes subList throw IndexOutOfBoundsException.
        if (((List) diaries).size() < this.offset + 30) {
            Object recent = viewModel.recentDiaries.getValue();
            if (recent == null) {
                throw null;
            }
            List recentList = (List) recent;
            Object all = viewModel.diaries.getValue();
            if (all == null) {
                throw null;
            }
            List allList = (List) all;
            int offset = this.offset;
            Object allForSize = viewModel.diaries.getValue();
            if (allForSize == null) {
                throw null;
            }
            // The list inside recentDiaries is changed in place, which LiveData does not report to
            // observers; only the posted event and the flag update signal the change.
            recentList.addAll(allList.subList(offset, ((List) allForSize).size()));
        } else {
            Object recent = viewModel.recentDiaries.getValue();
            if (recent == null) {
                throw null;
            }
            List recentList = (List) recent;
            Object all = viewModel.diaries.getValue();
            if (all == null) {
                throw null;
            }
            List allList = (List) all;
            int offset = this.offset;
            recentList.addAll(allList.subList(offset, offset + 30));
        }
        org.greenrobot.eventbus.EventBus.getDefault().post(new MessageEvent(3, 0L, "", 2, null));
        // setValue must be called on the main thread, so this Runnable has to run there.
        viewModel.favoriteFlag.setValue(Boolean.FALSE);
    }
}
