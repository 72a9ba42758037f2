/*
 * Reacts to a confirm dialog on the stats screen. Cancel calls the host's showAds. Confirm
 * requires a non-null host and passes the REMOVE_ADS key to MediaSessionCompat.I, followed by a
 * block guarded as described below.
 */
package app.ui.diary.detail;

import android.view.View;
import com.lorneza.dinotes.ui.fragment.stats.StatsFragment;
import android.support.v4.media.session.MediaSessionCompat;

import app.callback.ConfirmListener;
import app.databinding.MenuBaseBinding;

import java.util.Objects;

public final class AdsVisibilityListener implements ConfirmListener {
  public final StatsFragment host;

  public AdsVisibilityListener(StatsFragment statsFragment) {
    this.host = statsFragment;
  }

  @Override
  public void onCancel() {
    StatsFragment statsFragment = this.host;
    int i = StatsFragment.instanceTag;
    statsFragment.showAds();
  }

  @Override
  public void onConfirm() {
    StatsFragment statsFragment = this.host;
    int i = StatsFragment.instanceTag;
    Objects.requireNonNull(statsFragment);
    MediaSessionCompat.I("REMOVE_ADS", false);
    // The flag above is read but not used; this branch never runs.
    if (1 == 0 && statsFragment.adShown) {
      ((MenuBaseBinding) statsFragment.getBinding()).cardView.setVisibility(View.VISIBLE);
      ((MenuBaseBinding) statsFragment.getBinding()).frameLayout.setVisibility(View.VISIBLE);
    }
  }
}
