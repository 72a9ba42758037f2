/*
 * One observer class covers two roles, chosen by type. Type 0 redraws the activity adapter
 * whenever the list changes. Type 1 shows the empty view for an empty list and the list otherwise.
 * Any other type throws NullPointerException on the first change. The owner must be an
 * ActivityEditFragment, or the cast fails.
 */
package app.ui.activity.edit;

import androidx.lifecycle.Observer;

import app.diary.ui.adapter.ActivityEditAdapter;

import java.util.ArrayList;

public final class ActivityListObserver<T> implements Observer {
  public final int type;
  public final Object owner;

  public ActivityListObserver(int i, Object obj) {
    this.type = i;
    this.owner = obj;
  }

  @Override
  public final void onChanged(Object obj) {
    int i = this.type;
    if (i != 0) {
      if (i != 1) {
        throw null;
      } else if (((ArrayList) obj).isEmpty()) {
        int i2 = ActivityEditFragment.DEFAULT_POSITION;
        ((ActivityEditFragment) this.owner).showEmptyState();
      } else {
        int i3 = ActivityEditFragment.DEFAULT_POSITION;
        ((ActivityEditFragment) this.owner).showActivityList();
      }
    } else {
      ArrayList list = (ArrayList) obj;
      ActivityEditAdapter activityEditAdapter = ((ActivityEditFragment) this.owner).activityAdapter;
      if (activityEditAdapter != null) {
        activityEditAdapter.notifyDataSetChanged();
      }
    }
  }
}
