package app.drag;

/**
 * The list side of drag and swipe: ActivityEditAdapter moves or drops the row.
 */
public interface ItemMoveCallback {
    boolean onItemMove(int fromPosition, int toPosition);

    void onItemDismiss(int position);
}
