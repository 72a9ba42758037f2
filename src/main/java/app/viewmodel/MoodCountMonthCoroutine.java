/*
 * Suspend block that builds one CountData per Mood from the mood query with i(10L), each holding
 * that mood's id, icon, name and the size of a Diary query on that "mood.id" and on createdTime
 * inside the period window around StatusViewModel.monthMillisLiveData. It follows the same
 * invoke/create pattern as DiaryListMonthCoroutine and calls no suspend function, so it runs to
 * completion on the caller's thread.
 */
package app.viewmodel;

import com.lorneza.dinotes.model.CountData;
import com.lorneza.dinotes.model.Diary;
import com.lorneza.dinotes.model.Mood;

import app.db.DiaryRepository;
import app.util.DateUtils;

import io.realm.RealmQuery;

import java.util.ArrayList;
import java.util.Calendar;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.lorneza.dinotes.viewmodel.StatusViewModel$listCountMoodMonth$2", f = "StatusViewModel.kt", l = {}, m = "invokeSuspend")
public final class MoodCountMonthCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<? super ArrayList<CountData>>, Object> {
    // Set by invoke and create; the body never reads it.
    public kotlinx.coroutines.CoroutineScope scope;
    public final StatusViewModel viewModel;

    public MoodCountMonthCoroutine(StatusViewModel statusViewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = statusViewModel;
    }

    public MoodCountMonthCoroutine(StatusViewModel statusViewModel) {
        this(statusViewModel, null);
    }

    /** Runs the body directly, as the Kotlin callers write MoodCountMonthCoroutine(viewModel)(). */
    @SuppressWarnings("unchecked")
    public final ArrayList<CountData> invoke() {
        return (ArrayList<CountData>) invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invoke(kotlinx.coroutines.CoroutineScope obj, kotlin.coroutines.Continuation<? super ArrayList<CountData>> obj2) {
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) obj2;
        MoodCountMonthCoroutine moodCountMonthCoroutine = new MoodCountMonthCoroutine(this.viewModel, continuation);
        moodCountMonthCoroutine.scope = (kotlinx.coroutines.CoroutineScope) obj;
        return moodCountMonthCoroutine.invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object obj, kotlin.coroutines.Continuation<?> continuation) {
        MoodCountMonthCoroutine moodCountMonthCoroutine = new MoodCountMonthCoroutine(this.viewModel, continuation);
        moodCountMonthCoroutine.scope = (kotlinx.coroutines.CoroutineScope) obj;
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) moodCountMonthCoroutine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        StatusViewModel statusViewModel = this.viewModel;
        d.l.e.t.e.x0(obj);
        DiaryRepository diaryRepository = new DiaryRepository();
        // Must already hold a value, or the Number cast's longValue() throws.
        long longValue = ((Number) statusViewModel.monthMillisLiveData.getValue()).longValue();
        // Period code 2 is also used by DiaryListMonthCoroutine and loadDiariesForMood, so all three
        // work on the same window.
        Calendar periodStart = DateUtils.getPeriodStart(longValue, 2);
        // The window is computed once and reused for every mood's diary query.
        Calendar periodEnd = DateUtils.getPeriodEnd(longValue, 2);
        ArrayList<CountData> arrayList = new ArrayList<>();
        diaryRepository.realm.E();
        p.b.a0 realm = diaryRepository.realm;
        realm.d();
        RealmQuery realmQuery = new RealmQuery<>(realm, Mood.class);
        realmQuery.i(10L);
        p.b.y moods = realmQuery.f();
        int size = moods.size();
        // One Diary query per mood, so N moods cost N queries; the realm stays open until all have
        // run.
        for (int i = 0; i < size; i++) {
            // getId() is unboxed here, so each mood must have a non-null id.
            long longValue2 = ((Mood) moods.get(i)).getId();
            String icon = ((Mood) moods.get(i)).getIcon();
            String name = ((Mood) moods.get(i)).getName();
            p.b.a0 realm2 = diaryRepository.realm;
            RealmQuery query = d.c.b.a.a.R(realm2, realm2, Diary.class);
            Long id = ((Mood) moods.get(i)).getId();
            query.b.d();
            query.e("mood.id", id);
            query.b.d();
            query.a("createdTime", periodStart.getTimeInMillis(), periodEnd.getTimeInMillis());
            // A mood with no matching diaries still gets an entry with count 0; e.g. moods with 2,
            // 0 and 5 matching diaries give counts 2, 0, 5 in mood order.
            arrayList.add(new CountData(longValue2, icon, name, query.f().size()));
        }
        // Closed once, after the loop, since realm and realm2 are the same repository realm.
        realm.close();
        return arrayList;
    }
}
