/*
 * Moves the editor tutorial forward. Each click on the highlighted view shows the next tap target
 * and passes this same listener on, so the clicked view alone decides the step. The order is
 * toolRow4, footer, toolIcon6, toolRow5, toolRow2. A click on toolRow2, or on any view not listed,
 * ends the tutorial: it clears the app's isAdLoading flag, focuses the search input and opens the
 * keyboard.
 */
package app.adddiary.listeners;

import android.support.v4.media.session.MediaSessionCompat;
import android.view.View;

import com.lorneza.dinotes.base.GlobalApp;
import com.lorneza.dinotes.ui.fragment.add_diary.AddDiaryFragment;

import app.tutorial.TapTargetListener;
import app.util.DeviceUtils;

/**
 * Moves the editor tutorial from one highlighted view to the next; after the
 * last step the tutorial is marked as shown.
 */
public class ToolbarClickListener implements TapTargetListener {

    public final AddDiaryFragment fragment;
    /**
     * The eight strings form four pairs in constructor order, one pair for each later step:
     * footer, toolIcon6, toolRow5 and toolRow2.
     */
    public final String title;
    public final String body;
    public final String titleText;
    public final String subTitle;
    public final String toolBarCreated;
    public final String toolBarUpdate;
    public final String toolBarPublish;
    public final String toolBarDiscard;

    public ToolbarClickListener(AddDiaryFragment fragment,
                                String title,
                                String body,
                                String titleText,
                                String subTitle,
                                String toolBarCreated,
                                String toolBarUpdate,
                                String toolBarPublish,
                                String toolBarDiscard) {
        this.fragment = fragment;
        this.title = title;
        this.body = body;
        this.titleText = titleText;
        this.subTitle = subTitle;
        this.toolBarCreated = toolBarCreated;
        this.toolBarUpdate = toolBarUpdate;
        this.toolBarPublish = toolBarPublish;
        this.toolBarDiscard = toolBarDiscard;
    }

    @Override
    public void onTargetClick(View view) {
        // A detached fragment ignores the click, and the tutorial stays at its current step.
        if (fragment.getActivity() == null) {
            return;
        }
        // Views are compared by identity with the binding's views, so only the exact highlighted
        // view picks a step.
        if (view == fragment.getBinding().toolRow4) {
            fragment.showTapTarget(fragment.getBinding().footer, title, body, this);
        }

        else if (view == fragment.getBinding().footer) {
            fragment.showTapTarget(fragment.getBinding().toolIcon6, titleText, subTitle, this);
        }

        else if (view == fragment.getBinding().toolIcon6) {
            fragment.showTapTarget(fragment.getBinding().toolRow5, toolBarCreated, toolBarUpdate, this);
        }

        else if (view == fragment.getBinding().toolRow5) {
            fragment.showTapTarget(fragment.getBinding().toolRow2, toolBarPublish, toolBarDiscard,
                    this);
        } else {
            // last step: remember that the tutorial has been shown
            MediaSessionCompat.p0("IS_SHOW_TUTORIAL_IN_WRITE_DIARY", true);
            // isAdLoading, set when the tutorial started, is cleared once it ends.
            GlobalApp.instance.isAdLoading = false;
            // The search input gets focus before the keyboard opens, so typing starts in it.
            fragment.getBinding().searchInput.requestFocus();
            if (fragment.getActivity() != null) {
                DeviceUtils.showKeyboard(fragment.getActivity());
            }
        }
    }
}
