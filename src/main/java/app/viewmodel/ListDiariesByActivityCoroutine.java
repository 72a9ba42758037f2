package app.viewmodel;

import com.lorneza.dinotes.model.Diary;

import app.db.DiaryRepository;

import java.util.List;

/**
 * Coroutine body returning diaries for the selected time and time filter through the repository.
 */
@q.f.j.a.e(c = "com.lorneza.dinotes.viewmodel.StatsViewModel$listDiaryByActivity$2", f = "StatsViewModel.kt", l = {}, m = "invokeSuspend")
public final class ListDiariesByActivityCoroutine extends q.f.j.a.i implements q.h.a.p_2<k.a.a0, q.f.d_2<? super List<? extends Diary>>, Object> {
    public k.a.a0 scope;
    public final StatsViewModel viewModel;

    public ListDiariesByActivityCoroutine(StatsViewModel statsViewModel, q.f.d_2 completion) {
        super(2, completion);
        this.viewModel = statsViewModel;
    }

    @Override
    public final Object d(Object obj, Object obj2) {
        q.f.d_2 completion = (q.f.d_2) obj2;
        // Computes the result directly here, without the fresh instance the other entry point
        // creates.
        StatsViewModel viewModel = this.viewModel;
        completion.getContext();
        k.a.a0 scope = (k.a.a0) obj;
        d.l.e.t.e.x0(q.d_2.a);
        DiaryRepository diaryRepository = new DiaryRepository();
        Object selected = viewModel.selectedTime.e();
        // selectedTime and timeFilter must both be set; either one null throws
        // NullPointerException.
        if (selected == null) {
            throw null;
        }
        long longValue = ((Number) selected).longValue();
        Object filter = viewModel.timeFilter.e();
        if (filter == null) {
            throw null;
        }
        // Argument order is selectedTime first, then timeFilter.
        return diaryRepository.findDiariesByActivity(longValue, ((Number) filter).longValue());
    }

    @Override
    public final q.f.d_2<q.d_2> g(Object obj, q.f.d_2<?> completion) {
        ListDiariesByActivityCoroutine listDiariesByActivityCoroutine = new ListDiariesByActivityCoroutine(viewModel, completion);
        listDiariesByActivityCoroutine.scope = (k.a.a0) obj;
        return (q.f.d_2<q.d_2>) (q.f.d_2) listDiariesByActivityCoroutine;
    }

    @Override
    public final Object i(Object obj) {
        d.l.e.t.e.x0(obj);
        DiaryRepository diaryRepository = new DiaryRepository();
        Object selected = viewModel.selectedTime.e();
        if (selected == null) {
            throw null;
        }
        long longValue = ((Number) selected).longValue();
        Object filter = viewModel.timeFilter.e();
        if (filter == null) {
            throw null;
        }
        // Same query as the direct path, so both give the same diaries for the same state.
        return diaryRepository.findDiariesByActivity(longValue, ((Number) filter).longValue());
    }
}
