/*
 * Fills the about screen. It puts the version text in the subtitle and shows an underlined contact
 * text as a clickable title. It also logs a screen-view event and scales the icon. The header
 * comes from createHeaderBuilder, whose back button hands the press to the hosting activity.
 */
package app.about;

import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.View;

import androidx.activity.ComponentActivity;

import com.firemobile.writediary.dinotes.R;
import com.lorneza.dinotes.base.BaseFragment;
import com.lorneza.dinotes.model.HeaderBuilder;
import com.lorneza.dinotes.model.enums.LogEvents;

import app.databinding.HeaderBaseBinding;
import app.databinding.HeaderLayoutBinding;

public class AboutFragment extends BaseFragment<HeaderBaseBinding> {

    /**
     * Shown as-is in the subtitle; it is a literal kept in this field, not a value looked up at
     * run time.
     */
    public String version = "1.4";

    @Override
    public int getLayoutId() {
        return R.layout.fragment_about;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void initViews(View view) {
        getBinding().subtitle.setText(version);
        SpannableString content = new SpannableString("contact@diary.example");
        // The span runs from index 0 to the full length, so every character of the contact text is
        // underlined.
        content.setSpan(new UnderlineSpan(), 0, content.length(), 0);
        getBinding().title.setText(content);
        getBinding().title.setOnClickListener(new EmailClickListener(this));
        logEvent(LogEvents.VIEW_SCREEN_ABOUT);
        scaleViewSquare(getBinding().icon, 300);
    }

    @Override
    public HeaderLayoutBinding getToolbarData() {
        // The header is the layout included in this screen's binding, so toolbar setup acts on
        // that part of the layout.
        return getBinding().header;
    }

    @Override
    public void releaseViews() {

    }

    @Override
    public HeaderBuilder createHeaderBuilder() {
        return new HeaderBuilder.Builder()
                .title(getString(R.string.about_activity_title))
                .showLeftSectionButtonBack(true, new HeaderBuilder.OnThisOptionClick() {
                    @Override
                    public void onClicked() {
                        ComponentActivity activity = getActivity();
                        // getActivity returns null once the fragment is detached, so the back
                        // press is only forwarded while it is attached.
                        if (null != activity) {
                            activity.onBackPressed();
                        }
                    }
                }).build();
    }
}
