/*
 * Reacts to each new activity list from the fragment's view model. It builds a fresh six-span grid
 * whose span sizes follow the list length, pushes the list into the fragment's activity adapter
 * when one exists, and switches between the empty-state layout and the list. It relies on
 * initViews having set the binding and adapter before it registers this observer.
 */
package app.search;

import android.view.View;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.SearchListBinding;
import app.diary.ui.adapter.ActivityDiaryAdapter;

import java.util.ArrayList;
import java.util.List;

public final class ActivityListObserver<T> implements Observer<T> {

    public final ShowListFragment fragment;

    public ActivityListObserver(ShowListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object obj) {
        // The posted value must be a List here and an ArrayList for the adapter call below, or the
        // casts throw.
        List list = (List) obj;
        RecyclerView recyclerView = ((SearchListBinding) this.fragment.getBinding()).rvList;
        // A new layout manager on every update, because the span lookup holds this specific list
        // and its size.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this.fragment.getContext(), 6);
        gridLayoutManager.setSpanSizeLookup(new GridSpanSizeLookup(list));
        recyclerView.setLayoutManager(gridLayoutManager);
        ActivityDiaryAdapter adapter = this.fragment.activityAdapter;
        if (adapter != null) {
            adapter.updateDiaries((ArrayList) list);
        }
        // An empty result hides the list and shows llEmpty; any other size does the reverse.
        if (list.isEmpty()) {
            ((SearchListBinding) this.fragment.getBinding()).llEmpty.setVisibility(View.VISIBLE);
            ((SearchListBinding) this.fragment.getBinding()).rvList.setVisibility(View.GONE);
            return;
        }
        ((SearchListBinding) this.fragment.getBinding()).llEmpty.setVisibility(View.GONE);
        ((SearchListBinding) this.fragment.getBinding()).rvList.setVisibility(View.VISIBLE);
    }
}
