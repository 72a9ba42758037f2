/*
 * Gives a touched view press feedback by dimming it to 0.7 alpha on ACTION_DOWN and restoring it
 * on release or exit. The TouchState's listener fires only on ACTION_UP inside the bounds captured
 * at DOWN. The pressed and released flags live in the shared TouchState object.
 */
package app.util2;

import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;

import app.ads.TouchListener;
import app.ads.TouchStateListener;

public final class TouchFeedbackListener implements View.OnTouchListener {
    public final TouchStateListener touchListener;
    public Rect bounds;

    public TouchFeedbackListener(TouchStateListener touchListener) {
        this.touchListener = touchListener;
    }

    @SuppressWarnings("NullableProblems")
    @Override
    public boolean onTouch(View view, MotionEvent event) {
        final TouchListener listener;
        if (this.touchListener == null)
            return false;
        // The constructor argument must be a TouchState; any other TouchStateListener makes this
        // cast throw ClassCastException.
        final TouchState touchState = (TouchState) this.touchListener;
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // Bounds are in parent coordinates, so the check below adds getLeft and getTop to the
            // event's view-relative x and y. For example, with bounds 100,50 to 300,150 and event
            // x 250, the point x is 350, which is outside.
            bounds = new Rect(view.getLeft(), view.getTop(),
                    view.getRight(), view.getBottom());
            touchState.pressed = true;
            touchState.view.setAlpha(0.7F);
        } else if (bounds != null && !bounds.contains(view.getLeft() + (int) event.getX(),
                view.getTop() + (int) event.getY())) {
            // Finger left the view: restore alpha and stop handling.
            touchState.released = true;
            touchState.view.setAlpha(1.0F);
            return false;
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            touchState.released = true;
            touchState.view.setAlpha(1.0F);
            if ((listener = touchState.listener) != null) {
                listener.onTouch(view, event);
            }
        } else if (event.getAction() != MotionEvent.ACTION_MOVE) {
            // Any other action, except a move inside the view, restores alpha if still pressed
            // and clears both flags.
            if (!touchState.released && touchState.pressed) {
                touchState.view.setAlpha(1.0F);
            }
            touchState.pressed = false;
            touchState.released = false;
        }
        // Returning true after DOWN keeps the rest of the gesture's events coming to this
        // listener.
        return true;
    }
}
