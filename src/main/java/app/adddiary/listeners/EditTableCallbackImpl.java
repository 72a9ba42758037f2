/*
 * Turns the row and column counts confirmed in the table dialog into one call to the page's
 * insertTable script.
 */
package app.adddiary.listeners;

import com.lorneza.dinotes.ui.fragment.add_diary.AddDiaryFragment;
import com.lorneza.dinotes.ui.fragment.add_diary.EditTableFragment;

/**
 * Inserts the table chosen in the table dialog into the editor page.
 */
public final class EditTableCallbackImpl implements EditTableFragment.EditTableCallback {
    public final AddDiaryFragment fragment;

    public EditTableCallbackImpl(AddDiaryFragment addDiaryFragment) {
        this.fragment = addDiaryFragment;
    }

    @Override
    public void onTableOK(int rows, int cols) {
        // The script takes columns first, so 3 rows by 2 columns becomes insertTable(2, 3).
        fragment.richEditor.evaluateScript("javascript:insertTable(" + cols + ", " + rows + ")");
    }
}
