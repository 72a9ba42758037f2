package app.ui.intro;

import androidx.fragment.app.Fragment;

import com.firemobile.writediary.dinotes.R;

/**
 * The first page of the intro pager in TipActivity; shows the intro page layout.
 */
public final class IntroFirstFragment extends Fragment {
    public IntroFirstFragment() {
        super(R.layout.fragment_app_intro);
    }
}
