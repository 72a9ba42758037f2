package app.drag;

/**
 * Told by the drag helper when a row is moved to another position or swiped away.
 */
public interface ItemMoveCallback {
    boolean onItemMove(int fromPosition, int toPosition);

    void onItemDismiss(int position);
}
