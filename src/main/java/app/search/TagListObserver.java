/*
 * Observer that turns each emitted tag list into chips with close icons and appends them to the
 * search fragment's choice flow in list order. Chips already in the flow are kept, and an empty
 * list adds nothing.
 */
package app.search;

import androidx.lifecycle.Observer;

import com.lorneza.dinotes.model.TagView;

import app.databinding.SearchFragmentBinding;

import java.util.ArrayList;

public final class TagListObserver<T> implements Observer {
    public final SearchFragment fragment;

    public TagListObserver(SearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object tags) {
        ArrayList<TagView> list = (ArrayList<TagView>) tags;
        final int listSize = list.size();
        for (int i2 = 0; i2 < listSize; i2++) {
            // requireContext throws if the fragment is detached when a list arrives.
            TagChipView tagChipView = new TagChipView(fragment.requireContext(), null, 0, list.get(i2), true, 6);
            ((SearchFragmentBinding) fragment.getBinding()).listChoiceFlow.addItemView(tagChipView);
        }
    }
}
