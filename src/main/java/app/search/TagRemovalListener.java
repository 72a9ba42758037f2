/*
 * Removes a chip from the search choice flow at the position reported by onTagRemoved, then drops
 * the tag from selectedTags. The choice layout is hidden once no tags remain and neither the
 * favorite nor the note filter is set; plain clicks are ignored.
 */
package app.search;

import android.view.View;

import com.lorneza.dinotes.model.TagView;
import com.lorneza.dinotes.utils.FlowLayout;

import app.databinding.SearchFragmentBinding;

public final class TagRemovalListener extends TagChipView.TagClickListener {
    public final SearchFragment fragment;

    public TagRemovalListener(SearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override public void onTagClick(TagView tag) {
    }

    @Override public void onTagRemoved(int position, TagView tag) {
        FlowLayout flowLayout = ((SearchFragmentBinding) fragment.getBinding()).listChoiceFlow;
        // The child view and the flow's itemViews entry are removed at the same index, so the two
        // lists must stay in the same order.
        flowLayout.removeViewAt(position);
        flowLayout.itemViews.remove(position);
        // renumber the tags of the views that moved up
        int n = flowLayout.itemViews.size();
        // For example, removing position 1 of 4 renumbers the two later views to 1 and 2.
        for (int i2 = position; i2 < n; ++i2) {
            flowLayout.itemViews.get(i2).setTag(Integer.valueOf(i2));
        }
        flowLayout.invalidate();
        SearchFragment.getViewModel(fragment).selectedTags.getValue().remove(tag);
        if (SearchFragment.getViewModel(fragment).selectedTags.getValue().size() > 0) {
            ((SearchFragmentBinding) fragment.getBinding()).listChoiceLayout.setVisibility(View.VISIBLE);
        } else if (!SearchFragment.getViewModel(fragment).favorite.getValue().booleanValue() && !SearchFragment.getViewModel(fragment).note.getValue().booleanValue()) {
            ((SearchFragmentBinding) fragment.getBinding()).listChoiceLayout.setVisibility(View.GONE);
        }
    }
}
