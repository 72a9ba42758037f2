/*
 * Transaction body that copies DiaryViewModel2.isEditing onto the current diary's note flag and
 * passes the diary to realm.j0.
 */
package app.viewmodel;

import com.lorneza.dinotes.model.Diary;

public final class UpdateNoteTransaction implements p.b.a0.a {
    public final DiaryViewModel2 viewModel;

    public UpdateNoteTransaction(DiaryViewModel2 diaryViewModel2) {
        this.viewModel = diaryViewModel2;
    }

    @Override
    public final void a(p.b.a0 realm) {
        Diary diary = viewModel.diaryLiveData.getValue();
        // A null diary skips the update but then throws at the second check; isEditing must be set
        // whenever a diary is present.
        if (diary != null) {
            Object note = viewModel.isEditing.getValue();
            if (note == null) {
                throw null;
            }
            diary.setNote((Boolean) note);
        }
        Object current = viewModel.diaryLiveData.getValue();
        if (current == null) {
            throw null;
        }
        realm.j0((p.b.h0) current);
    }
}
