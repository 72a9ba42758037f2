package app.adddiary.listeners;

import com.lorneza.dinotes.model.HeaderBuilder;
import com.lorneza.dinotes.ui.fragment.add_diary.AddDiaryFragment;

/**
 * Header back button: leaves the screen only when the diary is new (id == 0).
 */
public final class BackIfNewDiaryListener implements HeaderBuilder.OnThisOptionClick {

    public final AddDiaryFragment fragment;

    public BackIfNewDiaryListener(AddDiaryFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Bundle.getLong returns 0 for a missing key, so a missing id also counts as a new diary. For
     * an existing diary the button does nothing.
     */
    @Override
    public void onClicked() {
        //If id is 0 then leave this screen
        if (fragment.getArguments() != null
                && fragment.getArguments().getLong("id") == 0
                && fragment.getActivity() != null) {
            fragment.getActivity().onBackPressed();
        }
    }
}
