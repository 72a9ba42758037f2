/*
 * Returns the diaries DiaryRepository.findDiariesByActivity gives for the StatsViewModel's
 * selectedTime and timeFilter values. invoke(scope, completion) and invokeSuspend run the same
 * steps on this instance, each building its own DiaryRepository, while create returns a new
 * instance for the same view model with the given completion. Both values are read at call time,
 * so results follow whatever the view model holds then.
 */
package app.viewmodel;

import com.lorneza.dinotes.model.Diary;

import app.db.DiaryRepository;

import java.util.List;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.lorneza.dinotes.viewmodel.StatsViewModel$listDiaryByActivity$2", f = "StatsViewModel.kt", l = {}, m = "invokeSuspend")
public final class ListDiariesByActivityCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<? super List<? extends Diary>>, Object> {
    // Set by create from its scope argument; neither invoke nor invokeSuspend reads it.
    public kotlinx.coroutines.CoroutineScope scope;
    public final StatsViewModel viewModel;

    public ListDiariesByActivityCoroutine(StatsViewModel statsViewModel, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.viewModel = statsViewModel;
    }

    // Passes a null completion, which fits only the direct invoke() call.
    public ListDiariesByActivityCoroutine(StatsViewModel statsViewModel) {
        this(statsViewModel, null);
    }

    /** Runs the body directly, as the Kotlin callers write ListDiariesByActivityCoroutine(viewModel)(). */
    @SuppressWarnings("unchecked")
    public final List<? extends Diary> invoke() {
        return (List<? extends Diary>) invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invoke(kotlinx.coroutines.CoroutineScope obj, kotlin.coroutines.Continuation<? super List<? extends Diary>> obj2) {
        kotlin.coroutines.Continuation completion = (kotlin.coroutines.Continuation) obj2;
        StatsViewModel viewModel = this.viewModel;
        completion.getContext();
        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) obj;
        d.l.e.t.e.x0(kotlin.Unit.INSTANCE);
        // A new DiaryRepository each call, so no repository state is shared between calls.
        DiaryRepository diaryRepository = new DiaryRepository();
        // selectedTime is read before timeFilter; if both are null, the exception comes from
        // selectedTime.
        Object selected = viewModel.selectedTime.getValue();
        if (selected == null) {
            throw null;
        }
        long longValue = ((Number) selected).longValue();
        Object filter = viewModel.timeFilter.getValue();
        if (filter == null) {
            throw null;
        }
        // selectedTime goes in as the first argument and timeFilter as the second.
        return diaryRepository.findDiariesByActivity(longValue, ((Number) filter).longValue());
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object obj, kotlin.coroutines.Continuation<?> completion) {
        ListDiariesByActivityCoroutine listDiariesByActivityCoroutine = new ListDiariesByActivityCoroutine(viewModel, completion);
        listDiariesByActivityCoroutine.scope = (kotlinx.coroutines.CoroutineScope) obj;
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) listDiariesByActivityCoroutine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        d.l.e.t.e.x0(obj);
        // Same steps as the two-argument invoke, without touching a completion, so the direct
        // invoke() path works with a null completion.
        DiaryRepository diaryRepository = new DiaryRepository();
        Object selected = viewModel.selectedTime.getValue();
        if (selected == null) {
            throw null;
        }
        long longValue = ((Number) selected).longValue();
        Object filter = viewModel.timeFilter.getValue();
        if (filter == null) {
            throw null;
        }
        return diaryRepository.findDiariesByActivity(longValue, ((Number) filter).longValue());
    }
}
