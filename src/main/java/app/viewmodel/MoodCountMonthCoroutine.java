package app.viewmodel;

import com.lorneza.dinotes.model.CountData;
import com.lorneza.dinotes.model.Diary;
import com.lorneza.dinotes.model.Mood;

import app.db.DiaryRepository;
import app.util.DateUtils;

import io.realm.RealmQuery;

import java.util.ArrayList;
import java.util.Calendar;

/**
 * Builds one CountData per mood, each holding the number of diaries created within the period
 * around monthMillisLiveData.
 */
@q.f.j.a.e(c = "com.lorneza.dinotes.viewmodel.StatusViewModel$listCountMoodMonth$2", f = "StatusViewModel.kt", l = {}, m = "invokeSuspend")
public final class MoodCountMonthCoroutine extends q.f.j.a.i implements q.h.a.p_2<k.a.a0, q.f.d_2<? super ArrayList<CountData>>, Object> {
    public k.a.a0 scope;
    public final StatusViewModel viewModel;

    public MoodCountMonthCoroutine(StatusViewModel statusViewModel, q.f.d_2 continuation) {
        super(2, continuation);
        this.viewModel = statusViewModel;
    }

    @Override
    public final Object d(Object obj, Object obj2) {
        q.f.d_2 continuation = (q.f.d_2) obj2;
        // d() and g() each build a fresh instance bound to the given continuation and scope, so no
        // run reuses another run's scope.
        MoodCountMonthCoroutine moodCountMonthCoroutine = new MoodCountMonthCoroutine(this.viewModel, continuation);
        moodCountMonthCoroutine.scope = (k.a.a0) obj;
        return moodCountMonthCoroutine.i(q.d_2.a);
    }

    @Override
    public final q.f.d_2<q.d_2> g(Object obj, q.f.d_2<?> continuation) {
        MoodCountMonthCoroutine moodCountMonthCoroutine = new MoodCountMonthCoroutine(this.viewModel, continuation);
        moodCountMonthCoroutine.scope = (k.a.a0) obj;
        return (q.f.d_2<q.d_2>) (q.f.d_2) moodCountMonthCoroutine;
    }

    @Override
    public final Object i(Object obj) {
        StatusViewModel statusViewModel = this.viewModel;
        d.l.e.t.e.x0(obj);
        DiaryRepository diaryRepository = new DiaryRepository();
        // monthMillisLiveData must already hold a value; a null there throws on longValue().
        long longValue = ((Number) statusViewModel.monthMillisLiveData.e()).longValue();
        // Period code 2 is also used by DiaryListMonthCoroutine and filterByMood, so all three
        // work on the same window.
        Calendar periodStart = DateUtils.getPeriodStart(longValue, 2);
        Calendar periodEnd = DateUtils.getPeriodEnd(longValue, 2);
        ArrayList<CountData> arrayList = new ArrayList<>();
        diaryRepository.realm.E();
        p.b.a0 realm = diaryRepository.realm;
        realm.d();
        RealmQuery realmQuery = new RealmQuery<>(realm, Mood.class);
        realmQuery.i(10L);
        p.b.y moods = realmQuery.f();
        int size = moods.size();
        for (int i = 0; i < size; i++) {
            long longValue2 = ((Mood) moods.get(i)).getId();
            String icon = ((Mood) moods.get(i)).getIcon();
            String name = ((Mood) moods.get(i)).getName();
            p.b.a0 realm2 = diaryRepository.realm;
            RealmQuery query = d.c.b.a.a.R(realm2, realm2, Diary.class);
            Long id = ((Mood) moods.get(i)).getId();
            query.b.d();
            query.e("mood.id", id);
            query.b.d();
            // Each mood runs its own query, one per mood; a mood with no diaries in the window
            // still gets an entry, with a count of 0.
            query.a("createdTime", periodStart.getTimeInMillis(), periodEnd.getTimeInMillis());
            arrayList.add(new CountData(longValue2, icon, name, query.f().size()));
        }
        return arrayList;
    }
}
