package app.ui.intro;

import androidx.fragment.app.Fragment;

import com.firemobile.writediary.dinotes.R;

/**
 * The third page of the intro pager in TipActivity; shows the intro page layout.
 */
public final class IntroThirdFragment extends Fragment {
    public IntroThirdFragment() {
        super(R.layout.fragment_app_intro);
    }
}
