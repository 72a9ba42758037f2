/*
 * Copies the size of each new diary list into the stats view model's countValue: a list of 3
 * diaries sets 3. A null list throws NullPointerException.
 */
package app.ui.diary.detail;

import com.lorneza.dinotes.ui.fragment.stats.StatsFragment;
import androidx.lifecycle.Observer;

import java.util.List;

public final class DiaryCountObserver<T> implements Observer {
  public final StatsFragment host;

  public DiaryCountObserver(StatsFragment statsFragment) {
    this.host = statsFragment;
  }

  @Override
  public void onChanged(Object obj) {
    StatsFragment.getStatsViewModel(this.host).countValue.setValue(Integer.valueOf(((List) obj).size()));
  }
}
