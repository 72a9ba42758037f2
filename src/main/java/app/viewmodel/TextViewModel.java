/*
 * Holds one String LiveData that starts empty, not unset.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;

import app.ui.dialog.HomeViewModel;

public final class TextViewModel extends HomeViewModel {
    public MutableLiveData<String> text = new MutableLiveData<>();

    public TextViewModel() {
        text.setValue("");
    }
}
