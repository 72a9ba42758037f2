package app.loadmore;

import android.view.View;

/**
 * Holds the load-more row and shows or hides its loading, failed and end views by id.
 */
public class LoadMoreController {
    public final View itemView;

    public LoadMoreController(View itemView) {
        this.itemView = itemView;
    }

    // A hidden view keeps its space, so the row does not change height between states.
    public LoadMoreController setVisible(int viewId, boolean visible) {
        View view = itemView.findViewById(viewId);
        view.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
        return this;
    }
}
