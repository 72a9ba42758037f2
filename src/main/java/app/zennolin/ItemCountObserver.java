package app.zennolin;

import androidx.lifecycle.Observer;

import com.lorneza.dinotes.model.Diary;
import com.lorneza.dinotes.model.MessageEvent;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

/**
 * On the month's (or mood's) diaries: refills allDiaries with the first page of 30, publishes the
 * number of diaries, and posts code 3 so the list is redrawn.
 */
public final class ItemCountObserver<T> implements Observer {
    public final StatusFragment fragment;

    public ItemCountObserver(StatusFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object item) {
        List<Diary> diaries = (List<Diary>) item;
        List<Diary> all = fragment.getViewModel().allDiariesLiveData.getValue();
        all.clear();
        all.addAll(diaries.size() > 30 ? diaries.subList(0, 30) : diaries);
        fragment.getViewModel().pageCountLiveData.setValue(diaries.size());
        EventBus.getDefault().post(new MessageEvent(3, 0L, ""));
    }
}
