/*
 * Data access for diaries, moods and activities, built on the Realm library. The realm field is
 * opened in the constructor from the app's configuration, and every method here uses it.
 * DiaryListFiller also reads sortFields and sortOrders from an instance of this class. The finder
 * methods build a RealmQuery for one model class, add range or id conditions, and return what
 * realm.Y or realm.S hands back. The two seeding methods first check whether their table is empty.
 * If it is, they build a fixed list of icon and name pairs from assets and string resources,
 * insert each entry through its own realm.p0 callback, and finish with closeRealm.
 */
package app.db;

import android.content.Context;

import com.firemobile.writediary.dinotes.R;
import com.lorneza.dinotes.base.GlobalApp;
import com.lorneza.dinotes.model.ActivityDiary;
import com.lorneza.dinotes.model.DefaultData;
import com.lorneza.dinotes.model.Diary;
import com.lorneza.dinotes.model.Mood;

import common.util.DataUtils;

import app.util.DateUtils;

import io.realm.RealmQuery;
import io.realm.internal.ObservableCollection;
import io.realm.internal.OsResults;
import io.realm.internal.OsSharedRealm;
import io.realm.internal.Table;
import io.realm.internal.TableQuery;
import io.realm.internal.core.DescriptorOrdering;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import p.b.a0;
import p.b.c0;
import p.b.e0;
import p.b.h0;
import p.b.m0;
import p.b.p0;
import p.b.y;

public final class DiaryRepository {

    /**
     * Set only in the constructor and used by every method below. The anonymous seeding callbacks
     * also read it through DiaryRepository.this rather than through their own parameter.
     */
    public a0 realm;
    /**
     * Taken from GlobalApp's realmConfiguration. Both the object itself and its c_3 value are
     * passed when realm is opened.
     */
    public e0 realmConfig;
    /**
     * Paired by index with sortOrders, so both arrays must keep the same length. The pair goes to
     * query.l in findDiariesByDay, findDiariesByActivity and DiaryListFiller, with createdTime
     * first and updatedTime second.
     */
    public final String[] sortFields = new String[]{"createdTime", "updatedTime"};
    /**
     * Both orders are DESCENDING. These arrays are shared instance fields, so changing an entry
     * changes it for every caller listed above.
     */
    public final p0[] sortOrders = new p0[]{p0.DESCENDING, p0.DESCENDING};

    /**
     * Each new repository opens its own handle through c0.c(...).b(...). The call passes the
     * configuration's c_3 value, true, the configuration itself, a0.class and OsSharedRealm.a.g.
     */
    public DiaryRepository() {
        realmConfig = GlobalApp.getInstance().realmConfiguration;
        // static reads done by the inlined instance lookup
        Object realmStatic = a0.o;
        List<WeakReference<c0>> cacheRefs = c0.e;
        realm = c0.c(realmConfig.c_3, true).b(realmConfig, a0.class, OsSharedRealm.a.g);
    }

    /**
     * This is also the finally step of insertDefaultActivities and genMoodData, so there it runs
     * even when an insert throws. close() is called only when realm.t() returns false.
     */
    public final void closeRealm() {
        if (!realm.t()) {
            realm.close();
        }
    }

    /**
     * Returns null when query.g() returns null for the id. Otherwise the found Diary is passed
     * through realm.S before it is returned, so callers must handle both cases.
     */
    public final Diary findDiary(final long id) {
        realm.E();
        RealmQuery<Diary> query = DataUtils.createQuery(realm, realm, Diary.class);
        query.b.d();
        query.e("id", Long.valueOf(id));
        Diary result = query.g();
        return result == null ? null : realm.S(result);
    }

    /**
     * Collects diaries whose createdTime lies between the millisecond values of
     * getPeriodStart(time, 0) and getPeriodEnd(time, 0), which query.a receives as lower and upper
     * bound. The shared sort arrays are then attached. The method never returns null: it always
     * returns the new ArrayList created here.
     */
    public final List<Diary> findDiariesByDay(final long time) {
        realm.E();
        final Calendar start = DateUtils.getPeriodStart(time, 0);
        final Calendar end = DateUtils.getPeriodEnd(time, 0);
        List<Diary> results = new ArrayList<>();
        final RealmQuery<Diary> query = DataUtils.createQuery(realm, realm, Diary.class);
        query.a("createdTime", start.getTimeInMillis(), end.getTimeInMillis());
        query.l(sortFields, sortOrders);
        m0<Diary> realmResults = query.f();
        results.addAll(realm.Y(realmResults));
        return results;
    }

    /**
     * Works like findDiariesByDay, with two differences: it uses mode 1 instead of 0 for the
     * period bounds, and it adds a second condition on the linked activities.
     */
    public final List<Diary> findDiariesByActivity(long activityId, long time) {
        final Calendar start = DateUtils.getPeriodStart(time, 1);
        final Calendar end = DateUtils.getPeriodEnd(time, 1);
        List<Diary> results = new ArrayList<>();
        final RealmQuery<Diary> query = DataUtils.createQuery(realm, realm, Diary.class);
        // The upper bound is the end calendar's millis plus 86,400,000 (24 hours) minus 60,000
        // (one minute), i.e. 23 h 59 min later. For example, if getPeriodEnd yields midnight at
        // the start of a day, the bound becomes 23:59 of that same day.
        query.a("createdTime", start.getTimeInMillis(), end.getTimeInMillis()
                + 86400000 - 60000);
        query.b.d();
        // The dotted path reaches through each diary's listActivities link to the linked
        // activities' id field. The activity id is therefore checked against linked rows, not
        // against a column on Diary itself.
        query.e("listActivities.id", Long.valueOf(activityId));
        query.l(sortFields, sortOrders);
        m0<Diary> realmResults = query.f();
        results.addAll(realm.Y(realmResults));
        return results;
    }

    /**
     * Unlike findDiary, the Mood from query.g() is returned directly, with no realm.S step. Null
     * comes back whenever g() returns null.
     */
    public final Mood findMoodById(long id) {
        realm.E();
        final RealmQuery<Mood> query = DataUtils.createQuery(realm, realm, Mood.class);
        query.b.d();
        query.e("id", Long.valueOf(id));
        return query.g();
    }

    /**
     * Seeds the ActivityDiary table with 18 built-in activities, but only when it has no rows yet.
     * Each entry's icon is an asset image run through DateUtils.encodeImageToBase64, and its name
     * is a string resource read from the passed context.
     */
    public final void insertDefaultActivities(Context context) {
        // load every stored activity to see whether the defaults are already there
        realm.d();
        // No descriptors are added to this DescriptorOrdering, so the results built from it carry
        // no ordering; only their size is used below.
        DescriptorOrdering ordering = new DescriptorOrdering();
        TableQuery tableQuery;
        if (!h0.class.isAssignableFrom(ActivityDiary.class)) {
            tableQuery = null;
        } else {
            Table table = realm.n.e(ActivityDiary.class).c_3;
            long nativeWhere = table.nativeWhere(table.b);
            tableQuery = new TableQuery(table.f, table, nativeWhere);
        }
        realm.d();
        realm.a();
        OsSharedRealm sharedRealm = realm.i_2;
        int resultsMode = OsResults.m;
        tableQuery.a();
        long nativeResults = OsResults.nativeCreateResults(sharedRealm.getNativePtr(), tableQuery.f, ordering.b);
        OsResults osResults = new OsResults(sharedRealm, tableQuery.b, nativeResults);
        y realmResults = new m0<>(realm, osResults, ActivityDiary.class);
        realmResults.b.d();
        OsResults loadedResults = realmResults.h;
        // This block runs only while the results flag i is false and sets that flag to true, so
        // the callback registration happens at most once for these results.
        if (!loadedResults.i) {
            OsResults.nativeEvaluateQueryIfNeeded(loadedResults.b, false);
            p.b.x0.d_2 changeCallback = new p.b.x0.d_2();
            if (!loadedResults.i) {
                loadedResults.i = true;
                loadedResults.k.b(new ObservableCollection.a(changeCallback));
            }
        }
        // Any existing row, including ones the user created, stops seeding entirely. This early
        // return also comes before the try, so closeRealm is not called on this path.
        if (realmResults.size() > 0) {
            return;
        }
        // The loop below inserts entries in the order they are added here.
        final List<DefaultData> defaultActivities = new ArrayList<>();
        defaultActivities.add(new DefaultData(DateUtils.encodeImageToBase64(DataUtils.openAsset(context, "activities/Action/ic_w_running.png", "context.assets.open(\"${A\u2026R_ACT}/ic_w_running.png\")")), context.getString(R.string.name_mood_running)));
        defaultActivities.add(new DefaultData(DateUtils.encodeImageToBase64(DataUtils.openAsset(context, "activities/Action/ic_w_dancing.png", "context.assets.open(\"${A\u2026R_ACT}/ic_w_dancing.png\")")), context.getString(R.string.name_mood_dancing)));
        defaultActivities.add(new DefaultData(DateUtils.encodeImageToBase64(DataUtils.openAsset(context, "activities/Action/ic_w_sleeping_in_bed.png", "context.assets.open(\"${A\u2026c_w_sleeping_in_bed.png\")")), context.getString(R.string.name_mood_sleeping)));
        defaultActivities.add(new DefaultData(DateUtils.encodeImageToBase64(DataUtils.openAsset(context, "activities/Medical/quarantine.png", "context.assets.open(\"${A\u2026R_VIRUS}/quarantine.png\")")), context.getString(R.string.name_mood_quarantine)));
        defaultActivities.add(new DefaultData(DateUtils.encodeImageToBase64(DataUtils.openAsset(context, "activities/Medical/respirator.png", "context.assets.open(\"${A\u2026R_VIRUS}/respirator.png\")")), context.getString(R.string.name_mood_respirator)));
        defaultActivities.add(new DefaultData(DateUtils.encodeImageToBase64(DataUtils.openAsset(context, "activities/Medical/stay-at-home.png", "context.assets.open(\"${A\u2026VIRUS}/stay-at-home.png\")")), context.getString(R.string.name_mood_stay_home)));

        defaultActivities.add(new DefaultData(DateUtils.encodeImageToBase64(DataUtils.openAsset(context, "activities/Sport/Sport37.png", "context.assets.open(\"${A\u2026LDER_SPORT}/Sport37.png\")")), context.getString(R.string.name_mood_golf)));
        defaultActivities.add(new DefaultData(DateUtils.encodeImageToBase64(DataUtils.openAsset(context, "activities/Sport/Sport50.png", "context.assets.open(\"${A\u2026LDER_SPORT}/Sport50.png\")")), context.getString(R.string.name_mood_basketball)));
        defaultActivities.add(new DefaultData(DateUtils.encodeImageToBase64(DataUtils.openAsset(context, "activities/Sport/baseline_sports_handball_black_36dp.png", "context.assets.open(\"${A\u2026handball_black_36dp.png\")")), context.getString(R.string.name_mood_volleyball)));
        defaultActivities.add(new DefaultData(DateUtils.encodeImageToBase64(DataUtils.openAsset(context, "activities/Objects/icon129.png", "context.assets.open(\"${A\u2026ER_OBJECTS}/icon129.png\")")), context.getString(R.string.name_mood_television)));

        defaultActivities.add(new DefaultData(DateUtils.encodeImageToBase64(DataUtils.openAsset(context, "activities/Action/ic_w_meeting.png", "context.assets.open(\"${A\u2026R_ACT}/ic_w_meeting.png\")")), context.getString(R.string.name_mood_meeting)));
        defaultActivities.add(new DefaultData(DateUtils.encodeImageToBase64(DataUtils.openAsset(context, "activities/Food & Drink/ic_w_tea.png", "context.assets.open(\"${A\u2026LDER_FOOD}/ic_w_tea.png\")")), context.getString(R.string.name_mood_tea)));
        defaultActivities.add(new DefaultData(DateUtils.encodeImageToBase64(DataUtils.openAsset(context, "activities/Nature/ic_w_rain.png", "context.assets.open(\"${A\u2026R_NATURE}/ic_w_rain.png\")")), context.getString(R.string.name_mood_rain)));
        defaultActivities.add(new DefaultData(DateUtils.encodeImageToBase64(DataUtils.openAsset(context, "activities/Nature/ic_w_champagne.png", "context.assets.open(\"${A\u2026URE}/ic_w_champagne.png\")")), context.getString(R.string.name_mood_champagne)));

        defaultActivities.add(new DefaultData(DateUtils.encodeImageToBase64(DataUtils.openAsset(context, "activities/Sport/Sport38.png", "context.assets.open(\"${A\u2026LDER_SPORT}/Sport38.png\")")), context.getString(R.string.name_mood_football)));
        defaultActivities.add(new DefaultData(DateUtils.encodeImageToBase64(DataUtils.openAsset(context, "activities/Sport/Sport15.png", "context.assets.open(\"${A\u2026LDER_SPORT}/Sport15.png\")")), context.getString(R.string.name_mood_pool)));
        defaultActivities.add(new DefaultData(DateUtils.encodeImageToBase64(DataUtils.openAsset(context, "activities/Vehicle/ic_motorcycle_black_48dp.png", "context.assets.open(\"${A\u2026torcycle_black_48dp.png\")")), context.getString(R.string.name_mood_pray)));

        defaultActivities.add(new DefaultData(DateUtils.encodeImageToBase64(DataUtils.openAsset(context, "activities/Vehicle/ic_local_taxi_black_48dp.png", "context.assets.open(\"${A\u2026cal_taxi_black_48dp.png\")")), context.getString(R.string.name_mood_taxi)));

        // The try wraps the whole loop. If any p0 call throws, its stack trace is printed and the
        // remaining entries are not attempted. The finally then closes the realm either way.
        try {
            for (int i = 0, len = defaultActivities.size(); i < len; i++) {
                // The loop index is copied into a final local because the anonymous callback can
                // capture only effectively final variables.
                final int position = i;
                realm.p0(new a0.a() {
                    @Override
                    public void a(a0 realm) {
                        DiaryRepository.this.realm.d();
                        // If j("id") returns null, the id is 1; otherwise it is the returned
                        // number plus 1, so a returned 7 gives id 8. The query is built a second
                        // time to read that value.
                        Number maxId = new RealmQuery<>(DiaryRepository.this.realm, ActivityDiary.class).j("id");
                        long id = 1L;
                        if (maxId != null) {
                            DiaryRepository.this.realm.d();
                            id = new RealmQuery<>(DiaryRepository.this.realm, ActivityDiary.class).j("id").longValue() + 1L;
                        }
                        String icon = defaultActivities.get(position).getIcon();
                        String name = defaultActivities.get(position).getName();
                        DiaryRepository.this.realm.d();
                        int activityPosition;
                        // Position follows the same rule over the position field: null gives 1,
                        // and a returned 5 gives 6.
                        if (new RealmQuery<>(DiaryRepository.this.realm, ActivityDiary.class).j("position") != null) {
                            DiaryRepository.this.realm.d();
                            activityPosition = new RealmQuery<>(DiaryRepository.this.realm, ActivityDiary.class).j("position").intValue() + 1;
                        } else {
                            activityPosition = 1;
                        }
                        ActivityDiary activity = new ActivityDiary(id, icon, name, activityPosition, false);
                        // The object carries the computed id and position plus false. It is handed
                        // to the callback's own realm parameter through j0, while the lookups
                        // above go through the repository's field.
                        realm.j0(activity);
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            closeRealm();
        }
    }

    /**
     * Seeds the Mood table with 10 built-in moods. It follows the same empty check, early return,
     * per-entry p0 callback and try/finally as insertDefaultActivities. Icons come from the passed
     * context's assets, while names come from GlobalApp.getAppContext() string resources.
     */
    public final void genMoodData(Context context) {
        // load every stored mood to see whether the defaults are already there
        realm.d();
        DescriptorOrdering ordering = new DescriptorOrdering();
        TableQuery tableQuery;
        if (!h0.class.isAssignableFrom(Mood.class)) {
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
        long nativeResults = OsResults.nativeCreateResults(sharedRealm.getNativePtr(), tableQuery.f, ordering.b);
        OsResults osResults = new OsResults(sharedRealm, tableQuery.b, nativeResults);
        y realmResults = new m0<>(realm, osResults, Mood.class);
        realmResults.b.d();
        OsResults loadedResults = realmResults.h;
        if (!loadedResults.i) {
            OsResults.nativeEvaluateQueryIfNeeded(loadedResults.b, false);
            p.b.x0.d_2 changeCallback = new p.b.x0.d_2();
            if (!loadedResults.i) {
                loadedResults.i = true;
                loadedResults.k.b(new ObservableCollection.a(changeCallback));
            }
        }
        // As with activities, any stored mood skips seeding and returns before closeRealm is
        // reached.
        if (realmResults.size() > 0) {
            return;
        }
        final List<DefaultData> defaultMoods = new ArrayList<>();
        defaultMoods.add(new DefaultData(DateUtils.encodeImageToBase64(DataUtils.openAsset(context, "moods/Mood_33.png", "context.assets.open(\"${A\u2026OLDER_MOOD}/Mood_33.png\")")), GlobalApp.getAppContext().getString(R.string.name_mood_smile)));
        defaultMoods.add(new DefaultData(DateUtils.encodeImageToBase64(DataUtils.openAsset(context, "moods/Mood_6.png", "context.assets.open(\"${A\u2026FOLDER_MOOD}/Mood_6.png\")")), GlobalApp.getAppContext().getString(R.string.name_mood_happy)));
        defaultMoods.add(new DefaultData(DateUtils.encodeImageToBase64(DataUtils.openAsset(context, "moods/Mood_16.png", "context.assets.open(\"${A\u2026OLDER_MOOD}/Mood_16.png\")")), GlobalApp.getAppContext().getString(R.string.name_mood_inlove)));
        defaultMoods.add(new DefaultData(DateUtils.encodeImageToBase64(DataUtils.openAsset(context, "moods/Mood_12.png", "context.assets.open(\"${A\u2026OLDER_MOOD}/Mood_12.png\")")), GlobalApp.getAppContext().getString(R.string.name_mood_cool)));

        defaultMoods.add(new DefaultData(DateUtils.encodeImageToBase64(DataUtils.openAsset(context, "moods/Mood_19.png", "context.assets.open(\"${A\u2026OLDER_MOOD}/Mood_19.png\")")), GlobalApp.getAppContext().getString(R.string.name_mood_amazed)));
        defaultMoods.add(new DefaultData(DateUtils.encodeImageToBase64(DataUtils.openAsset(context, "moods/Mood_24.png", "context.assets.open(\"${A\u2026OLDER_MOOD}/Mood_24.png\")")), GlobalApp.getAppContext().getString(R.string.name_mood_sick)));
        defaultMoods.add(new DefaultData(DateUtils.encodeImageToBase64(DataUtils.openAsset(context, "moods/Mood_34.png", "context.assets.open(\"${A\u2026OLDER_MOOD}/Mood_34.png\")")), GlobalApp.getAppContext().getString(R.string.name_mood_unamused)));
        defaultMoods.add(new DefaultData(DateUtils.encodeImageToBase64(DataUtils.openAsset(context, "moods/Mood_29.png", "context.assets.open(\"${A\u2026OLDER_MOOD}/Mood_29.png\")")), GlobalApp.getAppContext().getString(R.string.name_mood_weary)));

        defaultMoods.add(new DefaultData(DateUtils.encodeImageToBase64(DataUtils.openAsset(context, "moods/Mood_11.png", "context.assets.open(\"${A\u2026OLDER_MOOD}/Mood_11.png\")")), GlobalApp.getAppContext().getString(R.string.name_mood_angry)));
        defaultMoods.add(new DefaultData(DateUtils.encodeImageToBase64(DataUtils.openAsset(context, "moods/Mood_13.png", "context.assets.open(\"${A\u2026OLDER_MOOD}/Mood_13.png\")")), GlobalApp.getAppContext().getString(R.string.name_mood_sad)));

        try {
            for (int i = 0, len = defaultMoods.size(); i < len; i++) {
                final int position = i;
                realm.p0(new a0.a() {
                    @Override
                    public void a(a0 realm) {
                        DiaryRepository.this.realm.d();
                        long id;
                        // Only the id is derived here: a null from j("id") gives 1, and otherwise
                        // the value plus 1 is used. No position lookup is made.
                        if (new RealmQuery<>(DiaryRepository.this.realm, Mood.class).j("id") != null) {
                            DiaryRepository.this.realm.d();
                            id = new RealmQuery<>(DiaryRepository.this.realm, Mood.class).j("id").longValue() + 1L;
                        } else {
                            id = 1L;
                        }
                        // Every seeded mood gets 0 as its fourth constructor argument and false as
                        // its fifth.
                        Mood mood = new Mood(id, defaultMoods.get(position).getIcon(), defaultMoods.get(position).getName(), 0, false);
                        realm.j0(mood);
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            closeRealm();
        }
    }

    /**
     * Passes position with ASCENDING to query.k. It returns realm.Y's result directly, not a new
     * ArrayList as the diary finders do.
     */
    public final List<ActivityDiary> getActivities() {
        RealmQuery<ActivityDiary> query = DataUtils.createQuery(realm, realm, ActivityDiary.class);
        query.k("position", p0.ASCENDING);
        return realm.Y(query.f());
    }

    /**
     * Reads every Mood using the same all-rows results construction as genMoodData, with no
     * ordering descriptors, and returns realm.Y's result for it. Unlike genMoodData, it never
     * calls closeRealm.
     */
    public final List<Mood> getMoods() {
        realm.E();
        // load every stored mood
        realm.d();
        DescriptorOrdering ordering = new DescriptorOrdering();
        TableQuery tableQuery;
        if (!h0.class.isAssignableFrom(Mood.class)) {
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
        long nativeResults = OsResults.nativeCreateResults(sharedRealm.getNativePtr(), tableQuery.f, ordering.b);
        OsResults osResults = new OsResults(sharedRealm, tableQuery.b, nativeResults);
        y realmResults = new m0<>(realm, osResults, Mood.class);
        realmResults.b.d();
        OsResults loadedResults = realmResults.h;
        if (!loadedResults.i) {
            OsResults.nativeEvaluateQueryIfNeeded(loadedResults.b, false);
            p.b.x0.d_2 changeCallback = new p.b.x0.d_2();
            if (!loadedResults.i) {
                loadedResults.i = true;
                loadedResults.k.b(new ObservableCollection.a(changeCallback));
            }
        }
        return realm.Y(realmResults);
    }
}
