package app.adddiary.listeners;

import com.lorneza.dinotes.ui.fragment.add_diary.AddDiaryFragment;
import com.lorneza.dinotes.ui.fragment.add_diary.EditTableFragment;

/**
 * Holds the fragment for table edit callbacks; declares no methods of its own.
 */
public final class EditTableCallbackImpl implements EditTableFragment.EditTableCallback {
    public final AddDiaryFragment fragment;

    public EditTableCallbackImpl(AddDiaryFragment addDiaryFragment) {
        this.fragment = addDiaryFragment;
    }
}
