package app.drag;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Starts dragging a row, e.g. when its handle is pressed.
 */
public interface DragController {
    void startDrag(RecyclerView.ViewHolder holder);
}
