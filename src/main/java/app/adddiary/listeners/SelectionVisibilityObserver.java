/*
 * Observes the activity list and switches between the third tool row and the activity list view.
 * If any entry is selected, the list view is shown and its adapter is refreshed from the view
 * model; otherwise the tool row is shown again.
 */
package app.adddiary.listeners;

import android.view.View;
import androidx.lifecycle.Observer;

import app.databinding.EditorBinding;

import com.lorneza.dinotes.model.ActivityDiary;
import com.lorneza.dinotes.ui.fragment.add_diary.AddDiaryFragment;

import java.util.ArrayList;

public final class SelectionVisibilityObserver implements Observer {
    public final AddDiaryFragment fragment;

    public SelectionVisibilityObserver(AddDiaryFragment addDiaryFragment) {
        this.fragment = addDiaryFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        AddDiaryFragment addDiaryFragment = this.fragment;
        ArrayList list = (ArrayList) obj;
        // An empty list hides the list view and shows the tool row without touching the adapter.
        if (list.size() != 0) {
            boolean anySelected = false;
            // The loop stops at the first selected entry, so one selected activity out of five is
            // enough to show the list.
            for (int i = 0; i < list.size(); i++) {
                if (((ActivityDiary) list.get(i)).getSelected()) {
                    anySelected = true;
                    break;
                }
            }
            if (anySelected) {
                ((EditorBinding) addDiaryFragment.getBinding()).toolRow3.setVisibility(View.GONE);
                ((EditorBinding) addDiaryFragment.getBinding()).list.setVisibility(View.VISIBLE);
                // The adapter is fed from the view model's current value, not from the emitted
                // list.
                addDiaryFragment.activityAdapter.updateDiaries(addDiaryFragment.viewModel.activities.getValue());
                return;
            }
            ((EditorBinding) addDiaryFragment.getBinding()).toolRow3.setVisibility(View.VISIBLE);
            ((EditorBinding) addDiaryFragment.getBinding()).list.setVisibility(View.GONE);
            // When nothing is selected, the adapter is still refreshed, which does not happen in
            // the empty case.
            addDiaryFragment.activityAdapter.updateDiaries(addDiaryFragment.viewModel.activities.getValue());
            return;
        }
        ((EditorBinding) addDiaryFragment.getBinding()).toolRow3.setVisibility(View.VISIBLE);
        ((EditorBinding) addDiaryFragment.getBinding()).list.setVisibility(View.GONE);
    }
}
