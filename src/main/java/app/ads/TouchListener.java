/*
 * Callback that TouchFeedbackListener fires with the view and event on ACTION_UP inside the view.
 */
package app.ads;

import android.view.MotionEvent;
import android.view.View;

public interface TouchListener {
    void onTouch(View v, MotionEvent event);
}
