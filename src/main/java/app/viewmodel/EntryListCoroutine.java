/*
 * Suspend block that returns a new ArrayList of Diary filled by DiaryListFiller over a fresh
 * DiaryRepository's realm. invoke(scope, continuation) builds a fresh copy with that continuation,
 * stores the scope and runs the body at once; create does the same without running it. The body
 * calls no suspend function, so it finishes on the calling thread.
 */
package app.viewmodel;

import com.lorneza.dinotes.model.Diary;

import app.db.DiaryListFiller;
import app.db.DiaryRepository;

import java.util.ArrayList;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.lorneza.dinotes.viewmodel.EntryViewModel$listDiaryWithoutSearch$2", f = "EntryViewModel.kt", l = {}, m = "invokeSuspend")
public final class EntryListCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<? super ArrayList<Diary>>, Object> {
    // Set by invoke and create; the body never reads it.
    public kotlinx.coroutines.CoroutineScope scope;

    public EntryListCoroutine(kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
    }

    @Override
    public final Object invoke(kotlinx.coroutines.CoroutineScope obj, kotlin.coroutines.Continuation<? super ArrayList<Diary>> obj2) {
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) obj2;
        EntryListCoroutine entryListCoroutine = new EntryListCoroutine(continuation);
        entryListCoroutine.scope = (kotlinx.coroutines.CoroutineScope) obj;
        return entryListCoroutine.invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object obj, kotlin.coroutines.Continuation<?> continuation) {
        EntryListCoroutine entryListCoroutine = new EntryListCoroutine(continuation);
        entryListCoroutine.scope = (kotlinx.coroutines.CoroutineScope) obj;
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) entryListCoroutine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        d.l.e.t.e.x0(obj);
        DiaryRepository diaryRepository = new DiaryRepository();
        ArrayList arrayList = new ArrayList();
        diaryRepository.realm.E();
        p.b.a0 realm = diaryRepository.realm;
        // The filler gets both the repository and the list, so whatever it adds through realm.p0
        // is exactly what this method returns.
        DiaryListFiller diaryListFiller = new DiaryListFiller(diaryRepository, arrayList);
        realm.p0(diaryListFiller);
        // close is called only after p0 returns.
        diaryRepository.realm.close();
        return arrayList;
    }
}
