/*
 * Suspend block that returns the diaries created inside the period window (code 2) around
 * StatusViewModel.monthMillisLiveData, in the repository's sort order. invoke(scope, continuation)
 * and create each build a fresh copy bound to the same view model and store the scope; invoke then
 * runs the body at once. The body calls no suspend function, so it runs to completion on the
 * calling thread and returns the list directly.
 */
package app.viewmodel;

import com.lorneza.dinotes.model.Diary;

import app.db.DiaryRepository;
import app.util.DateUtils;

import io.realm.RealmQuery;

import java.util.ArrayList;
import java.util.Calendar;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.lorneza.dinotes.viewmodel.StatusViewModel$listDiaryMonth$2", f = "StatusViewModel.kt", l = {}, m = "invokeSuspend")
public final class DiaryListMonthCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<? super ArrayList<Diary>>, Object> {
    // Set by invoke and create; the body never reads it.
    public kotlinx.coroutines.CoroutineScope scope;
    public final StatusViewModel viewModel;

    public DiaryListMonthCoroutine(StatusViewModel statusViewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = statusViewModel;
    }

    // Null continuation, for the direct invoke() path that runs the body without a coroutine.
    public DiaryListMonthCoroutine(StatusViewModel statusViewModel) {
        this(statusViewModel, null);
    }

    /** Runs the body directly, as the Kotlin callers write DiaryListMonthCoroutine(viewModel)(). */
    @SuppressWarnings("unchecked")
    public final ArrayList<Diary> invoke() {
        return (ArrayList<Diary>) invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invoke(kotlinx.coroutines.CoroutineScope obj, kotlin.coroutines.Continuation<? super ArrayList<Diary>> obj2) {
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) obj2;
        DiaryListMonthCoroutine diaryListMonthCoroutine = new DiaryListMonthCoroutine(this.viewModel, continuation);
        diaryListMonthCoroutine.scope = (kotlinx.coroutines.CoroutineScope) obj;
        return diaryListMonthCoroutine.invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object obj, kotlin.coroutines.Continuation<?> continuation) {
        DiaryListMonthCoroutine diaryListMonthCoroutine = new DiaryListMonthCoroutine(this.viewModel, continuation);
        diaryListMonthCoroutine.scope = (kotlinx.coroutines.CoroutineScope) obj;
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) diaryListMonthCoroutine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        StatusViewModel statusViewModel = this.viewModel;
        d.l.e.t.e.x0(obj);
        DiaryRepository diaryRepository = new DiaryRepository();
        // monthMillisLiveData must already hold a value; an unset one is null and the Number
        // cast's longValue() throws.
        long longValue = ((Number) statusViewModel.monthMillisLiveData.getValue()).longValue();
        ArrayList<Diary> arrayList = new ArrayList<>();
        diaryRepository.realm.E();
        Calendar periodStart = DateUtils.getPeriodStart(longValue, 2);
        Calendar periodEnd = DateUtils.getPeriodEnd(longValue, 2);
        p.b.a0 realm = diaryRepository.realm;
        RealmQuery query = d.c.b.a.a.R(realm, realm, Diary.class);
        query.a("createdTime", periodStart.getTimeInMillis(), periodEnd.getTimeInMillis());
        // Uses the repository's own sortFields and sortOrders, the same sort loadDiariesForMood
        // applies.
        query.l(diaryRepository.sortFields, diaryRepository.sortOrders);
        // The list is filled before realm.close(), while the realm is still open.
        arrayList.addAll(realm.Y(query.f()));
        realm.close();
        return arrayList;
    }
}
