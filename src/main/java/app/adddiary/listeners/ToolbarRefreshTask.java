package app.adddiary.listeners;

import android.view.View;

import com.lorneza.dinotes.ui.fragment.add_diary.AddDiaryFragment;

import app.util2.TaskScheduler;

/**
 * Hides the container and shows the second tool row while the search input
 * is not focused.
 */
public final class ToolbarRefreshTask implements TaskScheduler.Work {

    public final AddDiaryFragment fragment;

    public ToolbarRefreshTask(AddDiaryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onWork() {
        // Nothing changes while the search input has focus.
        if (fragment.hasProgressDialog && !fragment.getBinding().searchInput.isFocused()) {
            // INVISIBLE keeps the container's layout space, unlike GONE.
            fragment.getBinding().container.setVisibility(View.INVISIBLE);
            fragment.getBinding().toolRow2.setVisibility(View.VISIBLE);
        }
    }
}
