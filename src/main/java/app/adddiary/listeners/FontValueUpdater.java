/*
 * Runnable that shows a numeric font value in the editor menu, choosing the size label or the
 * spacing label by the ordinal of its action; other ordinals change nothing.
 */
package app.adddiary.listeners;

import app.richedit.EditorAction;

import com.lorneza.dinotes.ui.fragment.add_diary.EditorMenuFragment;

/**
 * Runnable to update font value displays.
 */
public class FontValueUpdater implements Runnable {
    public final EditorMenuFragment fragment;
    public final EditorAction type;
    public final double value;

    public FontValueUpdater(EditorMenuFragment fragment, EditorAction type, double value) {
        this.fragment = fragment;
        this.type = type;
        this.value = value;
    }

    @Override
    public void run() {
        switch (type.ordinal()) {
            case 2:
                // Size drops the fraction, so 14.7 shows as 14.
                fragment.tvFontSize.setText(String.valueOf((int) value));
                break;
            case 3:
                // Spacing keeps the double form, so 1.5 shows as 1.5 and 2 shows as 2.0.
                fragment.tvFontSpacing.setText(String.valueOf(value));
                break;
            default:
                break;
        }
    }
}
