/*
 * Pushes each new theme list from the view model into the fragment's adapter, which
 * ThemeClickListener later indexes by position.
 */
package app.ui.theme;

import androidx.lifecycle.Observer;

import com.lorneza.dinotes.model.Theme;

import java.util.List;

/**
 * Shows the view model's theme list in the adapter.
 */
public final class ThemeListObserver implements Observer<List<Theme>> {
    public final ThemeSelectionFragment fragment;

    public ThemeListObserver(ThemeSelectionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(List<Theme> themes) {
        fragment.adapter.themes = themes;
        // The whole list is swapped, so the whole list is redrawn.
        fragment.adapter.notifyDataSetChanged();
    }
}
