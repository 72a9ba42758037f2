/*
 * View model for one diary: loadDiary fetches diaryId into diaryLiveData, and deleteDiary hands a
 * DeleteDiaryAction to the repository realm, then schedules a follow-up that clears isDeleting and
 * posts MessageEvent codes 12 then 8.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;

import app.db.DiaryRepository;
import app.ui.dialog.HomeViewModel;
import app.util2.TaskScheduler;

import com.lorneza.dinotes.model.Diary;
import com.lorneza.dinotes.model.MessageEvent;

public final class DiaryViewModel2 extends HomeViewModel {
    public MutableLiveData<Diary> diaryLiveData = new MutableLiveData();
    public MutableLiveData<Boolean> isDeleting = new MutableLiveData(false);
    public MutableLiveData<Boolean> isSaved = new MutableLiveData(false);
    public MutableLiveData<Boolean> isEditing = new MutableLiveData(false);
    public Long diaryId;

    public final void deleteDiary(final long id) {
        this.repository.realm.p0(new DeleteDiaryAction(id));
        // Scheduled only after DeleteDiaryAction has been handed over, with a 500L delay argument;
        // its setValue needs TaskScheduler to call onWork on the main thread.
        TaskScheduler.getInstance().postDelayed(new TaskScheduler.Work() {
            @Override
            public final void onWork() {
                DiaryViewModel2.this.isDeleting.setValue(false);
                org.greenrobot.eventbus.EventBus.getDefault().post(new MessageEvent(12, 0L, "", 2, null));
                org.greenrobot.eventbus.EventBus.getDefault().post(new MessageEvent(8, 0L, "", 2, null));
            }
        }, 500L);
    }

    public final void loadDiary() {
        this.diaryLiveData.setValue(new DiaryRepository().findDiary(this.diaryId));
    }
}
