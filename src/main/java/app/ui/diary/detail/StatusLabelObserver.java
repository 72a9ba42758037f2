/*
 * Builds the filterType label from filterTitle and a diary count. Counts below 2, including 0, use
 * the singular entry string and larger counts use the plural one: a title "T" with count 3 gives
 * "T (3 " followed by the plural string and ")". A null count throws NullPointerException when
 * unboxed.
 */
package app.ui.diary.detail;

import com.lorneza.dinotes.ui.fragment.stats.StatsFragment;
import androidx.lifecycle.Observer;

import com.firemobile.writediary.dinotes.R;

import app.viewmodel.StatsViewModel;

public final class StatusLabelObserver<T> implements Observer {
  public final StatsFragment host;

  public StatusLabelObserver(StatsFragment statsFragment) {
    this.host = statsFragment;
  }

  @Override
  public void onChanged(Object obj) {
    Integer num = (Integer) obj;
    String str = kotlin.jvm.internal.Intrinsics.compare(num, 2) < 0 ? this.host.getString(R.string.status_entry) : this.host.getString(R.string.status_entries);
    StatsViewModel statsViewModel = StatsFragment.getStatsViewModel(this.host);
    statsViewModel.filterType.setValue(((String) StatsFragment.getStatsViewModel(this.host).filterTitle.getValue()) + " (" + num + " " + str + ")");
  }
}
