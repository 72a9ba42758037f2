/*
 * Converts an rgb(...) color string from the editor into a #rrggbb hex value and marks it as
 * selected in either the text color picker or the highlight picker of the editor menu, chosen by
 * the action the runnable was built with.
 */
package app.adddiary.listeners;

import app.richedit.EditorAction;

import com.lorneza.dinotes.ui.fragment.add_diary.EditorMenuFragment;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Runnable to update color selection colors.
 */
public class ColorSelectionUpdater implements Runnable {
    public final EditorMenuFragment fragment;
    public final String value;
    public final EditorAction type;

    public ColorSelectionUpdater(EditorMenuFragment fragment, String value, EditorAction type) {
        this.fragment = fragment;
        this.value = value;
        this.type = type;
    }

    @Override
    public void run() {
        String parsed = parseColor(value);
        // Strings that do not match the rgb pattern leave both pickers unchanged.
        if (parsed == null) return;
        if (type == EditorAction.FORE_COLOR) {
            fragment.cpvFontTextColor.setSelectedColor(parsed);
        } else if (type == EditorAction.BACK_COLOR) {
            fragment.cpvHighlightColor.setSelectedColor(parsed);
        }
    }

    private static final String code = "rgb *\\( *([0-9]+), *([0-9]+), *([0-9]+) *\\)";
    private String parseColor(String value) {
        Matcher matcher = Pattern.compile(code).matcher(value);
        if (matcher.matches()) {
            // Each channel is printed as at least two lowercase hex digits, so rgb(255, 0, 128)
            // gives #ff0080.
            return String.format("#%02x%02x%02x",
                    Integer.valueOf(matcher.group(1)),
                    Integer.valueOf(matcher.group(2)),
                    Integer.valueOf(matcher.group(3)));
        }
        return null;
    }
}
