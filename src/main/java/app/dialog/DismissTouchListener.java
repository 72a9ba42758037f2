/*
 * Closes the given ActivityListDialog on any touch of the view it is attached to, ignoring where
 * and how it was touched.
 */
package app.dialog;

import android.view.MotionEvent;
import android.view.View;

import app.ads.TouchListener;

public final class DismissTouchListener implements TouchListener {

  public final ActivityListDialog dialog;

  public DismissTouchListener(ActivityListDialog dialog) {
    this.dialog = dialog;
  }

  @Override public final void onTouch(View v, MotionEvent event) {
    dialog.dismiss();
  }

}
