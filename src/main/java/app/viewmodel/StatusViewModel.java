/*
 * Holds the chosen month millis and selection flags, fills countsByMoodLiveData at construction
 * with one zero-count CountData per Mood, and through loadDiariesForMood publishes the sorted
 * diaries of one mood inside the period window around monthMillisLiveData. DiaryListMonthCoroutine
 * and MoodCountMonthCoroutine read monthMillisLiveData from this view model and use the same
 * window code 2.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.firemobile.writediary.dinotes.R;
import com.lorneza.dinotes.base.GlobalApp;
import com.lorneza.dinotes.model.CountData;
import com.lorneza.dinotes.model.Diary;
import com.lorneza.dinotes.model.Mood;

import app.db.DiaryRepository;
import app.ui.dialog.HomeViewModel;
import app.util.DateUtils;

import io.realm.RealmQuery;
import io.realm.internal.ObservableCollection;
import io.realm.internal.OsResults;
import io.realm.internal.OsSharedRealm;
import io.realm.internal.Table;
import io.realm.internal.TableQuery;
import io.realm.internal.core.DescriptorOrdering;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public final class StatusViewModel extends HomeViewModel {
    public MutableLiveData<List<Diary>> diariesLiveData = new MutableLiveData();
    public MutableLiveData<ArrayList<CountData>> countsByMoodLiveData = new MutableLiveData();
    /**
     * Starts with no value; loadDiariesForMood and both coroutines unbox it, so it must be set
     * before they run.
     */
    public MutableLiveData<Long> monthMillisLiveData = new MutableLiveData();
    public MutableLiveData<Boolean> isMonthSelected;
    public MutableLiveData<Boolean> isMoodSelected;
    public MutableLiveData<Long> selectedMoodIdLiveData;
    public MutableLiveData<List<Diary>> allDiariesLiveData = new MutableLiveData();
    public MutableLiveData<Boolean> isFilterLoading = new MutableLiveData();
    public MutableLiveData<String> filterLabelLiveData = new MutableLiveData();
    public MutableLiveData<Integer> pageCountLiveData = new MutableLiveData();
    public MutableLiveData<String> titleLiveData = new MutableLiveData();

    public StatusViewModel() {
        MutableLiveData<Boolean> mutableLiveData = new MutableLiveData();
        mutableLiveData.setValue(Boolean.FALSE);
        this.isMonthSelected = mutableLiveData;
        MutableLiveData<Boolean> mutableLiveData2 = new MutableLiveData();
        mutableLiveData2.setValue(Boolean.FALSE);
        this.isMoodSelected = mutableLiveData2;
        MutableLiveData<Long> mutableLiveData3 = new MutableLiveData();
        mutableLiveData3.setValue(-1L);
        this.selectedMoodIdLiveData = mutableLiveData3;
        this.allDiariesLiveData.setValue(new ArrayList());
        this.filterLabelLiveData.setValue(GlobalApp.getAppContext().getString(R.string.status_filter_by_month));
        MutableLiveData<ArrayList<CountData>> mutableLiveData4 = this.countsByMoodLiveData;
        // Field initializers run before the constructor body, so this is never null here and the
        // moods are always loaded.
        if (mutableLiveData4 != null) {
            DiaryRepository diaryRepository = new DiaryRepository();
            ArrayList<CountData> arrayList = new ArrayList<>();
            p.b.a0 realm = diaryRepository.realm;
            realm.d();
            // query all moods and load the results right away
            DescriptorOrdering ordering = new DescriptorOrdering();
            TableQuery tableQuery;
            if (!p.b.h0.class.isAssignableFrom(Mood.class)) {
                tableQuery = null;
            } else {
                Table table = realm.n.e(Mood.class).c_3;
                long nativeWhere = table.nativeWhere(table.b);
                tableQuery = new TableQuery(table.f, table, nativeWhere);
            }
            realm.d();
            realm.a();
            OsSharedRealm sharedRealm = realm.i_2;
            int resultsMode = OsResults.m;
            tableQuery.a();
            long nativeCreateResults = OsResults.nativeCreateResults(sharedRealm.getNativePtr(), tableQuery.f, ordering.b);
            Table resultsTable = tableQuery.b;
            OsResults results = new OsResults(sharedRealm, resultsTable, nativeCreateResults);
            p.b.y moods = new p.b.m0<>(realm, results, Mood.class);
            moods.b.d();
            OsResults osResults = moods.h;
            // osResults.i guards the evaluate-and-register step: the query is evaluated and the
            // listener added only while it is false, and it is then set true so this happens once
            // per results object.
            boolean loaded = osResults.i;
            if (!loaded) {
                OsResults.nativeEvaluateQueryIfNeeded(osResults.b, false);
                p.b.x0.d_2 listener = new p.b.x0.d_2();
                if (!osResults.i) {
                    osResults.i = true;
                    osResults.k.b(new ObservableCollection.a(listener));
                }
            }
            int size = moods.size();
            // Counts start at 0 for every mood; MoodCountMonthCoroutine builds CountData with the
            // same fields but real counts for the window.
            for (int i = 0; i < size; i++) {
                arrayList.add(new CountData(((Mood) moods.get(i)).getId(), ((Mood) moods.get(i)).getIcon(), ((Mood) moods.get(i)).getName(), 0));
            }
            // postValue may be called from any thread and delivers the list on the main thread
            // later, so getValue may not return it right after the constructor.
            mutableLiveData4.postValue(arrayList);
        }
    }

    public final void loadDiariesForMood(final long moodId) {
        final MutableLiveData<List<Diary>> mutableLiveData = this.diariesLiveData;
        // Always non-null here as well, since the field is initialized at declaration.
        if (mutableLiveData != null) {
            DiaryRepository diaryRepository = new DiaryRepository();
            long longValue = ((Number) this.monthMillisLiveData.getValue()).longValue();
            Calendar periodStart = DateUtils.getPeriodStart(longValue, 2);
            Calendar periodEnd = DateUtils.getPeriodEnd(longValue, 2);
            p.b.a0 realm = diaryRepository.realm;
            RealmQuery query = d.c.b.a.a.R(realm, realm, Diary.class);
            // Window and repository sort match DiaryListMonthCoroutine; the "mood.id" step is then
            // added with moodId.
            query.a("createdTime", periodStart.getTimeInMillis(), periodEnd.getTimeInMillis());
            query.l(diaryRepository.sortFields, diaryRepository.sortOrders);
            Long id = moodId;
            query.b.d();
            query.e("mood.id", id);
            // The result of query.f() is stored as-is rather than added to a new ArrayList as in
            // DiaryListMonthCoroutine; setValue requires the main thread.
            mutableLiveData.setValue(query.f());
        }
    }
}
