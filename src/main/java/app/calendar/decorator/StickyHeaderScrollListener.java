/*
 * Passes the vertical delta of each RecyclerView scroll, together with the header held since
 * construction, to StickyHeaderLayout.onListScrolled. Horizontal movement (dx) is not forwarded.
 */
package app.calendar.decorator;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorneza.dinotes.ui.customview.StickyHeaderLayout;

public class StickyHeaderScrollListener extends RecyclerView.OnScrollListener {
    public final StickyHeaderLayout header;

    public StickyHeaderScrollListener(StickyHeaderLayout header) {
        this.header = header;
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        StickyHeaderLayout.onListScrolled(this.header, dy);
    }
}
