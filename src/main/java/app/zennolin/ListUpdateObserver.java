package app.zennolin;

import androidx.lifecycle.Observer;

import com.lorneza.dinotes.model.Diary;

import java.util.ArrayList;
import java.util.List;

/**
 * Gives the diary list a copy of allDiaries whenever a new list is set.
 */
public final class ListUpdateObserver<T> implements Observer {
    public final StatusFragment fragment;

    public ListUpdateObserver(StatusFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object item) {
        if (fragment.diaryAdapter != null) {
            fragment.diaryAdapter.setDiaries(new ArrayList<>((List<Diary>) item));
        }
    }
}
