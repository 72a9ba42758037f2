package app.adddiary.listeners;

import com.lorneza.dinotes.ui.fragment.add_diary.AddDiaryFragment;
import com.lorneza.dinotes.ui.fragment.add_diary.EditHyperlinkFragment;

/**
 * Holds the fragment for hyperlink dialog callbacks; declares no methods of its own.
 */
public final class HyperlinkCallbackImpl implements EditHyperlinkFragment.HyperlinkCallback {
    public final AddDiaryFragment fragment;

    public HyperlinkCallbackImpl(AddDiaryFragment addDiaryFragment) {
        this.fragment = addDiaryFragment;
    }
}
