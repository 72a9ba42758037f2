/*
 * Puts each new list into the stats adapter and redraws it. For an empty list it shows the menu
 * layout and hides the second list, and for a non-empty list it does the reverse. It throws
 * NullPointerException if the host's adapter is not set yet.
 */
package app.ui.diary.detail;

import android.view.View;
import com.lorneza.dinotes.ui.fragment.stats.StatsFragment;
import androidx.lifecycle.Observer;

import app.databinding.MenuBaseBinding;
import app.diary.ui.adapter.StatsAdapter;

import java.util.Collections;
import java.util.List;

public final class DiaryListObserver<T> implements Observer {
  public final StatsFragment owner;

  public DiaryListObserver(StatsFragment statsFragment) {
    this.owner = statsFragment;
  }

  @Override
  public void onChanged(Object obj) {
    List list = (List) obj;
    StatsAdapter statsAdapter = this.owner.adapter;
    if (statsAdapter == null) {
      throw null;
    }
    statsAdapter.items = Collections.emptyList();
    // The adapter holds the observed list object itself, not a copy, so changes to that list show
    // only after a redraw.
    statsAdapter.items = list;
    statsAdapter.notifyDataSetChanged();
    if (list.isEmpty()) {
      ((MenuBaseBinding) this.owner.getBinding()).menuLayout.setVisibility(View.VISIBLE);
      ((MenuBaseBinding) this.owner.getBinding()).secondList.setVisibility(View.GONE);
      return;
    }
    ((MenuBaseBinding) this.owner.getBinding()).menuLayout.setVisibility(View.GONE);
    ((MenuBaseBinding) this.owner.getBinding()).secondList.setVisibility(View.VISIBLE);
  }
}
