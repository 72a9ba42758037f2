/*
 * Keeps the fragment's pendingShareText in step with an observed LiveData, with each emission
 * replacing the previous value.
 */
package app.adddiary.listeners;

import androidx.lifecycle.Observer;

import com.lorneza.dinotes.ui.fragment.add_diary.AddDiaryFragment;

/**
 * Stores each observed string in {@code fragment.pendingShareText}.
 */
public final class TitleObserver implements Observer {

    public final AddDiaryFragment fragment;

    public TitleObserver(AddDiaryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object data) {
        // A null emission is stored as null; a value that is not a String throws
        // ClassCastException.
        fragment.pendingShareText = (String) data;
    }
}
