/*
 * Transaction body that builds an ActivityDiary from a DefaultData's icon and name, passes it to
 * realm.j0, posts a MessageEvent with code 5 on the default EventBus, then calls onBackPressed on
 * the given activity. The id and sort number each come from a query on existing ActivityDiary
 * rows.
 */
package app.viewmodel;

import android.app.Activity;

import com.lorneza.dinotes.model.ActivityDiary;
import com.lorneza.dinotes.model.DefaultData;
import com.lorneza.dinotes.model.MessageEvent;

import io.realm.RealmQuery;

public final class AddActivityTransaction implements p.b.a0.a {
    public final DefaultData data;
    public final Activity activity;

    public AddActivityTransaction(DefaultData data, Activity activity) {
        this.data = data;
        this.activity = activity;
    }

    // Stores the new activity with the next free id and the last position.
    @Override
    public final void a(p.b.a0 realm) {
        realm.d();
        Number maxId = new RealmQuery<>(realm, ActivityDiary.class).j("id");
        // id is 1 when the first query returns null; otherwise it is one more than the re-queried
        // value, so a result of 7 gives 8.
        long id = 1L;
        if (maxId != null) {
            realm.d();
            Number currentMaxId = new RealmQuery<>(realm, ActivityDiary.class).j("id");
            if (currentMaxId == null) {
                throw null;
            }
            id = currentMaxId.longValue() + 1L;
        }
        String icon = data.getIcon();
        String name = data.getName();
        realm.d();
        int sortNumber;
        // Same rule for the sort number: null gives 1, and a result of 4 gives 5.
        if (new RealmQuery<>(realm, ActivityDiary.class).j("position") != null) {
            realm.d();
            Number maxPosition = new RealmQuery<>(realm, ActivityDiary.class).j("position");
            if (maxPosition == null) {
                throw null;
            }
            sortNumber = maxPosition.intValue() + 1;
        } else {
            sortNumber = 1;
        }
        realm.j0(new ActivityDiary(id, icon, name, sortNumber, false, 16, null));
        org.greenrobot.eventbus.EventBus.getDefault().post(new MessageEvent(5, 0L, "", 2, null));
        Activity activity = this.activity;
        // With a null activity the record is still written and the event still posted; only the
        // back press is skipped.
        if (activity != null) {
            activity.onBackPressed();
        }
    }
}
