/*
 * Gives every grid position one span, so each item fills exactly one column.
 */
package app.ui.diary.detail;

import androidx.recyclerview.widget.GridLayoutManager;

public final class SingleSpanLookup extends GridLayoutManager.SpanSizeLookup {
  @Override // androidx.recyclerview.widget.GridLayoutManager.SpanSizeLookup
  public int getSpanSize(int i) {
    return 1;
  }
}
