/*
 * LiveData Observer that fills a search fragment's filter flows with TagChipViews built from a
 * list of TagView, chosen by type. Type 0 adds one chip per mood tag to filterMoodFlow and type 1
 * one per activity tag to filterActivityFlow, each followed by a "more" chip with id -1. Type 2
 * puts a favorite chip (id -1) and a note chip (id -2) into recentFlow ahead of the listed tags.
 * Nothing is removed first, so each change appends to the chips already in the flow.
 */
package unnamed;

import android.content.Context;

import androidx.lifecycle.Observer;

import com.firemobile.writediary.dinotes.R;
import com.lorneza.dinotes.model.TagView;
import com.lorneza.dinotes.model.enums.EnumTagView;

import app.databinding.SearchFragmentBinding;
import app.search.SearchFragment;
import app.search.TagChipView;

import java.util.ArrayList;

public final class TagListObserver<T> implements Observer {
    /**
     * Only 0, 1 and 2 are handled; any other value throws a NullPointerException.
     */
    public final int type;
    public final Object target;

    public TagListObserver(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onChanged(Object object) {
        // A single index used by whichever case runs; it restarts at 0 on each call.
        int i = 0;
        switch (this.type) {
            case 0:
                ArrayList arrayList = (ArrayList) object;
                // Example: a list of two mood tags adds three chips to filterMoodFlow: the two
                // tags in list order, then the more chip.
                int size = arrayList.size();
                while (i < size) {
                    // The context is fetched again for each chip; if it turns null partway, the
                    // chips already added stay and a NullPointerException is thrown.
                    Context context = ((SearchFragment) this.target).getContext();
                    if (context != null) {
                        TagChipView tagChipView = new TagChipView(context, null, 0, (TagView) arrayList.get(i), false, 22);
                        ((SearchFragmentBinding) ((SearchFragment) this.target).getBinding()).filterMoodFlow.addView(tagChipView);
                        i++;
                    } else {
                        throw null;
                    }
                }
                // The trailing chip has id -1, the MOOD type, the txt_more label and an empty
                // string.
                TagView moreMoodTag = new TagView(-1L, ((SearchFragment) this.target).getString(R.string.txt_more),
                        "", EnumTagView.MOOD);
                Context context2 = ((SearchFragment) this.target).getContext();
                if (context2 != null) {
                    TagChipView tagChipView2 = new TagChipView(context2, null, 0, moreMoodTag, false, 22);
                    ((SearchFragmentBinding) ((SearchFragment) this.target).getBinding()).filterMoodFlow.addView(tagChipView2);
                    return;
                }
                throw null;
            // Same as type 0, but for activity tags, ending with an ACTIVITY-typed more chip.
            case 1:
                ArrayList arrayList2 = (ArrayList) object;
                int size2 = arrayList2.size();
                while (i < size2) {
                    Context context3 = ((SearchFragment) this.target).getContext();
                    if (context3 != null) {
                        TagChipView tagChipView3 = new TagChipView(context3, null, 0, (TagView) arrayList2.get(i), false, 22);
                        ((SearchFragmentBinding) ((SearchFragment) this.target).getBinding()).filterActivityFlow.addView(tagChipView3);
                        i++;
                    } else {
                        throw null;
                    }
                }
                TagView moreActivityTag = new TagView(-1L, ((SearchFragment) this.target).getString(R.string.txt_more),
                        "", EnumTagView.ACTIVITY);
                Context context4 = ((SearchFragment) this.target).getContext();
                if (context4 != null) {
                    TagChipView tagChipView4 = new TagChipView(context4, null, 0, moreActivityTag, false, 22);
                    ((SearchFragmentBinding) ((SearchFragment) this.target).getBinding()).filterActivityFlow.addView(tagChipView4);
                    return;
                }
                throw null;
            case 2:
                ArrayList arrayList3 = (ArrayList) object;
                // The fixed chips come first, favorite with id -1 and then note with id -2, so the
                // recent tags always follow them.
                TagView favoriteTag = new TagView(-1L, ((SearchFragment) this.target).getString(R.string.tutorial_title_favorite),
                        "", EnumTagView.FAVORITE);
                Context context5 = ((SearchFragment) this.target).getContext();
                if (context5 != null) {
                    TagChipView tagChipView5 = new TagChipView(context5, null, 0, favoriteTag, false, 22);
                    ((SearchFragmentBinding) ((SearchFragment) this.target).getBinding()).recentFlow.addView(tagChipView5);
                    TagView noteTag = new TagView(-2L, ((SearchFragment) this.target).getString(R.string.entries_note),
                            "", EnumTagView.NOTE);
                    Context context6 = ((SearchFragment) this.target).getContext();
                    if (context6 != null) {
                        TagChipView tagChipView6 = new TagChipView(context6, null, 0, noteTag, false, 22);
                        ((SearchFragmentBinding) ((SearchFragment) this.target).getBinding()).recentFlow.addView(tagChipView6);
                        // Example: three recent tags add five chips to recentFlow: favorite, note,
                        // then the three tags in list order.
                        int size3 = arrayList3.size();
                        while (i < size3) {
                            Context context7 = ((SearchFragment) this.target).getContext();
                            if (context7 != null) {
                                TagChipView tagChipView7 = new TagChipView(context7, null, 0, (TagView) arrayList3.get(i), false, 22);
                                ((SearchFragmentBinding) ((SearchFragment) this.target).getBinding()).recentFlow.addView(tagChipView7);
                                i++;
                            } else {
                                throw null;
                            }
                        }
                        return;
                    }
                    throw null;
                }
                throw null;
            default:
                throw null;
        }
    }
}
