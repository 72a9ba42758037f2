/*
 * Handles a header option click on the add-diary screen by hiding the soft keyboard and then
 * passing a back press to the host activity.
 */
package app.adddiary.listeners;

import com.lorneza.dinotes.model.HeaderBuilder;
import com.lorneza.dinotes.ui.fragment.add_diary.AddDiaryFragment;

public final class BackOptionClickListener implements HeaderBuilder.OnThisOptionClick {
    public final AddDiaryFragment fragment;

    public BackOptionClickListener(AddDiaryFragment addDiaryFragment) {
        this.fragment = addDiaryFragment;
    }

    @Override // com.lorneza.dinotes.model.HeaderBuilder.OnThisOptionClick
    public final void onClicked() {
        AddDiaryFragment addDiaryFragment = this.fragment;
        // When the fragment has no host activity, for example once it is detached, the click does
        // nothing.
        if (addDiaryFragment.getActivity() != null) {
            addDiaryFragment.hideKeyboard(addDiaryFragment.getActivity());
            addDiaryFragment.getActivity().onBackPressed();
        }
    }
}
