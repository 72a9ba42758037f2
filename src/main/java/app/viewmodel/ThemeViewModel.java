/*
 * Exposes the app's themes as a LiveData list copied from GlobalApp's themes at construction.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;

import app.ui.dialog.HomeViewModel;

import com.lorneza.dinotes.base.GlobalApp;
import com.lorneza.dinotes.model.Theme;

import java.util.ArrayList;
import java.util.List;

public final class ThemeViewModel extends HomeViewModel {
    public MutableLiveData<List<Theme>> themesLiveData = new MutableLiveData();

    public ThemeViewModel() {
        new MutableLiveData();
        new MutableLiveData(false);
        // Set before filling, since addAll works on the list getValue returns.
        this.themesLiveData.setValue(new ArrayList());
        ((List) this.themesLiveData.getValue()).addAll(GlobalApp.getInstance().themes);
    }
}
