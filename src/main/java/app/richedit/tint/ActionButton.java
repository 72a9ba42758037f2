package app.richedit.tint;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import app.richedit.EditorAction;
import app.richedit.WebEditor;

/**
 * One button of the editor toolbar: it holds its action, the editor it acts on, the colour
 * resources for its on/off tint, and the listener that handles actions needing a dialog.
 */
public class ActionButton extends AppCompatImageView {
    public EditorAction action = EditorAction.NONE;
    public WebEditor editor;
    public ToolbarActionListener listener;
    public int activatedColor;
    public int deactivatedColor;

    public ActionButton(Context context) {
        super(context);
    }

    public ActionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setActionType(EditorAction action) {
        this.action = action;
    }

    public void setRichEditorAction(WebEditor editor) {
        this.editor = editor;
    }

    public void setOnExternalAction(ToolbarActionListener listener) {
        this.listener = listener;
    }

    public int getActivatedColor() {
        return activatedColor;
    }

    public void setActivatedColor(int colorRes) {
        this.activatedColor = colorRes;
    }

    public int getDeactivatedColor() {
        return deactivatedColor;
    }

    public void setDeactivatedColor(int colorRes) {
        this.deactivatedColor = colorRes;
    }

    /**
     * Handles the actions the page cannot do alone (link, table).
     */
    public interface ToolbarActionListener {
        void onAction(EditorAction action);
    }
}
