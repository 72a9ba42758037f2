package app.ui.intro;

import androidx.fragment.app.Fragment;

import com.firemobile.writediary.dinotes.R;

/**
 * The fourth page of the intro pager in TipActivity; shows the intro page layout.
 */
public final class IntroFourthFragment extends Fragment {
    public IntroFourthFragment() {
        super(R.layout.fragment_app_intro);
    }
}
