package app.adddiary.listeners;

import androidx.lifecycle.Observer;

import com.lorneza.dinotes.ui.fragment.add_diary.AddDiaryFragment;

/**
 * Recomputes the view model's end time whenever the observed start time changes.
 */
public final class ReloadObserver implements Observer {

    public final AddDiaryFragment fragment;

    public ReloadObserver(AddDiaryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object data) {
        // Any emitted value triggers the update. The value is only cast, so a non-Long value throws.
        Long resumeId = (Long) data;
        fragment.viewModel.updateEndTime();
    }
}
