package app.viewmodel;

import com.lorneza.dinotes.model.Diary;

import app.db.DiaryListFiller;
import app.db.DiaryRepository;

import java.util.ArrayList;

/**
 * Fills a new list through DiaryListFiller on a fresh repository's realm and returns that list.
 */
@q.f.j.a.e(c = "com.lorneza.dinotes.viewmodel.EntryViewModel$listDiaryWithoutSearch$2", f = "EntryViewModel.kt", l = {}, m = "invokeSuspend")
public final class EntryListCoroutine extends q.f.j.a.i implements q.h.a.p_2<k.a.a0, q.f.d_2<? super ArrayList<Diary>>, Object> {
    public k.a.a0 scope;

    public EntryListCoroutine(q.f.d_2 continuation) {
        super(2, continuation);
    }

    @Override
    public final Object d(Object obj, Object obj2) {
        q.f.d_2 continuation = (q.f.d_2) obj2;
        EntryListCoroutine entryListCoroutine = new EntryListCoroutine(continuation);
        entryListCoroutine.scope = (k.a.a0) obj;
        return entryListCoroutine.i(q.d_2.a);
    }

    @Override
    public final q.f.d_2<q.d_2> g(Object obj, q.f.d_2<?> continuation) {
        EntryListCoroutine entryListCoroutine = new EntryListCoroutine(continuation);
        entryListCoroutine.scope = (k.a.a0) obj;
        return (q.f.d_2<q.d_2>) (q.f.d_2) entryListCoroutine;
    }

    @Override
    public final Object i(Object obj) {
        d.l.e.t.e.x0(obj);
        DiaryRepository diaryRepository = new DiaryRepository();
        ArrayList arrayList = new ArrayList();
        diaryRepository.realm.E();
        p.b.a0 realm = diaryRepository.realm;
        DiaryListFiller diaryListFiller = new DiaryListFiller(diaryRepository, arrayList);
        // The filler writes into arrayList, so the list holds whatever the filler added once p0
        // returns.
        realm.p0(diaryListFiller);
        // close() runs only after p0 returns, and the repository created here is not used again
        // afterwards.
        diaryRepository.realm.close();
        return arrayList;
    }
}
