/*
 * Filters the activity list as the user types. A non-empty query runs a case-insensitive Realm
 * query on the activity name, marks each result selected and posts the list to the view model's
 * activities LiveData, which the fragment's activity observer then renders. Clearing the query
 * reloads the full list through loadActivities instead. Submitting adds nothing beyond the search
 * view's default.
 */
package app.search;

import android.annotation.SuppressLint;
import android.widget.SearchView;

import com.lorneza.dinotes.model.ActivityDiary;

import app.db.DiaryRepository;
import common.util.DataUtils;
import app.viewmodel.ActivityViewModel;

import io.realm.RealmQuery;

import java.util.ArrayList;

import p.b.m0;

public final class SearchQueryListener2 implements SearchView.OnQueryTextListener, androidx.appcompat.widget.SearchView.OnQueryTextListener {
    public final ShowListFragment fragment;

    public SearchQueryListener2(final ShowListFragment showListFragment) {
        this.fragment = showListFragment;
    }

    @Override
    public boolean onQueryTextChange(String str) {
        // A null query throws a NullPointerException.
        if (str == null) {
            throw null;
        } else if (str.length() > 0) {
            // The fragment's view model must already be set by initViews; otherwise this throws.
            ActivityViewModel viewModel = this.fragment.viewModel;
            if (viewModel == null) {
                throw null;
            }
            // Activities whose name matches the query, ignoring case, shown as selected
            p.b.a0 realm = new DiaryRepository().realm;
            RealmQuery query = DataUtils.createQuery(realm, realm, ActivityDiary.class);
            query.b("name", str.toLowerCase(), p.b.f.INSENSITIVE);
            m0 results = query.f();
            ArrayList list = new ArrayList<>();
            list.addAll(new DiaryRepository().realm.Y(results));
            int size = list.size();
            // Every match is flagged selected before posting, so the adapter receives them in that
            // state.
            for (int i = 0; i < size; i++) {
                ((ActivityDiary) list.get(i)).setSelected(true);
            }
            // postValue hands the list to the main thread, so the observer runs later rather than
            // inside this call.
            viewModel.activities.postValue(list);
        } else {
            ActivityViewModel viewModel2 = this.fragment.viewModel;
            if (viewModel2 == null) {
                throw null;
            } else {viewModel2.loadActivities();}
        }
        // Returning false lets the search view apply its own default handling as well.
        return false;
    }

    @Override
    @SuppressLint({"DefaultLocale"})
    public boolean onQueryTextSubmit(String str) {
        return false;
    }
}
