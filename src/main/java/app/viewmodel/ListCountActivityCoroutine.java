/*
 * Suspend lambda for StatsViewModel that builds one CountData per ActivityDiary, holding its id,
 * icon, name and the number of Diary rows matching it within the timeFilter period. invoke and
 * create each make a fresh instance bound to the same view model and the given continuation.
 * invokeSuspend does the work in one pass with no suspending call: it reads the filter, queries
 * activities in the order the ASCENDING query on position gives, runs one Diary query per
 * activity, then closes the repository's realm.
 */
package app.viewmodel;

import com.lorneza.dinotes.model.ActivityDiary;
import com.lorneza.dinotes.model.CountData;
import com.lorneza.dinotes.model.Diary;

import app.db.DiaryRepository;
import app.util.DateUtils;
import io.realm.RealmQuery;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.lorneza.dinotes.viewmodel.StatsViewModel$listCountActivity$2", f = "StatsViewModel.kt", l = {}, m = "invokeSuspend")
public final class ListCountActivityCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<? super List<? extends CountData>>, Object> {
    // Set by create and invoke from their scope argument; invokeSuspend does not read it.
    public kotlinx.coroutines.CoroutineScope scope;
    public final StatsViewModel viewModel;

    public ListCountActivityCoroutine(StatsViewModel statsViewModel, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.viewModel = statsViewModel;
    }

    // Passes a null completion, which fits only the direct invoke() call.
    public ListCountActivityCoroutine(StatsViewModel statsViewModel) {
        this(statsViewModel, null);
    }

    /** Runs the body directly, as the Kotlin callers write ListCountActivityCoroutine(viewModel)(). */
    @SuppressWarnings("unchecked")
    public final List<? extends CountData> invoke() {
        return (List<? extends CountData>) invokeSuspend(kotlin.Unit.INSTANCE);
    }

    // Builds a new instance for each call rather than reusing this one, and returns whatever
    // invokeSuspend returns, here the finished list.
    @Override
    public final Object invoke(kotlinx.coroutines.CoroutineScope obj, kotlin.coroutines.Continuation<? super List<? extends CountData>> obj2) {
        kotlin.coroutines.Continuation completion = (kotlin.coroutines.Continuation) obj2;
        ListCountActivityCoroutine listCountActivityCoroutine = new ListCountActivityCoroutine(viewModel, completion);
        listCountActivityCoroutine.scope = (kotlinx.coroutines.CoroutineScope) obj;
        return listCountActivityCoroutine.invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object obj, kotlin.coroutines.Continuation<?> completion) {
        ListCountActivityCoroutine listCountActivityCoroutine = new ListCountActivityCoroutine(viewModel, completion);
        listCountActivityCoroutine.scope = (kotlinx.coroutines.CoroutineScope) obj;
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) listCountActivityCoroutine;
    }

    // Counts, for every activity, the diaries tagged with it in the selected period.
    @Override
    public final Object invokeSuspend(Object obj) {
        d.l.e.t.e.x0(obj);
        DiaryRepository diaryRepository = new DiaryRepository();
        // timeFilter must hold a value; a null throws NullPointerException before any realm work.
        Object filter = viewModel.timeFilter.getValue();
        if (filter == null) {
            throw null;
        }
        long longValue = ((Number) filter).longValue();
        diaryRepository.realm.E();
        // Both bounds come from the same filter value with second argument 1, as in
        // ListDiariesCoroutine, so both lambdas cover the same period.
        Calendar start = DateUtils.getPeriodStart(longValue, 1);
        Calendar end = DateUtils.getPeriodEnd(longValue, 1);
        ArrayList list = new ArrayList<>();
        p.b.a0 realm = diaryRepository.realm;
        RealmQuery query = d.c.b.a.a.R(realm, realm, ActivityDiary.class);
        query.k("position", p.b.p0.ASCENDING);
        p.b.y activities = query.f();
        int size = activities.size();
        for (int index = 0; index < size; index++) {
            // id, icon and name each come from a separate get(index) call, each with its own null
            // check that throws NullPointerException.
            Object activityForId = activities.get(index);
            if (activityForId == null) {
                throw null;
            }
            long id = ((ActivityDiary) activityForId).getId();
            Object activityForIcon = activities.get(index);
            if (activityForIcon == null) {
                throw null;
            }
            String icon = ((ActivityDiary) activityForIcon).getIcon();
            Object activityForName = activities.get(index);
            if (activityForName == null) {
                throw null;
            }
            String name = ((ActivityDiary) activityForName).getName();
            p.b.a0 diaryRealm = diaryRepository.realm;
            RealmQuery diaryQuery = d.c.b.a.a.R(diaryRealm, diaryRealm, Diary.class);
            // Up to the last minute of the period's final day.
            diaryQuery.a("createdTime", start.getTimeInMillis(), end.getTimeInMillis() + 86400000 - 60000);
            Object activityForFilter = activities.get(index);
            if (activityForFilter == null) {
                throw null;
            }
            Long activityId = ((ActivityDiary) activityForFilter).getId();
            diaryQuery.b.d();
            diaryQuery.e("listActivities.id", activityId);
            // The count is the size of the result and may be 0; such an activity still gets its
            // CountData, so the list has one entry per activity.
            int count = diaryQuery.f().size();
            list.add(new CountData(id, icon, name, count));
        }
        // Closed once every CountData has been built from plain values read earlier.
        diaryRepository.realm.close();
        return list;
    }
}
