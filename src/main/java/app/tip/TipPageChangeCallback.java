/*
 * Updates the tip screen's skip and start buttons each time the pager settles on a page.
 */
package app.tip;

import android.graphics.Color;
import android.support.v4.media.session.MediaSessionCompat;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import app.resources.ResourceIds;

import com.firemobile.writediary.dinotes.R;
import com.lorneza.dinotes.ui.activities.tutorial.TipActivity;

public final class TipPageChangeCallback extends ViewPager2.OnPageChangeCallback {
  public final TipActivity activity;

  public TipPageChangeCallback(TipActivity activity) {
    this.activity = activity;
  }

  @Override public void onPageSelected(int position) {
    // Skip is shown on every page but the first.
    if (position > 0) {
      ((TextView) activity.getCachedView(ResourceIds.tvSkip)).setVisibility(View.VISIBLE);
    } else {
      ((TextView) activity.getCachedView(ResourceIds.tvSkip)).setVisibility(View.GONE);
    }
    // With three pages, position 2 takes this branch: the start text, a filled background and
    // white text, with skip hidden again. Any earlier page gets the next text, blue text and a
    // transparent background, which undoes the last-page styling. A single page counts as both
    // first and last.
    if (position == activity.tipAdapter.getItemCount() - 1) {
      ((TextView) activity.getCachedView(ResourceIds.tvStart)).setText(
          activity.getResources().getString(R.string.txt_intro_start));
      ((TextView) activity.getCachedView(ResourceIds.tvStart)).setBackgroundResource(R.drawable.shape_background_button_start);
      ((TextView) activity.getCachedView(ResourceIds.tvStart)).setTextColor(MediaSessionCompat.J(activity.getApplicationContext(), R.color.colorWhite));
      ((TextView) activity.getCachedView(ResourceIds.tvSkip)).setVisibility(View.GONE);
    } else {
      ((TextView) activity.getCachedView(ResourceIds.tvStart)).setText(
          activity.getResources().getString(R.string.txt_intro_next));
      ((TextView) activity.getCachedView(ResourceIds.tvStart)).setTextColor(MediaSessionCompat.J(activity.getApplicationContext(), R.color.colorButtonTipBlue));
      ((TextView) activity.getCachedView(ResourceIds.tvStart)).setBackgroundColor(Color.TRANSPARENT);
    }
  }
}
