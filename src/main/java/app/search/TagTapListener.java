/*
 * Applies a tapped suggestion chip to the search. The favorite chip (id -1) and note chip (id -2)
 * switch their view-model flag on, any chip whose id is neither -1 nor -2 puts its name into the
 * search view without submitting, and a -1 or -2 chip of any other kind does nothing.
 */
package app.search;

import com.lorneza.dinotes.model.TagView;
import com.lorneza.dinotes.model.enums.EnumTagView;

import app.databinding.SearchFragmentBinding;

public final class TagTapListener extends TagChipView.TagClickListener {
    public final SearchFragment fragment;

    public TagTapListener(SearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override public void onTagClick(TagView tag) {
        Boolean bol = true;
        if (tag.getId() == -1L && tag.getAnEnum() == EnumTagView.FAVORITE) {
            // setValue is skipped when the flag is already true, so repeated taps post no new
            // value to observers.
            if (!SearchFragment.getViewModel(fragment).favorite.getValue()) {
                SearchFragment.getViewModel(fragment).favorite.setValue(bol);
            }
        } else if (tag.getId() == -2L && tag.getAnEnum() == EnumTagView.NOTE) {
            if (!SearchFragment.getViewModel(fragment).note.getValue()) {
                SearchFragment.getViewModel(fragment).note.setValue(bol);
            }
        } else if (tag.getId() != -1L && tag.getId() != -2L) {
            ((SearchFragmentBinding) fragment.getBinding()).searchView.setQuery(tag.getName(), false);
        }
    }
}
