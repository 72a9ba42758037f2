/*
 * Runs the search when a touch is reported through this TouchListener. Unlike the submit listener,
 * any non-blank query searches, and so does an active favorite, note or tag filter. Otherwise the
 * query is cleared, the field is focused and the keyboard shown, and MediaSessionCompat.C0 is
 * called with the empty-search string and a theme colour.
 */
package app.search;

import android.content.Context;
import android.content.res.Resources;
import android.support.v4.media.session.MediaSessionCompat;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.ColorRes;

import com.firemobile.writediary.dinotes.R;

import app.ads.TouchListener;
import app.databinding.SearchFragmentBinding;

import app.util.DeviceUtils;

import ext.text.StringUtils;

public final class SearchTouchListener implements TouchListener {
    public final SearchFragment fragment;

    public SearchTouchListener(SearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTouch(View view, MotionEvent motionEvent) {
        // A single character such as "a" is enough here, where onQueryTextSubmit needs more than
        // one.
        if (StringUtils.trim(((SearchFragmentBinding) fragment.getBinding()).searchView.getQuery()).length() > 0) {
            SearchFragment.getViewModel(fragment).search(((SearchFragmentBinding) fragment.getBinding()).searchView.getQuery().toString());
            SearchFragment.logSearchEvent(fragment);
        } else if (SearchFragment.getViewModel(fragment).favorite.getValue().booleanValue() || SearchFragment.getViewModel(fragment).note.getValue().booleanValue() || SearchFragment.getViewModel(fragment).selectedTags.getValue().size() > 0) {
            SearchFragment.getViewModel(fragment).search(((SearchFragmentBinding) fragment.getBinding()).searchView.getQuery().toString());
            SearchFragment.logSearchEvent(fragment);
        } else {
            ((SearchFragmentBinding) fragment.getBinding()).searchView.setQuery("", false);
            ((SearchFragmentBinding) fragment.getBinding()).searchView.requestFocus();
            DeviceUtils.showKeyboard(fragment.getActivity());

            @ColorRes int resId;

            // The colour resource comes from the theme's themePrimary attribute, with colorAccent
            // as the fallback when there is no context.
            Context context = fragment.getContext();
            if (context != null) {
                TypedValue typedValue = new TypedValue();
                Resources.Theme theme = context.getTheme();
                theme.resolveAttribute(R.attr.themePrimary, typedValue, true);
                resId = typedValue.resourceId;
            } else {
                resId = R.color.colorAccent;
            }
            MediaSessionCompat.C0(R.string.search_view_empty, resId);
        }
    }
}
