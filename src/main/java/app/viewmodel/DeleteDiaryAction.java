/*
 * Action handed a realm that builds a Diary query from the "id" field and diaryId and runs its
 * steps; unlike the other delete actions it does nothing more.
 */
package app.viewmodel;

import com.lorneza.dinotes.model.Diary;

import io.realm.RealmQuery;

public final class DeleteDiaryAction implements p.b.a0.a {
    public final long diaryId;

    public DeleteDiaryAction(long id) {
        this.diaryId = id;
    }

    @Override
    public final void a(p.b.a0 realm) {
        RealmQuery query = d.c.b.a.a.R(realm, realm, Diary.class);
        Long valueOf = Long.valueOf(this.diaryId);
        query.b.d();
        query.e("id", valueOf);
        query.f().d();
    }
}
