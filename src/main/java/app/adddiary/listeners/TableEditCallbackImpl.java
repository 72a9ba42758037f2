/*
 * Registers the add-diary fragment as an AddMoodDialog listener and declares no methods of its
 * own.
 */
package app.adddiary.listeners;

import app.dialog.AddMoodDialog;

import com.lorneza.dinotes.ui.fragment.add_diary.AddDiaryFragment;

public final class TableEditCallbackImpl implements AddMoodDialog.OnMoodDialogListener {
    public final AddDiaryFragment fragment;

    public TableEditCallbackImpl(AddDiaryFragment addDiaryFragment) {
        this.fragment = addDiaryFragment;
    }
}
