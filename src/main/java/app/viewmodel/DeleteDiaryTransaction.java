/*
 * Queries Diary on the id field with diaryId, calls d() on the result and posts a MessageEvent
 * with code 8, like the toast variants but with no color lookup or toast call.
 */
package app.viewmodel;

import com.lorneza.dinotes.model.Diary;
import com.lorneza.dinotes.model.MessageEvent;

import io.realm.RealmQuery;

public final class DeleteDiaryTransaction implements p.b.a0.a {
    public final long diaryId;

    public DeleteDiaryTransaction(long diaryId) {
        this.diaryId = diaryId;
    }

    @Override
    public final void a(p.b.a0 realm) {
        RealmQuery query = d.c.b.a.a.R(realm, realm, Diary.class);
        Long id = diaryId;
        query.b.d();
        query.e("id", id);
        query.f().d();
        org.greenrobot.eventbus.EventBus.getDefault().post(new MessageEvent(8, 0L, null, 4, null));
    }
}
