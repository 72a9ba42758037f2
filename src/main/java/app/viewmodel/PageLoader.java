/*
 * Copies the next page of up to 30 diaries from the owner's diaries list, starting at offset, onto
 * the end of allDiaries, then clears loading and posts MessageEvent code 3.
 */
package app.viewmodel;

import com.lorneza.dinotes.model.Diary;
import com.lorneza.dinotes.model.MessageEvent;

import java.util.ArrayList;
import java.util.List;

public final class PageLoader implements Runnable {
    public final EntryViewModel owner;
    public final int offset;

    public PageLoader(EntryViewModel entryViewModel, int offset) {
        this.owner = entryViewModel;
        this.offset = offset;
    }

    @Override
    public final void run() {
        // With 75 diaries and offset 60, 75 < 90 so items 60 to 74 are copied; with offset 30, 75
        // >= 60 so items 30 to 59 are. offset must lie between 0 and the size, or subList throws.
        if (((ArrayList) this.owner.diaries.getValue()).size() < this.offset + 30) {
            List<Diary> list = (List) this.owner.allDiaries.getValue();
            ArrayList arrayList = (ArrayList) this.owner.diaries.getValue();
            int i2 = this.offset;
            ArrayList arrayList2 = (ArrayList) this.owner.diaries.getValue();
            list.addAll(arrayList.subList(i2, arrayList2.size()));
        } else {
            List<Diary> list2 = (List) this.owner.allDiaries.getValue();
            ArrayList arrayList3 = (ArrayList) this.owner.diaries.getValue();
            int i3 = this.offset;
            int i4 = i3 + 30;
            list2.addAll(arrayList3.subList(i3, i4));
        }
        this.owner.loading.setValue(Boolean.FALSE);
        org.greenrobot.eventbus.EventBus.getDefault().post(new MessageEvent(3, 0L, "", 2, null));
    }
}
