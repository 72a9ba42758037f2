/*
 * Holds the add-diary fragment for the mood dialog's cancel callback; it declares no methods of
 * its own.
 */
package app.adddiary.listeners;

import app.dialog.AddMoodDialog;
import com.lorneza.dinotes.ui.fragment.add_diary.AddDiaryFragment;

public final class MoodDialogCancelHandler implements AddMoodDialog.OnMoodDialogCancelListener {

    public final AddDiaryFragment fragment;

    public MoodDialogCancelHandler(AddDiaryFragment fragment) {
        this.fragment = fragment;
    }
}
