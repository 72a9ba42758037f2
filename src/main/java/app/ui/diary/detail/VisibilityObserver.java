/*
 * Shows the host's progress indicator when the observed value is true and hides it when false. A
 * null value throws NullPointerException when unboxed.
 */
package app.ui.diary.detail;

import com.lorneza.dinotes.ui.fragment.stats.StatsFragment;
import androidx.lifecycle.Observer;

public final class VisibilityObserver<T> implements Observer {
  public final StatsFragment owner;

  public VisibilityObserver(StatsFragment statsFragment) {
    this.owner = statsFragment;
  }

  @Override
  public void onChanged(Object obj) {
    if (((Boolean) obj).booleanValue()) {
      this.owner.showProgress();
    } else {
      this.owner.hideProgress();
    }
  }
}
