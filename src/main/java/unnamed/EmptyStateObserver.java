/*
 * LiveData Observer that shows or hides a search fragment's listChoiceLayout from a Boolean,
 * chosen by type. A true value always shows the layout. A false value hides it only when no tags
 * are selected and a second flag is also false: the note flag for type 0, the favorite flag for
 * type 1.
 */
package unnamed;

import android.view.View;

import androidx.lifecycle.Observer;

import app.databinding.SearchFragmentBinding;
import app.search.SearchFragment;

import java.util.ArrayList;

public final class EmptyStateObserver<T> implements Observer {
    /**
     * 0 or 1; any other value throws a NullPointerException.
     */
    public final int type;
    public final Object target;

    public EmptyStateObserver(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onChanged(Object object) {
        int i = this.type;
        if (i == 0) {
            if (((Boolean) object).booleanValue()) {
                ((SearchFragmentBinding) ((SearchFragment) this.target).getBinding()).listChoiceLayout.setVisibility(View.VISIBLE);
                return;
            }
            // Example for type 0: false with two selected tags keeps the layout visible, while
            // false with no tags and note false sets it GONE.
            Object value = SearchFragment.getViewModel((SearchFragment) this.target).selectedTags.getValue();
            // A null tag list throws here, and a null note or favorite value fails on unboxing in
            // the check that follows.
            if (value == null) {
                throw null;
            } else if (((ArrayList) value).size() > 0 || SearchFragment.getViewModel((SearchFragment) this.target).note.getValue().booleanValue()) {
                ((SearchFragmentBinding) ((SearchFragment) this.target).getBinding()).listChoiceLayout.setVisibility(View.VISIBLE);
            } else {
                ((SearchFragmentBinding) ((SearchFragment) this.target).getBinding()).listChoiceLayout.setVisibility(View.GONE);
            }
        } else if (i == 1) {
            if (((Boolean) object).booleanValue()) {
                ((SearchFragmentBinding) ((SearchFragment) this.target).getBinding()).listChoiceLayout.setVisibility(View.VISIBLE);
                return;
            }
            Object value2 = SearchFragment.getViewModel((SearchFragment) this.target).selectedTags.getValue();
            if (value2 == null) {
                throw null;
            } else if (((ArrayList) value2).size() > 0 || SearchFragment.getViewModel((SearchFragment) this.target).favorite.getValue().booleanValue()) {
                ((SearchFragmentBinding) ((SearchFragment) this.target).getBinding()).listChoiceLayout.setVisibility(View.VISIBLE);
            } else {
                ((SearchFragmentBinding) ((SearchFragment) this.target).getBinding()).listChoiceLayout.setVisibility(View.GONE);
            }
        } else {
            throw null;
        }
    }
}
