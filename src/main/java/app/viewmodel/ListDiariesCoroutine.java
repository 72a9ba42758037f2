/*
 * Returns, as a new ArrayList, the Diary rows created within the StatsViewModel timeFilter period,
 * ordered by the repository's sort settings. invoke and create each build a fresh instance with
 * the given completion; invokeSuspend reads the filter, queries the repository's realm, copies the
 * results with Y and closes the realm before returning.
 */
package app.viewmodel;

import com.lorneza.dinotes.model.Diary;

import app.db.DiaryRepository;
import app.util.DateUtils;
import io.realm.RealmQuery;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.lorneza.dinotes.viewmodel.StatsViewModel$listDiary$2", f = "StatsViewModel.kt", l = {}, m = "invokeSuspend")
public final class ListDiariesCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<? super List<? extends Diary>>, Object> {
    // Set by create and invoke from their scope argument; invokeSuspend does not read it.
    public kotlinx.coroutines.CoroutineScope scope;
    public final StatsViewModel viewModel;

    public ListDiariesCoroutine(StatsViewModel statsViewModel, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.viewModel = statsViewModel;
    }

    // Passes a null completion, which fits only the direct invoke() call.
    public ListDiariesCoroutine(StatsViewModel statsViewModel) {
        this(statsViewModel, null);
    }

    /** Runs the body directly, as the Kotlin callers write ListDiariesCoroutine(viewModel)(). */
    @SuppressWarnings("unchecked")
    public final List<? extends Diary> invoke() {
        return (List<? extends Diary>) invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invoke(kotlinx.coroutines.CoroutineScope obj, kotlin.coroutines.Continuation<? super List<? extends Diary>> obj2) {
        kotlin.coroutines.Continuation completion = (kotlin.coroutines.Continuation) obj2;
        ListDiariesCoroutine listDiariesCoroutine = new ListDiariesCoroutine(viewModel, completion);
        listDiariesCoroutine.scope = (kotlinx.coroutines.CoroutineScope) obj;
        return listDiariesCoroutine.invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object obj, kotlin.coroutines.Continuation<?> completion) {
        ListDiariesCoroutine listDiariesCoroutine = new ListDiariesCoroutine(viewModel, completion);
        listDiariesCoroutine.scope = (kotlinx.coroutines.CoroutineScope) obj;
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) listDiariesCoroutine;
    }

    // Loads unmanaged copies of the diaries created in the selected period.
    @Override
    public final Object invokeSuspend(Object obj) {
        d.l.e.t.e.x0(obj);
        DiaryRepository diaryRepository = new DiaryRepository();
        // timeFilter must hold a value; a null throws NullPointerException before any realm call.
        Object filter = viewModel.timeFilter.getValue();
        if (filter == null) {
            throw null;
        }
        long longValue = ((Number) filter).longValue();
        diaryRepository.realm.E();
        // Second argument 1, as in ListCountActivityCoroutine, so both lambdas cover the same
        // period for one filter value.
        Calendar start = DateUtils.getPeriodStart(longValue, 1);
        Calendar end = DateUtils.getPeriodEnd(longValue, 1);
        ArrayList list = new ArrayList<>();
        p.b.a0 realm = diaryRepository.realm;
        RealmQuery query = d.c.b.a.a.R(realm, realm, Diary.class);
        // Up to the last minute of the period's final day.
        query.a("createdTime", start.getTimeInMillis(), end.getTimeInMillis() + 86400000 - 60000);
        // Field names and directions come from the repository, so the order changes with its
        // sortFields and sortOrders.
        query.l(diaryRepository.sortFields, diaryRepository.sortOrders);
        // Y runs before the close on the next line, so every result is read while the realm is
        // still open.
        list.addAll(realm.Y(query.f()));
        // Same realm instance the repository holds, the one E() was called on above.
        realm.close();
        return list;
    }
}
