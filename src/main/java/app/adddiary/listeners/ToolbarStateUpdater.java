/*
 * Runnable that shows on its toolbar button whether a format is active in the editor menu. It
 * first finds the button by scanning the menu's map from view id to action. It then either tints
 * the icon or swaps the background, depending on the action ordinal. Actions that have no button
 * in the map, or whose ordinal is outside the handled groups, leave the view untouched.
 */
package app.adddiary.listeners;

import android.support.v4.media.session.MediaSessionCompat;
import android.view.View;
import android.widget.ImageView;

import app.richedit.EditorAction;
import app.util.DateUtils;

import com.firemobile.writediary.dinotes.R;
import com.lorneza.dinotes.ui.fragment.add_diary.EditorMenuFragment;

import java.util.Map;

/**
 * Runnable to update toolbar button states.
 */
public class ToolbarStateUpdater implements Runnable {
    public final EditorMenuFragment menuFragment;
    public final EditorAction format;
    public final boolean active;

    public ToolbarStateUpdater(EditorMenuFragment menuFragment, EditorAction format, boolean active) {
        this.menuFragment = menuFragment;
        this.format = format;
        this.active = active;
    }

    @Override
    public void run() {
        View buttonView = null;
        // The scan takes the first id whose action equals the format, so if two ids share an
        // action, map iteration order decides which one is used.
        for (Map.Entry<Integer, EditorAction> entry : menuFragment.actionIcons.entrySet()) {
            if (entry.getValue() == format) {
                buttonView = menuFragment.contentView.findViewById(entry.getKey());
                break;
            }
        }
        if (buttonView == null) return;

        switch (format.ordinal()) {
            // text style, alignment, list and code view buttons are tinted
            case 6: case 7: case 8: case 9: case 10: case 11:
            case 19: case 20: case 21: case 22: case 23: case 24:
            case 33:
                // Tinting needs a context to resolve colors, so without one the update is skipped.
                if (menuFragment.getContext() != null) {
                    // The found view must be an ImageView here. Active buttons take the theme's
                    // primary color, and inactive ones get a filter built from the colorGray
                    // resource.
                    if (active) {
                        ((ImageView) buttonView).setColorFilter(
                                DateUtils.resolveThemeColor(menuFragment.getContext(), R.attr.themePrimary));
                    } else {
                        ((ImageView) buttonView).setColorFilter(
                                MediaSessionCompat.J(menuFragment.getContext(), R.color.colorGray));
                    }
                }
                break;
            // paragraph and heading buttons get a background
            case 12: case 13: case 14: case 15:
            case 16: case 17: case 18:
                // An active button gets the blue rounded rectangle, and an inactive one gets the
                // white one.
                if (active) {
                    buttonView.setBackgroundResource(R.drawable.round_rectangle_blue);
                } else {
                    buttonView.setBackgroundResource(R.drawable.round_rectangle_white);
                }
                break;
            default:
                break;
        }
    }
}
