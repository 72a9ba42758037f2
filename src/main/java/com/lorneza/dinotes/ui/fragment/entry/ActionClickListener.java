/*
 * Handles clicks on the entry screen's search-result header and picks one of three actions by the
 * index given at construction. The fragment and the MessageEvent that carried the search are
 * passed in as plain objects and cast back on each click. Index 0 clears the active search and
 * filters. Index 1 reopens the search screen seeded from the event. Index 2 reopens it seeded from
 * the view model's current filters, but only while the search bar is hidden. Any other index
 * throws a NullPointerException on click.
 */
package com.lorneza.dinotes.ui.fragment.entry;

import android.view.View;

import com.lorneza.dinotes.model.MessageEvent;
import com.lorneza.dinotes.model.TagView;
import com.lorneza.dinotes.ui.activities.MainActivity;

import app.databinding.HeaderLayoutBinding;
import app.search.SearchFragment;

import java.util.ArrayList;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Chooses the action, 0, 1 or 2, as set by EntryFragment when it wires the close icon, the
     * right section and the title.
     */
    public final int index;
    /**
     * Held as Object and cast to EntryFragment or MessageEvent on every click, so a wrong type
     * surfaces only as a ClassCastException when the view is clicked.
     */
    public final Object fragment;
    public final Object event;

    public ActionClickListener(int index, Object fragment, Object event) {
        this.index = index;
        this.fragment = fragment;
        this.event = event;
    }

    @Override
    public final void onClick(View v) {
        boolean z = false;
        int i = this.index;
        if (i == 0) {
            // An empty search string means there is no query to clear, so the fragment goes
            // straight back to its normal write-diary state instead of rerunning a search.
            if (((MessageEvent) this.event).getStringVal().length() == 0) {
                z = true;
            }
            if (z) {
                ((EntryFragment) this.fragment).showWriteDiary();
                return;
            }
            EntryFragment entryFragment = (EntryFragment) this.fragment;
            int i2 = EntryFragment.defaultIndex;
            entryFragment.resetHeader();
            ((EntryFragment) this.fragment).getToolbarData().filterIndicator.setVisibility(View.GONE);
            // The tag list is emptied in place without calling setValue, so the LiveData keeps the
            // same list instance.
            ArrayList<TagView> arrayList = EntryFragment.getViewModel((EntryFragment) this.fragment).selectedTags.getValue();
            if (arrayList != null) {
                arrayList.clear();
            }
            EntryFragment.getViewModel((EntryFragment) this.fragment).filterFavorite.setValue(Boolean.FALSE);
            EntryFragment.getViewModel((EntryFragment) this.fragment).filterNote.setValue(Boolean.FALSE);
            // Called last, so the query runs with the tag list, favorite flag and note flag
            // already cleared.
            EntryFragment.getViewModel((EntryFragment) this.fragment).search();
        } else if (i == 1) {
            MainActivity activity = ((EntryFragment) this.fragment).getMainActivity();
            if (activity != null) {
                // Uses the event's own text, tags and flags, so the search screen opens with the
                // same query that produced the current result list.
                activity.replaceFullScreenFragment(SearchFragment.newInstance(((MessageEvent) this.event).getStringVal(),
                                ((MessageEvent) this.event).getListChoiceTagView(), ((MessageEvent) this.event).isFavorite(), ((MessageEvent) this.event).isNote()),
                        SearchFragment.class.getName());
            }
        } else if (i == 2) {
            HeaderLayoutBinding m = ((EntryFragment) this.fragment).getToolbarData();

            // 0 is View.VISIBLE, so the search screen opens only while the search bar is hidden
            // and the search title is showing.
            if (m.searchBar.getVisibility() == 0) {
                z = true;
            }
            if (!z) {
                MainActivity activity2 = ((EntryFragment) this.fragment).getMainActivity();
                if (activity2 != null) {
                    String stringVal = ((MessageEvent) this.event).getStringVal();
                    ArrayList<TagView> tags = EntryFragment.getViewModel((EntryFragment) this.fragment).selectedTags.getValue();
                    Object favorite = EntryFragment.getViewModel((EntryFragment) this.fragment).filterFavorite.getValue();
                    // A null favorite or note flag throws a NullPointerException before any
                    // navigation happens.
                    if (favorite == null) {
                        throw null;
                    }
                    boolean isFavorite = (Boolean) favorite;
                    Object note = EntryFragment.getViewModel((EntryFragment) this.fragment).filterNote.getValue();
                    if (note == null) {
                        throw null;
                    }
                    activity2.replaceFullScreenFragment(SearchFragment.newInstance(stringVal, tags, isFavorite, (Boolean) note),
                            SearchFragment.class.getName());
                }
            }
            return;
        } else {
            // Indexes outside 0 to 2 throw a NullPointerException.
            throw null;
        }
    }
}
