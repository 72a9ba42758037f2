package app.adddiary.listeners;

import androidx.lifecycle.Observer;

import com.lorneza.dinotes.ui.fragment.add_diary.AddDiaryFragment;

public final class RefreshObserver implements Observer {
    public final AddDiaryFragment fragment;

    public RefreshObserver(AddDiaryFragment addDiaryFragment) {
        this.fragment = addDiaryFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        // The emitted value is ignored; any change recomputes the end time.
        AddDiaryFragment addDiaryFragment = this.fragment;
        addDiaryFragment.viewModel.updateEndTime();
    }
}
