/*
 * Runnable that writes a given font name into the editor menu's font name label; building it
 * changes nothing until run is called.
 */
package app.adddiary.listeners;

import com.lorneza.dinotes.ui.fragment.add_diary.EditorMenuFragment;

/**
 * Runnable to update font name display.
 */
public class FontNameUpdater implements Runnable {
    public final EditorMenuFragment fragment;
    public final String fontName;

    public FontNameUpdater(EditorMenuFragment fragment, String fontName) {
        this.fragment = fragment;
        this.fontName = fontName;
    }

    @Override
    public void run() {
        fragment.tvFontName.setText(fontName);
    }
}
