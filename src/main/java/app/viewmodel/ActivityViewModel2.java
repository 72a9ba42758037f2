/*
 * Keeps one ArrayList of ActivityDiary in a LiveData and refills it from DiaryRepository; the
 * delete and rename actions call reloadActivities after their changes.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;

import app.db.DiaryRepository;
import app.ui.dialog.HomeViewModel;

import com.lorneza.dinotes.model.ActivityDiary;

import java.util.ArrayList;

public final class ActivityViewModel2 extends HomeViewModel {
    public MutableLiveData<ArrayList<ActivityDiary>> activitiesLiveData;
    public long activityId;

    public ActivityViewModel2() {
        MutableLiveData<ArrayList<ActivityDiary>> mutableLiveData = new MutableLiveData();
        this.activitiesLiveData = mutableLiveData;
        mutableLiveData.setValue(new ArrayList());
        reloadActivities();
    }

    /**
     * Clears and refills the same list instead of calling setValue, so observers are not notified
     * by this call alone; addAll needs the non-null list the constructor sets.
     */
    public final void reloadActivities() {
        ArrayList current = this.activitiesLiveData.getValue();
        if (current != null) {
            ((ArrayList) current).clear();
        }
        ((ArrayList) this.activitiesLiveData.getValue()).addAll(new DiaryRepository().getActivities());
    }
}
