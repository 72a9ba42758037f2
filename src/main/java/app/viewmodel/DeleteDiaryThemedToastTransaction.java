/*
 * Body matches DeleteDiaryAndToastTransaction step for step: a Diary query on id with diaryId, d()
 * on the result, a theme-based or accent color passed with the delete-success string to
 * MediaSessionCompat.D0, and a MessageEvent with code 8 on the default EventBus.
 */
package app.viewmodel;

import android.content.Context;
import android.support.v4.media.session.MediaSessionCompat;
import android.util.TypedValue;

import com.firemobile.writediary.dinotes.R;
import com.lorneza.dinotes.base.GlobalApp;
import com.lorneza.dinotes.model.Diary;
import com.lorneza.dinotes.model.MessageEvent;

import io.realm.RealmQuery;

public final class DeleteDiaryThemedToastTransaction implements p.b.a0.a {
    public final long diaryId;

    public DeleteDiaryThemedToastTransaction(long diaryId) {
        this.diaryId = diaryId;
    }

    @Override
    public final void a(p.b.a0 realm) {
        RealmQuery query = d.c.b.a.a.R(realm, realm, Diary.class);
        Long id = diaryId;
        query.b.d();
        query.e("id", id);
        query.f().d();
        Context context = GlobalApp.getInstance().currentActivity;
        // Toast color follows the current theme when an activity is available.
        int color;
        if (context != null) {
            TypedValue value = new TypedValue();
            context.getTheme().resolveAttribute(R.attr.themePrimary, value, true);
            // resourceId is a resource id, the same kind of value as R.color.colorAccent in the
            // other branch, so D0 receives one kind of argument either way.
            color = value.resourceId;
        } else {
            color = R.color.colorAccent;
        }
        MediaSessionCompat.D0(R.string.toast_delete_success, color);
        // Comes last, after the toast call.
        org.greenrobot.eventbus.EventBus.getDefault().post(new MessageEvent(8, 0L, null, 4, null));
    }
}
