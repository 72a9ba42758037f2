/*
 * Handles the editor's exit dialog. Confirming does nothing; cancelling is the discard path. It
 * clears pending log parameters and logs a discard event chosen by the view model's type. It then
 * dismisses the dialog, sets the app's isAdDisplayed flag and goes back.
 */
package app.adddiary.listeners;

import com.lorneza.dinotes.base.GlobalApp;
import com.lorneza.dinotes.model.enums.LogEvents;
import com.lorneza.dinotes.ui.fragment.add_diary.AddDiaryFragment;

import app.dialog.ConfirmDialog;

/**
 * Listener of the discard dialog: discarding logs the event, closes the dialog
 * and leaves the editor.
 */
public class DiscardDialogListener extends ConfirmDialog.ConfirmListener {

    public final AddDiaryFragment fragment;

    public DiscardDialogListener(AddDiaryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onConfirm() {
    }

    @Override
    public void onCancel() {
        // Every step is skipped when the activity is missing or finishing, or when no exit dialog
        // exists.
        if (fragment.getMainActivity() != null && !fragment.getMainActivity().isFinishing()
                && fragment.exitDialog != null) {
            //Remove log data
            if (fragment.logParams != null) {
                fragment.logParams.clear();
            }
            //Log event
            if (fragment.viewModel.type.equals("TYPE_WRITE_DIARY")) {
                // Only the exact type TYPE_WRITE_DIARY counts as a new diary; any other type logs
                // the update-discard event.
                fragment.logEvent(LogEvents.ACT_DISCARD_IN_NEW_DIARY);
            } else {
                fragment.logEvent(LogEvents.ACT_DISCARD_IN_UPDATE_DIARY);
            }
            fragment.exitDialog.dismiss();
            GlobalApp.instance.isAdDisplayed = true;
            fragment.getMainActivity().onBackPressed();
        }
    }
}
