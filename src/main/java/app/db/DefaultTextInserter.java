/*
 * Writes one default Diary into the a0 given to a, after gathering its mood and activities. It
 * reads the Mood with id 1 and queries ActivityDiary rows with id below 10 through a separate
 * DiaryRepository. If the mood read gave null, it calls genMoodData and reads id 1 again. It then
 * creates a Diary whose id is one above the id query result. The entry is filled with the current
 * minute, the HTML body, a plain-text summary, the text length, the activities and the mood.
 */
package app.db;

import android.content.Context;
import android.os.Build;
import android.text.Html;
import android.text.Spanned;

import com.firemobile.writediary.dinotes.R;
import com.lorneza.dinotes.model.ActivityDiary;
import com.lorneza.dinotes.model.Diary;
import com.lorneza.dinotes.model.Mood;

import io.realm.RealmFieldType;
import io.realm.RealmQuery;
import io.realm.internal.ObservableCollection;
import io.realm.internal.OsResults;
import io.realm.internal.OsSharedRealm;
import io.realm.internal.Table;
import io.realm.internal.TableQuery;
import io.realm.internal.core.DescriptorOrdering;

import java.util.Calendar;

import p.b.a0;
import p.b.h0;
import p.b.l0;
import p.b.m0;
import p.b.y;

public final class DefaultTextInserter implements a0.a {

    public final DiaryRepository callback;
    public final Context context;
    /**
     * Changed in place by a, which overwrites its time with the current minute, so any holder of
     * this Calendar sees that change.
     */
    public final Calendar calendar;
    /**
     * HTML text stored unchanged as the diary body; the summary and text count come from its
     * rendered plain text.
     */
    public final String body;

    public DefaultTextInserter(DiaryRepository callback, Context context, Calendar calendar, String body) {
        this.callback = callback;
        this.context = context;
        this.calendar = calendar;
        this.body = body;
    }

    @Override
    public final void a(a0 realm) {

        // Look up the default mood
        Mood mo;
        {
            realm.d();
            RealmQuery realmQuery = new RealmQuery<>(realm, Mood.class);

            Long moodId = 1L;
            realmQuery.b.d();
            realmQuery.e("id", moodId);
            mo = (Mood) realmQuery.g();
        }

        // Query the activities with an id below 10
        y realm2;
        {
            // The activities query runs on the realm of a newly constructed DiaryRepository, not
            // on the a0 passed to a.
            DiaryRepository target = new DiaryRepository();
            target.realm.d();
            l0 schema;
            TableQuery tableQuery;
            DescriptorOrdering ordering = new DescriptorOrdering();
            // Schema and table query are set only when ActivityDiary is assignable to h0;
            // otherwise both stay null.
            if (!(h0.class.isAssignableFrom(ActivityDiary.class)))
            {
                schema = null;
                tableQuery = null;
            } else {
                schema = target.realm.n.e(ActivityDiary.class);
                Table table = schema.c_3;
                long nativeWhereClass = table.nativeWhere(table.b);
                tableQuery = new TableQuery(table.f, table, nativeWhereClass);
            }

            TableQuery query = tableQuery;
            target.realm.d();

            RealmFieldType ft = RealmFieldType.INTEGER;
            String pln = "id";

            p.b.x0.s.c colInf = schema.b(pln, ft);
            long[] ld = colInf.d();
            long[] ld2 = colInf.e();
            // Keeps rows whose integer id is below 10: ids 3 and 9 pass, 10 does not.
            query.nativeLess(query.f, ld, ld2, 10);

            query.g = false;

            target.realm.d();
            target.realm.a();
            {
                OsSharedRealm sharedRealm = target.realm.i_2;
                int i = OsResults.m;
                tableQuery.a();

                long rslt = OsResults.nativeCreateResults(sharedRealm.getNativePtr(), tableQuery.f, ordering.b);
                OsResults osRslt = new OsResults(sharedRealm, tableQuery.b, rslt);


                y realmRslt = new m0<>(target.realm, osRslt, ActivityDiary.class);
                realmRslt.b.d();
                OsResults results = realmRslt.h;

                // This block runs only while results.i is false, and i is set true before the
                // listener is added, so a later pass over the same results adds no second
                // listener.
                if (!results.i) {

                    OsResults.nativeEvaluateQueryIfNeeded(results.b, false);
                    final OsResults results2 = results;

                    p.b.x0.d_2 changeCallback = new p.b.x0.d_2();
                    if (!results2.i) {
                        results2.i = true;
                        results2.k.b(new ObservableCollection.a(changeCallback));
                    }
                }
                realm2 = realmRslt;
            }
        }


        // Create the default mood when it is missing
        {
            // Only when the first id 1 lookup gave null does this call genMoodData on the callback
            // and repeat the same lookup.
            if (mo == null) {
                this.callback.genMoodData(this.context);
                realm.d();
                RealmQuery moodQuery = new RealmQuery<>(realm, Mood.class);
                Long defaultMoodId = 1L;
                moodQuery.b.d();
                moodQuery.e("id", defaultMoodId);
                mo = (Mood) moodQuery.g();
            }
        }

        {
            Diary entity;
            {
                a0 target = realm;
                target.d();
                RealmQuery query = new RealmQuery<>(target, Diary.class);
                Number maxId = query.j("id");

                long primaryKeyValue;
                // The id query runs a second time, and that value is used: a result of 7 gives the
                // new Diary id 8, while a null first result gives 1.
                if (maxId != null) {
                    target.d();
                    query = new RealmQuery<>(target, Diary.class);
                    Number maxSecond = query.j("id");
                    if (maxSecond == null) {
                        throw null;
                    }

                    primaryKeyValue = maxSecond.longValue() + 1L;
                } else {

                    primaryKeyValue = 1L;
                }

                entity = target.m0(Diary.class, primaryKeyValue);
                Diary dbDiary = entity;
                Calendar calendar = this.calendar;
                // Sets the time to now, truncated to the minute: 10:15:42.318 becomes 10:15:00.000.
                calendar.setTimeInMillis(System.currentTimeMillis());
                calendar.set(Calendar.SECOND, 0);
                calendar.set(Calendar.MILLISECOND, 0);

                // Every ActivityDiary found above, with id below 10, goes into the new entry's
                // activity list.
                dbDiary.getListActivities().addAll(realm2);

                dbDiary.setCreatedTime(calendar.getTimeInMillis());
                // Updated time is one second after created time: created 10:15:00.000 gives
                // updated 10:15:01.000.
                dbDiary.setUpdatedTime(calendar.getTimeInMillis() + 1000L);
                dbDiary.setTitle(this.context.getString(R.string.title_template_diary_default));
                dbDiary.setBody(this.body);
                String body = dbDiary.getBody();

                CharSequence toHtml;

                // Before API level 24 the one-argument Html.fromHtml is used; from 24 on, flags 0
                // is passed, which is the legacy mode.
                if (Build.VERSION.SDK_INT < 24) {
                    Spanned html = Html.fromHtml(body);
                    toHtml = html;
                } else {
                    Spanned html = Html.fromHtml(body, 0);
                    toHtml = html;
                }
                String describe = toHtml.toString();
                // The summary is the first 100 characters of the rendered text: 250 characters
                // become 100, and 40 stay 40.
                dbDiary.setDescribe(describe.length() > 100 ? describe.substring(0, 100) : describe);
                dbDiary.setFavorite(true);
                dbDiary.setNote(true);

                // The text count is the full, untruncated rendered length, for example 250, not
                // the summary's 100.
                String str = Html.fromHtml(dbDiary.getBody()).toString();

                dbDiary.setTextCount(str.length());
                dbDiary.setCategory(null);

                dbDiary.setMood(mo);

            }
        }
    }
}
