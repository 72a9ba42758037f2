/*
 * Runs the same Diary query steps by id as DeleteDiaryAction, then lowers the owning
 * EntryViewModel's diaryCount and passes the delete-success string with a theme colour resource to
 * MediaSessionCompat.D0.
 */
package app.viewmodel;

import android.content.Context;
import android.support.v4.media.session.MediaSessionCompat;
import android.util.TypedValue;

import androidx.lifecycle.MutableLiveData;

import com.firemobile.writediary.dinotes.R;
import com.lorneza.dinotes.base.GlobalApp;
import com.lorneza.dinotes.model.Diary;

import io.realm.RealmQuery;

public final class DeleteDiaryCountAction implements p.b.a0.a {
    public final long diaryId;
    public final EntryViewModel owner;

    public DeleteDiaryCountAction(EntryViewModel entryViewModel, long id) {
        this.owner = entryViewModel;
        this.diaryId = id;
    }

    @Override
    public final void a(p.b.a0 realm) {
        RealmQuery query = d.c.b.a.a.R(realm, realm, Diary.class);
        Long valueOf = Long.valueOf(this.diaryId);
        query.b.d();
        query.e("id", valueOf);
        query.f().d();
        MutableLiveData<Integer> mutableLiveData = this.owner.diaryCount;
        // Lowers the count by exactly one per call, whatever its value, e.g. 5 becomes 4;
        // diaryCount must already hold a value, and setValue requires the main thread.
        mutableLiveData.setValue(Integer.valueOf(((Number) mutableLiveData.getValue()).intValue() - 1));
        Context context = GlobalApp.getInstance().currentActivity;
        int resourceId;
        if (context != null) {
            TypedValue typedValue = new TypedValue();
            context.getTheme().resolveAttribute(R.attr.themePrimary, typedValue, true);
            resourceId = typedValue.resourceId;
        } else {
            // Fallback colour when no activity is current, so there is no theme to resolve.
            resourceId = R.color.colorAccent;
        }
        MediaSessionCompat.D0(R.string.toast_delete_success, resourceId);
    }
}
