/*
 * Per-view touch record: the view whose alpha TouchFeedbackListener changes, the listener it fires
 * on release, and the pressed and released flags it updates.
 */
package app.util2;

import android.view.View;

import app.ads.TouchListener;
import app.ads.TouchStateListener;

public final class TouchState implements TouchStateListener {
    public final View view;
    public final TouchListener listener;

    public boolean pressed, released;

    public TouchState(View view, TouchListener listener) {
        this.view = view;
        this.listener = listener;
        pressed = false;
        released = false;
    }
}
