/*
 * Forwards a colour picked in the editor menu's palette to the editor as a FORE_COLOR action, with
 * the colour string as the only argument.
 */
package app.adddiary.listeners;

import com.lorneza.dinotes.ui.fragment.add_diary.AddDiaryFragment;
import com.lorneza.dinotes.ui.fragment.add_diary.EditorMenuFragment;
import com.lorneza.dinotes.ui.widget.ColorPaletteView;

import app.richedit.EditorAction;

/**
 * Applies the picked colour as text colour through the menu's action listener.
 */
public class ForeColorListener implements ColorPaletteView.OnColorPickedListener {

    public final EditorMenuFragment fragment;

    public ForeColorListener(EditorMenuFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onColorPicked(String colorReturned) {
        // Nothing is sent while the menu has no listener. The listener is cast to
        // AddDiaryFragment.EditorActionHandler, so a listener of any other type throws
        // ClassCastException.
        if (fragment.actionListener != null) {
            ((AddDiaryFragment.EditorActionHandler) fragment.actionListener).executeAction(
                    EditorAction.FORE_COLOR,
                    new Object[]{colorReturned}
            );
        }
    }
}
