/*
 * Suspend lambda for StatsViewModel that returns DateUtils.getWeekDiaries for the current
 * timeFilter value. Both invoke(scope, completion) and invokeSuspend compute that result directly
 * on this instance, and create builds a new instance bound to the same view model with the given
 * completion.
 */
package app.viewmodel;

import com.lorneza.dinotes.model.DayDiary;

import app.util.DateUtils;

import java.util.List;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.lorneza.dinotes.viewmodel.StatsViewModel$listDayContainsDiary$2", f = "StatsViewModel.kt", l = {}, m = "invokeSuspend")
public final class ListDaysWithDiaryCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<? super List<DayDiary>>, Object> {
    public kotlinx.coroutines.CoroutineScope scope;
    public final StatsViewModel viewModel;

    public ListDaysWithDiaryCoroutine(StatsViewModel statsViewModel, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.viewModel = statsViewModel;
    }

    // Passes a null completion, which fits only the direct invoke() call.
    public ListDaysWithDiaryCoroutine(StatsViewModel statsViewModel) {
        this(statsViewModel, null);
    }

    /** Runs the body directly, as the Kotlin callers write ListDaysWithDiaryCoroutine(viewModel)(). */
    @SuppressWarnings("unchecked")
    public final List<DayDiary> invoke() {
        return (List<DayDiary>) invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invoke(kotlinx.coroutines.CoroutineScope obj, kotlin.coroutines.Continuation<? super List<DayDiary>> obj2) {
        kotlin.coroutines.Continuation completion = (kotlin.coroutines.Continuation) obj2;
        StatsViewModel viewModel = this.viewModel;
        completion.getContext();
        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) obj;
        d.l.e.t.e.x0(kotlin.Unit.INSTANCE);
        // timeFilter must hold a value; a null throws NullPointerException.
        Object filter = viewModel.timeFilter.getValue();
        if (filter == null) {
            throw null;
        }
        return DateUtils.getWeekDiaries(((Number) filter).longValue());
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object obj, kotlin.coroutines.Continuation<?> completion) {
        ListDaysWithDiaryCoroutine listDaysWithDiaryCoroutine = new ListDaysWithDiaryCoroutine(viewModel, completion);
        listDaysWithDiaryCoroutine.scope = (kotlinx.coroutines.CoroutineScope) obj;
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) listDaysWithDiaryCoroutine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        d.l.e.t.e.x0(obj);
        // Same null rule as invoke: an unset timeFilter throws NullPointerException instead of
        // returning an empty list.
        Object filter = viewModel.timeFilter.getValue();
        if (filter == null) {
            throw null;
        }
        return DateUtils.getWeekDiaries(((Number) filter).longValue());
    }
}
