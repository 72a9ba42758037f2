/*
 * In the add-activity grid, rows whose adapter view type is 0 take five spans and all other rows
 * take one. It throws NullPointerException if the fragment's adapter is not set yet.
 */
package app.ui.activity.edit;

import androidx.recyclerview.widget.GridLayoutManager;

import app.diary.ui.adapter.SectionedActivityAdapter;

public final class ActivitySpanLookup extends GridLayoutManager.SpanSizeLookup {
  public final AddActivityFragment fragment;

  public ActivitySpanLookup(AddActivityFragment addActivityFragment) {
    this.fragment = addActivityFragment;
  }

  @Override
  public int getSpanSize(int i) {
    SectionedActivityAdapter sectionedActivityAdapter = this.fragment.adapter;
    if (sectionedActivityAdapter == null) {
      throw null;
    } else if (sectionedActivityAdapter.getItemViewType(i) == 0) {
      return 5;
    } else {
      return 1;
    }
  }
}
