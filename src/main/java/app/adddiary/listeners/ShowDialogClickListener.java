/*
 * Click listener that first hides the soft keyboard and then shows the fragment's mood dialog, so
 * the keyboard does not stay over the dialog.
 */
package app.adddiary.listeners;

import android.view.View;

import com.lorneza.dinotes.ui.fragment.add_diary.AddDiaryFragment;

public final class ShowDialogClickListener implements View.OnClickListener {
    public final AddDiaryFragment fragment;

    public ShowDialogClickListener(AddDiaryFragment addDiaryFragment) {
        this.fragment = addDiaryFragment;
    }

    @Override
    public final void onClick(View view) {
        AddDiaryFragment addDiaryFragment = this.fragment;
        addDiaryFragment.hideKeyboard(addDiaryFragment.getActivity());
        addDiaryFragment.moodDialog.show();
    }
}
