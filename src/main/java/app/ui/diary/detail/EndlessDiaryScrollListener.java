/*
 * Paging listener for the stats diary list. When onLoadMore runs, it compares the second argument
 * with the size of the view model's diaries list. If that list is larger, it sets isLoading and
 * posts a DiaryLoadMoreTask to run one second later. Only layoutManager reaches the base
 * constructor; the linearLayoutManager argument is not used.
 */
package app.ui.diary.detail;

import com.lorneza.dinotes.ui.fragment.stats.StatsFragment;
import android.os.Handler;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.viewmodel.DiaryLoadMoreTask;
import app.viewmodel.StatsViewModel;
import com.lorneza.dinotes.model.EndlessParentScrollListener;

import java.util.List;

public final class EndlessDiaryScrollListener extends EndlessParentScrollListener {
  public final StatsFragment host;

  public EndlessDiaryScrollListener(StatsFragment statsFragment, LinearLayoutManager linearLayoutManager, RecyclerView.LayoutManager layoutManager) {
    super(layoutManager, false, 2, null);
    this.host = statsFragment;
  }

  @Override
  public void onLoadMore(int i, int i2) {
    Object e = StatsFragment.getStatsViewModel(this.host).diaries.getValue();
    if (e == null) {
      throw null;
    } else if (i2 < ((List) e).size()) {
      StatsViewModel statsViewModel = StatsFragment.getStatsViewModel(this.host);
      statsViewModel.isLoading.setValue(Boolean.TRUE);
      // A Handler built with no Looper argument binds to the calling thread's Looper, so this call
      // needs a thread that has one.
      new Handler().postDelayed(new DiaryLoadMoreTask(statsViewModel, i2), 1000L);
    }
  }
}
