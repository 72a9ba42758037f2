package app.ui.intro;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.firemobile.writediary.dinotes.R;

/**
 * The second page of the intro pager in TipActivity; shows the intro page layout.
 */
public final class IntroSecondFragment extends Fragment {
    public IntroSecondFragment() {
        super(R.layout.fragment_app_intro);
    }

    // The pages share one layout; each fills in its own picture and words.
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((ImageView) view.findViewById(R.id.img_intro_top)).setImageResource(R.drawable.intro_page_second);
        ((TextView) view.findViewById(R.id.txt_top)).setText(R.string.tutorial_title_calendar);
        ((TextView) view.findViewById(R.id.txt_bottom)).setText(R.string.tutorial_content_calendar);
    }
}
