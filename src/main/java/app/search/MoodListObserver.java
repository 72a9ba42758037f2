/*
 * Reacts to each new mood list: it installs a fresh six-span grid whose span lookup holds this
 * list, then swaps the list into the fragment's mood adapter and redraws it. Unlike the activity
 * observer, it never changes the empty-state visibility.
 */
package app.search;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorneza.dinotes.model.Mood;

import app.databinding.SearchListBinding;
import app.diary.ui.adapter.MoodAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class MoodListObserver<T> implements Observer<T> {

    public final ShowListFragment fragment;

    public MoodListObserver(ShowListFragment showListFragment) {
        this.fragment = showListFragment;
    }

    @Override
    public void onChanged(Object obj) {
        List<Mood> list = (List) obj;
        RecyclerView recyclerView = ((SearchListBinding) this.fragment.getBinding()).rvList;
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this.fragment.getContext(), 6);
        gridLayoutManager.setSpanSizeLookup(new GridSpanSizeLookup(list));
        recyclerView.setLayoutManager(gridLayoutManager);
        MoodAdapter moodAdapter = this.fragment.moodAdapter;
        if (moodAdapter != null) {
            // The posted value must be an ArrayList, or this cast throws.
            ArrayList moodList = (ArrayList) list;
            moodAdapter.moods = Collections.emptyList();
            moodAdapter.moods = moodList;
            // Redraws every row, since no item-level changes are computed.
            moodAdapter.notifyDataSetChanged();
        }
    }
}
