/*
 * Holds one diary screen's state as LiveData: the diary, its mood and activities, start time,
 * duration and end time, favorite and note flags, and text content. Only updateEndTime derives a
 * value, setting endTime from startTime plus durationMillis.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.lorneza.dinotes.model.ActivityDiary;
import com.lorneza.dinotes.model.Diary;
import com.lorneza.dinotes.model.Mood;

import app.ui.dialog.HomeViewModel;

import java.util.ArrayList;

public final class DiaryViewModel extends HomeViewModel {
    public long diaryId;
    public MutableLiveData<Diary> diary = new MutableLiveData<>();
    public MutableLiveData<Mood> mood = new MutableLiveData<>();
    public MutableLiveData<ArrayList<ActivityDiary>> activities = new MutableLiveData<>();
    public MutableLiveData<Long> startTime = new MutableLiveData<>();
    public MutableLiveData<Long> durationMillis = new MutableLiveData<>();
    public MutableLiveData<Long> endTime = new MutableLiveData<>();
    public long page = 1L;
    public MutableLiveData<Boolean> favorite;
    public MutableLiveData<Boolean> note;
    public MutableLiveData<String> content;
    public String type;

    public DiaryViewModel() {
        // favorite and note both start false; content and type start empty.
        MutableLiveData<Boolean> mutableLiveData = new MutableLiveData<>();
        Boolean initial = Boolean.FALSE;
        mutableLiveData.setValue(initial);
        this.favorite = mutableLiveData;
        MutableLiveData<Boolean> mutableLiveData2 = new MutableLiveData<>();
        mutableLiveData2.setValue(initial);
        this.note = mutableLiveData2;
        // This constructor gives content its empty initial value at once, like the setValue calls
        // above.
        this.content = new MutableLiveData<>("");
        this.type = "";
    }

    /**
     * startTime and durationMillis must both be set first; a null in either raises
     * NullPointerException and leaves endTime unchanged. A start of 1,000,000 and a duration of
     * 60,000 give 1,060,000. setValue means this must run on the main thread.
     */
    public final void updateEndTime() {
        MutableLiveData<Long> mutableLiveData = this.endTime;
        Object start = this.startTime.getValue();
        if (start == null) {
            throw null;
        }
        long longValue = ((Number) start).longValue();
        Object duration = this.durationMillis.getValue();
        if (duration == null) {
            throw null;
        }
        mutableLiveData.setValue(((Number) duration).longValue() + longValue);
    }
}
