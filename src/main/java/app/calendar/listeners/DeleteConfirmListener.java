/*
 * Carries out a confirmed calendar delete in order: the repository's realm receives a
 * DeleteDiaryThemedToastTransaction for the id, row i leaves the adapter, the shared delete dialog
 * is dismissed and ACT_DELETE_DIARY is logged. The adapter and dialog steps are skipped when those
 * are null.
 */
package app.calendar.listeners;

import app.dialog.DeleteConfirmDialog;
import app.viewmodel.DeleteDiaryThemedToastTransaction;

import com.lorneza.dinotes.model.enums.LogEvents;

public final class DeleteConfirmListener implements DeleteConfirmDialog.DeleteListener {

    public final CalendarFragment fragment;

    public DeleteConfirmListener(CalendarFragment fragment) {
        this.fragment = fragment;
    }


    @Override
    public void onDelete(long id, int i) {

        CalendarFragment.getViewModel(fragment).repository.realm.p0(new DeleteDiaryThemedToastTransaction(id));

        if (fragment.adapter != null) {
            fragment.adapter.removeDiary(i);
        }

        if (fragment.deleteDialog != null) {
            fragment.deleteDialog.dismiss();
        }

        fragment.logEvent(LogEvents.ACT_DELETE_DIARY);
    }
}
