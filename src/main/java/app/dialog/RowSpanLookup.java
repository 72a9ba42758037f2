package app.dialog;

import androidx.recyclerview.widget.GridLayoutManager;

import java.util.List;

public final class RowSpanLookup extends GridLayoutManager.SpanSizeLookup {

  public final List items;

  public RowSpanLookup(List items) {
    this.items = items;
  }

  // Six columns: full rows hold three items, a short last row is spread over the whole width.
  @Override public int getSpanSize(int position) {
    int length = items.size();
    int overLength = length % 3;
    int spanSize;
    // Example: seven items give spans 2,2,2,2,2,2,6. Two items alone take 3 each.
    if (length < 3) {
      spanSize = 6 / overLength;
    } else if (overLength != 0 && position > (length - 1 - overLength)) {
      spanSize = overLength == 1 ? 6 : 3;
    } else {
      spanSize = 2;
    }
    return spanSize;
  }
}
