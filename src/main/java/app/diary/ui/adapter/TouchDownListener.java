package app.diary.ui.adapter;

import android.view.MotionEvent;
import android.view.View;

/**
 * Pressing a row's menu handle starts dragging that row.
 */
public final class TouchDownListener implements View.OnTouchListener {

    public final ActivityEditAdapter adapter;
    public final ActivityEditAdapter.ActivityEditViewHolder holder;

    public TouchDownListener(ActivityEditAdapter adapter, ActivityEditAdapter.ActivityEditViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN && adapter.touchHelper != null) {
            adapter.touchHelper.startDrag(holder);
        }
        // Not consumed, so the view still gets its normal touch handling.
        return false;
    }
}
