/*
 * Holds an activity list, a mood list and a selected count as LiveData; loadActivities fills the
 * activity list from DiaryRepository with every entry marked selected.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.lorneza.dinotes.model.ActivityDiary;
import com.lorneza.dinotes.model.Mood;

import app.db.DiaryRepository;
import app.ui.dialog.HomeViewModel;

import java.util.ArrayList;
import java.util.List;

public final class ActivityViewModel extends HomeViewModel {
    public MutableLiveData<List<ActivityDiary>> activities = new MutableLiveData<>();
    public MutableLiveData<List<Mood>> moods = new MutableLiveData<>();
    public MutableLiveData<Integer> selectedCount = new MutableLiveData<>();

    /**
     * Both lists start empty rather than unset, so observers can read them before loadActivities
     * runs; selectedCount has no value until set elsewhere.
     */
    public ActivityViewModel() {
        activities.setValue(new ArrayList<>());
        moods.setValue(new ArrayList<>());
    }

    public final void loadActivities() {
        List<ActivityDiary> activities = new DiaryRepository().getActivities();
        int size = activities.size();
        for (int i = 0; i < size; i++) {
            activities.get(i).setSelected(true);
        }
        // postValue lets this run off the main thread; observers get the list only after every
        // item is marked.
        this.activities.postValue(activities);
    }
}
