package app.viewmodel;

import com.lorneza.dinotes.model.DayDiary;

import app.util.DateUtils;

import java.util.List;

/**
 * Coroutine body returning the week days for the period in timeFilter.
 */
@q.f.j.a.e(c = "com.lorneza.dinotes.viewmodel.StatsViewModel$listDayContainsDiary$2", f = "StatsViewModel.kt", l = {}, m = "invokeSuspend")
public final class ListDaysWithDiaryCoroutine extends q.f.j.a.i implements q.h.a.p_2<k.a.a0, q.f.d_2<? super List<DayDiary>>, Object> {
    public k.a.a0 scope;
    public final StatsViewModel viewModel;

    public ListDaysWithDiaryCoroutine(StatsViewModel statsViewModel, q.f.d_2 completion) {
        super(2, completion);
        this.viewModel = statsViewModel;
    }

    @Override
    public final Object d(Object obj, Object obj2) {
        q.f.d_2 completion = (q.f.d_2) obj2;
        // Computes the result directly here instead of through a fresh instance.
        StatsViewModel viewModel = this.viewModel;
        completion.getContext();
        k.a.a0 scope = (k.a.a0) obj;
        d.l.e.t.e.x0(q.d_2.a);
        // timeFilter must be set; a null value throws NullPointerException.
        Object filter = viewModel.timeFilter.e();
        if (filter == null) {
            throw null;
        }
        return DateUtils.getWeekDiaries(((Number) filter).longValue());
    }

    @Override
    public final q.f.d_2<q.d_2> g(Object obj, q.f.d_2<?> completion) {
        ListDaysWithDiaryCoroutine listDaysWithDiaryCoroutine = new ListDaysWithDiaryCoroutine(viewModel, completion);
        listDaysWithDiaryCoroutine.scope = (k.a.a0) obj;
        return (q.f.d_2<q.d_2>) (q.f.d_2) listDaysWithDiaryCoroutine;
    }

    @Override
    public final Object i(Object obj) {
        d.l.e.t.e.x0(obj);
        Object filter = viewModel.timeFilter.e();
        if (filter == null) {
            throw null;
        }
        // Same call as the other path, so both give the same days for the same timeFilter.
        return DateUtils.getWeekDiaries(((Number) filter).longValue());
    }
}
