package app.drag;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Starts dragging a row of the activity list (ActivityEditFragment hands the row to its
 * ItemTouchHelper).
 */
public interface DragController {
    void startDrag(RecyclerView.ViewHolder holder);
}
