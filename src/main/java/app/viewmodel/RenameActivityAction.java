/*
 * Action handed a realm that takes query.g() from an ActivityDiary query on "id" with the owner's
 * activityId; only when that row's name differs from newName does it set the name, call realm.j0,
 * pass the rename string and a theme colour to MediaSessionCompat.D0, reload the owner's list and
 * post MessageEvent code 14.
 */
package app.viewmodel;

import android.content.Context;
import android.support.v4.media.session.MediaSessionCompat;
import android.util.TypedValue;

import com.firemobile.writediary.dinotes.R;
import com.lorneza.dinotes.base.GlobalApp;
import com.lorneza.dinotes.model.ActivityDiary;
import com.lorneza.dinotes.model.MessageEvent;

import io.realm.RealmQuery;

public final class RenameActivityAction implements p.b.a0.a {
    public final String newName;
    public final ActivityViewModel2 owner;

    public RenameActivityAction(ActivityViewModel2 activityViewModel2, String name) {
        this.owner = activityViewModel2;
        this.newName = name;
    }

    @Override
    public final void a(p.b.a0 realm) {
        RealmQuery query = d.c.b.a.a.R(realm, realm, ActivityDiary.class);
        // The id is read from the owner when the action runs, not when it is built.
        Long valueOf = this.owner.activityId;
        query.b.d();
        query.e("id", valueOf);
        ActivityDiary activityDiary = (ActivityDiary) query.g();
        String str = this.newName;
        // Objects.equals counts a missing row as a null name; renaming "Run" to "Run" stops here
        // with no toast, reload or event.
        if (!java.util.Objects.equals(activityDiary != null ? activityDiary.getName() : null, str)) {
            if (activityDiary != null) {
                activityDiary.setName(str);
            }
            realm.j0(activityDiary);

            Context context = GlobalApp.getInstance().currentActivity;
            int resourceId;
            if (context != null) {
                TypedValue typedValue = new TypedValue();
                context.getTheme().resolveAttribute(R.attr.themePrimary, typedValue, true);
                resourceId = typedValue.resourceId;
            } else {
                resourceId = R.color.colorAccent;
            }

            MediaSessionCompat.D0(R.string.toast_rename, resourceId);
            this.owner.reloadActivities();
            org.greenrobot.eventbus.EventBus.getDefault().post(new MessageEvent(14, 0L, null, 4, null));
        }
    }
}
