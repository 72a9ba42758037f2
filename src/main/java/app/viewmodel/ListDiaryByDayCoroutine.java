/*
 * For CalendarViewModel, returns DiaryRepository.findDiariesByDay for the selectedDate value.
 * invoke(scope, completion) computes that on this instance after calling getContext on the
 * completion, invokeSuspend does the same without the completion, and create makes a new instance
 * with the given completion.
 */
package app.viewmodel;

import com.lorneza.dinotes.model.Diary;

import app.db.DiaryRepository;

import java.util.List;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.lorneza.dinotes.viewmodel.CalendarViewModel$listDiaryByDay$2", f = "CalendarViewModel.kt", l = {}, m = "invokeSuspend")
public final class ListDiaryByDayCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<? super List<? extends Diary>>, Object> {
    // Set by create from its scope argument; neither invoke nor invokeSuspend reads it.
    public kotlinx.coroutines.CoroutineScope scope;
    public final CalendarViewModel viewModel;

    public ListDiaryByDayCoroutine(CalendarViewModel calendarViewModel, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.viewModel = calendarViewModel;
    }

    // Passes a null completion, which fits only the direct invoke() call.
    public ListDiaryByDayCoroutine(CalendarViewModel calendarViewModel) {
        this(calendarViewModel, null);
    }

    /** Runs the body directly, as the Kotlin callers write ListDiaryByDayCoroutine(viewModel)(). */
    @SuppressWarnings("unchecked")
    public final List<? extends Diary> invoke() {
        return (List<? extends Diary>) invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invoke(kotlinx.coroutines.CoroutineScope obj, kotlin.coroutines.Continuation<? super List<? extends Diary>> obj2) {
        kotlin.coroutines.Continuation completion = (kotlin.coroutines.Continuation) obj2;
        CalendarViewModel viewModel = this.viewModel;
        completion.getContext();
        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) obj;
        d.l.e.t.e.x0(kotlin.Unit.INSTANCE);
        // A new DiaryRepository each call, so no repository state is shared between calls.
        DiaryRepository diaryRepository = new DiaryRepository();
        Object date = viewModel.selectedDate.getValue();
        if (date == null) {
            throw null;
        }
        // Reading through Number accepts any numeric value; an unset selectedDate throws
        // NullPointerException instead.
        return diaryRepository.findDiariesByDay(((Number) date).longValue());
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object obj, kotlin.coroutines.Continuation<?> completion) {
        ListDiaryByDayCoroutine listDiaryByDayCoroutine = new ListDiaryByDayCoroutine(viewModel, completion);
        listDiaryByDayCoroutine.scope = (kotlinx.coroutines.CoroutineScope) obj;
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) listDiaryByDayCoroutine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        d.l.e.t.e.x0(obj);
        // Same steps as the two-argument invoke, without the completion, so the direct invoke()
        // path works with a null completion.
        DiaryRepository diaryRepository = new DiaryRepository();
        Object date = viewModel.selectedDate.getValue();
        if (date == null) {
            throw null;
        }
        return diaryRepository.findDiariesByDay(((Number) date).longValue());
    }
}
