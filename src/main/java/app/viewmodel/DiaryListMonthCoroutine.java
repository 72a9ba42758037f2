package app.viewmodel;

import com.lorneza.dinotes.model.Diary;

import app.db.DiaryRepository;
import app.util.DateUtils;

import io.realm.RealmQuery;

import java.util.ArrayList;
import java.util.Calendar;

/**
 * Lists the diaries created within the period around monthMillisLiveData, in the repository's sort
 * order.
 */
@q.f.j.a.e(c = "com.lorneza.dinotes.viewmodel.StatusViewModel$listDiaryMonth$2", f = "StatusViewModel.kt", l = {}, m = "invokeSuspend")
public final class DiaryListMonthCoroutine extends q.f.j.a.i implements q.h.a.p_2<k.a.a0, q.f.d_2<? super ArrayList<Diary>>, Object> {
    public k.a.a0 scope;
    public final StatusViewModel viewModel;

    public DiaryListMonthCoroutine(StatusViewModel statusViewModel, q.f.d_2 continuation) {
        super(2, continuation);
        this.viewModel = statusViewModel;
    }

    @Override
    public final Object d(Object obj, Object obj2) {
        q.f.d_2 continuation = (q.f.d_2) obj2;
        DiaryListMonthCoroutine diaryListMonthCoroutine = new DiaryListMonthCoroutine(this.viewModel, continuation);
        diaryListMonthCoroutine.scope = (k.a.a0) obj;
        return diaryListMonthCoroutine.i(q.d_2.a);
    }

    @Override
    public final q.f.d_2<q.d_2> g(Object obj, q.f.d_2<?> continuation) {
        DiaryListMonthCoroutine diaryListMonthCoroutine = new DiaryListMonthCoroutine(this.viewModel, continuation);
        diaryListMonthCoroutine.scope = (k.a.a0) obj;
        return (q.f.d_2<q.d_2>) (q.f.d_2) diaryListMonthCoroutine;
    }

    @Override
    public final Object i(Object obj) {
        StatusViewModel statusViewModel = this.viewModel;
        d.l.e.t.e.x0(obj);
        DiaryRepository diaryRepository = new DiaryRepository();
        // monthMillisLiveData must already hold a value; a null there throws on longValue().
        long longValue = ((Number) statusViewModel.monthMillisLiveData.e()).longValue();
        ArrayList<Diary> arrayList = new ArrayList<>();
        diaryRepository.realm.E();
        Calendar periodStart = DateUtils.getPeriodStart(longValue, 2);
        Calendar periodEnd = DateUtils.getPeriodEnd(longValue, 2);
        p.b.a0 realm = diaryRepository.realm;
        RealmQuery query = d.c.b.a.a.R(realm, realm, Diary.class);
        query.a("createdTime", periodStart.getTimeInMillis(), periodEnd.getTimeInMillis());
        query.l(diaryRepository.sortFields, diaryRepository.sortOrders);
        // The returned ArrayList is a new list, so adding to or removing from it leaves the query
        // results untouched.
        arrayList.addAll(realm.Y(query.f()));
        return arrayList;
    }
}
