/*
 * Tints a toolbar ActionButton, and as a Runnable it can be posted to run later. For toggle-style
 * actions it reads value as a boolean and applies the button's activated or deactivated color
 * resource.
 */
package app.richedit.tint;

import androidx.core.content.ContextCompat;

import app.richedit.EditorAction;

public class ColorFilterRunnable implements Runnable {
    public final ActionButton view;
    public final EditorAction style;
    public final String value;

    public ColorFilterRunnable(ActionButton view, EditorAction style, String value) {
        this.view = view;
        this.style = style;
        this.value = value;
    }

    @Override
    public void run() {
        // Actions not listed, such as FAMILY, SIZE or the colors, leave the button unchanged.
        switch (style) {
            case NORMAL:
            case H1:
            case H2:
            case H3:
            case H4:
            case H5:
            case H6:
            case UNDERLINE:
            case ITALIC:
            case BOLD:
            case JUSTIFY_CENTER:
            case JUSTIFY_FULL:
            case JUSTIFY_LEFT:
            case JUSTIFY_RIGHT:
            case ORDERED:
            case UNORDERED:
            case STRIKETHROUGH:
            case SUBSCRIPT:
            case SUPERSCRIPT:
                // Boolean.parseBoolean gives true only for "true", ignoring case. Any other value,
                // including null, selects the deactivated color.
                view.setColorFilter(ContextCompat.getColor(view.getContext(), Boolean.parseBoolean(value) ? view.getActivatedColor() : view.getDeactivatedColor()));
                break;
        }
    }
}
