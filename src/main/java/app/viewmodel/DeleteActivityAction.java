/*
 * Action handed a realm: it builds an ActivityDiary query from the "id" field and activityId and
 * runs its steps, passes the delete-success string and a theme colour resource to
 * MediaSessionCompat.D0, then refreshes the owning ActivityViewModel2 list and posts MessageEvent
 * code 14 on the default EventBus.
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

public final class DeleteActivityAction implements p.b.a0.a {
    public final long activityId;
    public final ActivityViewModel2 owner;

    public DeleteActivityAction(ActivityViewModel2 activityViewModel2, long id) {
        this.owner = activityViewModel2;
        this.activityId = id;
    }

    @Override
    public final void a(p.b.a0 realm) {
        RealmQuery query = d.c.b.a.a.R(realm, realm, ActivityDiary.class);
        Long valueOf = Long.valueOf(this.activityId);
        query.b.d();
        query.e("id", valueOf);
        query.f().d();
        Context context = GlobalApp.getInstance().currentActivity;
        int resourceId;
        // With no current activity there is no theme to resolve, so R.color.colorAccent is used;
        // otherwise themePrimary is resolved with references followed and its resourceId taken.
        if (context != null) {
            TypedValue typedValue = new TypedValue();
            context.getTheme().resolveAttribute(R.attr.themePrimary, typedValue, true);
            resourceId = typedValue.resourceId;
        } else {
            resourceId = R.color.colorAccent;
        }
        MediaSessionCompat.D0(R.string.toast_delete_success, resourceId);
        Thread.currentThread().getName();
        // Reloading comes after the query steps so the refilled list reads the state they leave.
        this.owner.reloadActivities();
        org.greenrobot.eventbus.EventBus.getDefault().post(new MessageEvent(14, 0L, null, 4, null));
    }
}
