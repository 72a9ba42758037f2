/*
 * Confirms a diary deletion for StatusFragment: it deletes the diary by id, removes that row from
 * the fragment's adapter, closes the dialog and logs the action.
 */
package app.zennolin;

import com.lorneza.dinotes.model.enums.LogEvents;

import app.db.DiaryRepository;
import app.dialog.DeleteConfirmDialog;
import app.viewmodel.DeleteDiaryTransaction;

public final class DeleteConfirmListener implements DeleteConfirmDialog.DeleteListener {
    private final StatusFragment fragment;

    public DeleteConfirmListener(StatusFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDelete(long id, int position) {
        new DiaryRepository().realm.p0(new DeleteDiaryTransaction(id));
        if (fragment.diaryAdapter != null) {
            // The position is the one DiaryClickListener stored on the dialog at long press.
            fragment.diaryAdapter.removeDiary(position);
        }
        if (fragment.deleteDialog != null) {
            fragment.deleteDialog.dismiss();
        }
        fragment.logEvent(LogEvents.ACT_DELETE_DIARY);
    }
}
