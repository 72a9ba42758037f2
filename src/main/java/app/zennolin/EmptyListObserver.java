/*
 * Shows StatusFragment's empty placeholder when the observed diary list has no entries and hides
 * it otherwise; initViews attaches it to allDiariesLiveData.
 */
package app.zennolin;

import android.view.View;

import androidx.lifecycle.Observer;

import com.lorneza.dinotes.model.Diary;

import java.util.List;

public final class EmptyListObserver<T> implements Observer<List<Diary>> {
    private final StatusFragment fragment;

    public EmptyListObserver(StatusFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(List<Diary> diaries) {
        // A null list throws here.
        if (diaries.isEmpty()) {
            fragment.getBinding().emptyCircleLayout.setVisibility(View.VISIBLE);
        } else fragment.getBinding().emptyCircleLayout.setVisibility(View.GONE);
    }
}
