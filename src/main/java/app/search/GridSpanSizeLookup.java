package app.search;

import androidx.recyclerview.widget.GridLayoutManager;

import java.util.List;

// Six-column grid: three items per row, the items of an incomplete last row share its width.
public final class GridSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    public final List items;

    public GridSpanSizeLookup(List list) {
        this.items = list;
    }

    @Override
    public int getSpanSize(int pos) {
        int size = this.items.size();
        int fixedSpan = 3 * 2;
        int num = size % 3;
        if (size < 3) {
            // Fewer than three items makes num equal the size, so one item spans all 6 columns and
            // two items take 3 each.
            fixedSpan /= num;
        } else if (num != 0 && pos > (size - 1) - num) {
            // For 7 items num is 1 and position 6 keeps all 6 columns; for 5 items positions 3 and
            // 4 take 3 each.
            if (num != 1) {
                fixedSpan = 3;
            }
        } else {
            fixedSpan = 2;
        }
        return fixedSpan;
    }
}
