/*
 * Colors the third label of the editor binding from an observed boolean: true gives the theme's
 * content text color on primary, and false gives the gray star color resource.
 */
package app.adddiary.listeners;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;

import app.databinding.EditorBinding;
import app.util.DateUtils;

import com.firemobile.writediary.dinotes.R;
import com.lorneza.dinotes.ui.fragment.add_diary.AddDiaryFragment;

public final class StarColorObserver implements Observer {
    public final AddDiaryFragment fragment;

    public StarColorObserver(AddDiaryFragment addDiaryFragment) {
        this.fragment = addDiaryFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        AddDiaryFragment addDiaryFragment = this.fragment;
        Boolean highlighted = (Boolean) obj;
        // Without a context neither color can be resolved, so the label is left as it is.
        if (addDiaryFragment.getContext() != null) {
            // The value must not be null, because it is unboxed for this test.
            if (highlighted) {
                ((EditorBinding) addDiaryFragment.getBinding()).label3.setTextColor(
                        DateUtils.resolveThemeColor(addDiaryFragment.getContext(), R.attr.themeContentTextColorOnPrimary));
            } else {
                ((EditorBinding) addDiaryFragment.getBinding()).label3.setTextColor(
                        ContextCompat.getColor(addDiaryFragment.getContext(), R.color.colorYellowStarGray));
            }
        }
    }
}
