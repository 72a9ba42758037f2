/*
 * Listens to the query callbacks of both the framework SearchView and the AppCompat SearchView for
 * the search fragment. Typing does nothing. Submitting runs the view model's search when the
 * trimmed query is longer than one character, or when a favorite, note or tag filter is active,
 * and the search event is logged either way.
 */
package app.search;

import android.annotation.SuppressLint;
import android.widget.SearchView;

import ext.text.StringUtils;

public final class SearchQueryListener implements SearchView.OnQueryTextListener, androidx.appcompat.widget.SearchView.OnQueryTextListener {
    public final SearchFragment fragment;

    public SearchQueryListener(SearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onQueryTextChange(String query) {
        // Returning false leaves the default handling of each text change to the SearchView.
        return false;
    }

    @SuppressLint({"DefaultLocale"})
    @Override
    public boolean onQueryTextSubmit(String query) {
        Integer valueOf;
        if (query == null || StringUtils.trim(query).toString() == null) {
            valueOf = null;
        } else {
            valueOf = Integer.valueOf(StringUtils.trim(query).toString().length());
        }
        // For a query of " a", trimming gives length 1, so the search runs only if one of the
        // filters below is set.
        if (valueOf.intValue() > 1) {
            SearchFragment.getViewModel(fragment).search(query);
        } else {
            if (!SearchFragment.getViewModel(fragment).favorite.getValue().booleanValue()) {
                if (!SearchFragment.getViewModel(fragment).note.getValue().booleanValue()) {
                    if (SearchFragment.getViewModel(fragment).selectedTags.getValue().size() > 0) {
                        SearchFragment.getViewModel(fragment).search(query);
                    }
                } else {
                    SearchFragment.getViewModel(fragment).search(query);
                }
            } else {
                SearchFragment.getViewModel(fragment).search(query);
            }
        }
        SearchFragment.logSearchEvent(fragment);
        return false;
    }
}
