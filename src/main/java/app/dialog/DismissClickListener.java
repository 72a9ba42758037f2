package app.dialog;

import android.view.MotionEvent;
import android.view.View;

import app.ads.TouchListener;

/**
 * Closes the dialog on any touch, whatever the view or event.
 */
public final class DismissClickListener implements TouchListener {
    public final NotifyDialog dialog;

    public DismissClickListener(NotifyDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onTouch(View view, MotionEvent event) {
        dialog.dismiss();
    }
}
