/*
 * Mood-chip counterpart of the activity listener. Tapping the chip with id -1 logs the more-mood
 * event and replaces the screen with a ShowListFragment of type 0. Any other chip is added to the
 * choice flow and to selectedTags, and the choice layout is made visible.
 */
package app.search;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.lorneza.dinotes.model.TagView;
import com.lorneza.dinotes.model.enums.LogEvents;
import com.lorneza.dinotes.ui.activities.MainActivity;

import app.databinding.SearchFragmentBinding;

public final class SearchMoreMoodListener extends TagChipView.TagClickListener {
    public final SearchFragment fragment;

    public SearchMoreMoodListener(SearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override public void onTagClick(TagView tag) {
        if (tag.getId() == -1L) {
            Bundle bundle = fragment.logParams;
            if (bundle != null) {
                bundle.clear();
            }
            fragment.logEvent(LogEvents.VIEW_SEARCH_MORE_MOOD);
            MainActivity activity = (MainActivity) fragment.getMainActivity();
            if (activity != null) {
                ShowListFragment moodListFragment = new ShowListFragment();
                Bundle bundle2 = new Bundle();
                // Type 0 picks the mood list; the activity listener passes 1.
                bundle2.putInt("type", 0);
                moodListFragment.setArguments(bundle2);
                activity.replaceFullScreenFragment(moodListFragment, ShowListFragment.class.getName());
            }
        } else if (SearchFragment.getViewModel(fragment).selectedTags.getValue().size() < 10 && !fragment.containsTag(tag)) {
            Context context = fragment.getContext();
            if (context == null) {
                throw null;
            }
            // Flags 6 sets the bit that replaces the style argument with 0 but not bit 16, so the
            // close icon stays visible.
            TagChipView tagChipView = new TagChipView(context, null, 0, tag, true, 6);
            ((SearchFragmentBinding) fragment.getBinding()).listChoiceFlow.addItemView(tagChipView);
            SearchFragment.getViewModel(fragment).selectedTags.getValue().add(tag);
            ((SearchFragmentBinding) fragment.getBinding()).listChoiceLayout.setVisibility(View.VISIBLE);
        }
    }
}
