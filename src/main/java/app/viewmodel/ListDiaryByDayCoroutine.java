package app.viewmodel;

import com.lorneza.dinotes.model.Diary;

import app.db.DiaryRepository;

import java.util.List;

/**
 * Coroutine body returning the diaries of the day held in selectedDate.
 */
@q.f.j.a.e(c = "com.lorneza.dinotes.viewmodel.CalendarViewModel$listDiaryByDay$2", f = "CalendarViewModel.kt", l = {}, m = "invokeSuspend")
public final class ListDiaryByDayCoroutine extends q.f.j.a.i implements q.h.a.p_2<k.a.a0, q.f.d_2<? super List<? extends Diary>>, Object> {
    public k.a.a0 scope;
    public final CalendarViewModel viewModel;

    public ListDiaryByDayCoroutine(CalendarViewModel calendarViewModel, q.f.d_2 completion) {
        super(2, completion);
        this.viewModel = calendarViewModel;
    }

    @Override
    public final Object d(Object obj, Object obj2) {
        q.f.d_2 completion = (q.f.d_2) obj2;
        // Computes the result directly here instead of through a fresh instance.
        CalendarViewModel viewModel = this.viewModel;
        completion.getContext();
        k.a.a0 scope = (k.a.a0) obj;
        d.l.e.t.e.x0(q.d_2.a);
        DiaryRepository diaryRepository = new DiaryRepository();
        Object date = viewModel.selectedDate.e();
        // selectedDate must be set; a null value throws NullPointerException.
        if (date == null) {
            throw null;
        }
        return diaryRepository.findDiariesByDay(((Number) date).longValue());
    }

    @Override
    public final q.f.d_2<q.d_2> g(Object obj, q.f.d_2<?> completion) {
        ListDiaryByDayCoroutine listDiaryByDayCoroutine = new ListDiaryByDayCoroutine(viewModel, completion);
        listDiaryByDayCoroutine.scope = (k.a.a0) obj;
        return (q.f.d_2<q.d_2>) (q.f.d_2) listDiaryByDayCoroutine;
    }

    @Override
    public final Object i(Object obj) {
        d.l.e.t.e.x0(obj);
        DiaryRepository diaryRepository = new DiaryRepository();
        Object date = viewModel.selectedDate.e();
        if (date == null) {
            throw null;
        }
        // Same query as the direct path, so both give the same diaries for the same date.
        return diaryRepository.findDiariesByDay(((Number) date).longValue());
    }
}
