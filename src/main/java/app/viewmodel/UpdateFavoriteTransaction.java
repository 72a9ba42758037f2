/*
 * Transaction body that copies DiaryViewModel2.isSaved onto the current diary's favorite flag and
 * passes the diary to realm.j0.
 */
package app.viewmodel;

import com.lorneza.dinotes.model.Diary;

public final class UpdateFavoriteTransaction implements p.b.a0.a {
    public final DiaryViewModel2 viewModel;

    public UpdateFavoriteTransaction(DiaryViewModel2 diaryViewModel2) {
        this.viewModel = diaryViewModel2;
    }

    @Override
    public final void a(p.b.a0 realm) {
        Diary diary = viewModel.diaryLiveData.getValue();
        // A null diary skips the flag update, yet the later check then throws
        // NullPointerException; isSaved must be set whenever a diary is present.
        if (diary != null) {
            Object favorite = viewModel.isSaved.getValue();
            if (favorite == null) {
                throw null;
            }
            diary.setFavorite((Boolean) favorite);
        }
        Object current = viewModel.diaryLiveData.getValue();
        if (current == null) {
            throw null;
        }
        realm.j0((p.b.h0) current);
    }
}
