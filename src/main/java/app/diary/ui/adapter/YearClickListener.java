/*
 * Handles a tap on a year label by reporting it to the listener, then making it the only selected
 * item and redrawing the list.
 */
package app.diary.ui.adapter;

import android.view.View;

import java.util.ArrayList;

public final class YearClickListener implements View.OnClickListener {

    public final YearStatusAdapter adapter;

    public final int position;

    public final YearStatusAdapter.YearItem item;

    public YearClickListener(YearStatusAdapter adapter, YearStatusAdapter.YearItem item, int position) {
        this.adapter = adapter;
        this.item = item;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        // The listener runs before the flags change, so it still sees the previous selection.
        adapter.listener.onYearClick(item.title, position);
        int i = 0;
        int pos = position;
        ArrayList<YearStatusAdapter.YearItem> items = adapter.items;
        int size = items.size();

        // mark only the clicked year as selected
        while (true) {
            // Example: with three items and position 1 the flags end as false, true, false; an
            // empty list only triggers the redraw.
            if (i >= size) {
                adapter.notifyDataSetChanged();
                return;
            }

            items.get(i).selected = i == pos;
            ++i;
        }
    }
}
