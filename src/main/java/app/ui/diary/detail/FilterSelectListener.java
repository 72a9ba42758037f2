/*
 * Applies a filter when a stats row is tapped, unless the host blocks clicks. It resets the
 * previous filter, stores the id as selectedTime and sets a title made of the filter-by string, a
 * space and the tapped name. It then loads diaries for that id under the current timeFilter
 * through a new DiaryRepository, refreshes the recent diaries and sets isLoading.
 */
package app.ui.diary.detail;

import com.lorneza.dinotes.ui.fragment.stats.StatsFragment;
import androidx.lifecycle.MutableLiveData;

import com.firemobile.writediary.dinotes.R;
import com.lorneza.dinotes.model.Diary;

import app.db.DiaryRepository;
import app.diary.ui.adapter.StatsAdapter;
import app.viewmodel.StatsViewModel;

import java.util.List;

public final class FilterSelectListener implements StatsAdapter.StatsListener {
  public final StatsFragment host;

  public FilterSelectListener(StatsFragment statsFragment) {
    this.host = statsFragment;
  }

  @Override
  public void onStatClick(long j, String str) {
    StatsFragment statsFragment = this.host;
    if (statsFragment.isClickAllowed()) {
      StatsFragment.resetStatsFilter(this.host);
      StatsFragment.getStatsViewModel(this.host).selectedTime.setValue(Long.valueOf(j));
      StatsFragment.getStatsViewModel(this.host).filterTitle.setValue(this.host.getString(R.string.stats_filter_by) + " " + str);
      StatsViewModel statsViewModel2 = StatsFragment.getStatsViewModel(this.host);
      MutableLiveData<List<Diary>> mutableLiveData = statsViewModel2.diaries;
      DiaryRepository diaryRepository = new DiaryRepository();
      Object e = statsViewModel2.timeFilter.getValue();
      if (e != null) {
        mutableLiveData.setValue(diaryRepository.findDiariesByActivity(j, ((Number) e).longValue()));
        statsViewModel2.refreshRecentDiaries();
        StatsFragment.getStatsViewModel(this.host).isLoading.setValue(Boolean.TRUE);
        return;
      }
      // Reached when timeFilter has no value. By this point selectedTime and filterTitle have
      // already been changed.
      throw null;
    }
  }
}
