package app.adddiary.listeners;

import androidx.lifecycle.Observer;

import com.lorneza.dinotes.ui.fragment.add_diary.AddDiaryFragment;

/**
 * Reloads the fragment's view model whenever the observed id changes.
 */
public final class ReloadObserver implements Observer {

    public final AddDiaryFragment fragment;

    public ReloadObserver(AddDiaryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object data) {
        // Any emitted value triggers a reload. The id is only cast, so a non-Long value throws.
        Long resumeId = (Long) data;
        fragment.viewModel.reload();
    }
}
