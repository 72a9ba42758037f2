package app.ui.intro;

import androidx.fragment.app.Fragment;

import com.firemobile.writediary.dinotes.R;

/**
 * The second page of the intro pager in TipActivity; shows the intro page layout.
 */
public final class IntroSecondFragment extends Fragment {
    public IntroSecondFragment() {
        super(R.layout.fragment_app_intro);
    }
}
