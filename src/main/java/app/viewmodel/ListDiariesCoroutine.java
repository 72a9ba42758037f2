package app.viewmodel;

import com.lorneza.dinotes.model.Diary;

import app.db.DiaryRepository;
import app.util.DateUtils;
import io.realm.RealmQuery;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Coroutine body returning the period's diaries in the repository's sort order.
 */
@q.f.j.a.e(c = "com.lorneza.dinotes.viewmodel.StatsViewModel$listDiary$2", f = "StatsViewModel.kt", l = {}, m = "invokeSuspend")
public final class ListDiariesCoroutine extends q.f.j.a.i implements q.h.a.p_2<k.a.a0, q.f.d_2<? super List<? extends Diary>>, Object> {
    public k.a.a0 scope;
    public final StatsViewModel viewModel;

    public ListDiariesCoroutine(StatsViewModel statsViewModel, q.f.d_2 completion) {
        super(2, completion);
        this.viewModel = statsViewModel;
    }

    @Override
    public final Object d(Object obj, Object obj2) {
        q.f.d_2 completion = (q.f.d_2) obj2;
        // Each call gets a fresh instance bound to its completion before the body runs.
        ListDiariesCoroutine listDiariesCoroutine = new ListDiariesCoroutine(viewModel, completion);
        listDiariesCoroutine.scope = (k.a.a0) obj;
        return listDiariesCoroutine.i(q.d_2.a);
    }

    @Override
    public final q.f.d_2<q.d_2> g(Object obj, q.f.d_2<?> completion) {
        ListDiariesCoroutine listDiariesCoroutine = new ListDiariesCoroutine(viewModel, completion);
        listDiariesCoroutine.scope = (k.a.a0) obj;
        return (q.f.d_2<q.d_2>) (q.f.d_2) listDiariesCoroutine;
    }

    // Loads unmanaged copies of the diaries created in the selected period.
    @Override
    public final Object i(Object obj) {
        d.l.e.t.e.x0(obj);
        DiaryRepository diaryRepository = new DiaryRepository();
        Object filter = viewModel.timeFilter.e();
        // timeFilter must be set; a null value throws NullPointerException.
        if (filter == null) {
            throw null;
        }
        long longValue = ((Number) filter).longValue();
        diaryRepository.realm.E();
        Calendar start = DateUtils.getPeriodStart(longValue, 1);
        Calendar end = DateUtils.getPeriodEnd(longValue, 1);
        // The result is a new ArrayList, so callers may append to it.
        ArrayList list = new ArrayList<>();
        p.b.a0 realm = diaryRepository.realm;
        // The end bound is end plus 86,340,000 ms, so an end at 00:00 reaches 23:59 that day.
        RealmQuery query = d.c.b.a.a.R(realm, realm, Diary.class);
        // Up to the last minute of the period's final day.
        query.a("createdTime", start.getTimeInMillis(), end.getTimeInMillis() + 86400000 - 60000);
        // Sort fields and orders are taken from the repository rather than fixed here.
        query.l(diaryRepository.sortFields, diaryRepository.sortOrders);
        list.addAll(realm.Y(query.f()));
        return list;
    }
}
