/*
 * Forwards a click on an edit row's add button to the adapter's ActivityEditListener, passing the
 * diary id fixed at bind time and the holder's position read at click time.
 */
package app.diary.ui.adapter;

import android.view.View;

import com.lorneza.dinotes.model.ActivityDiary;

public final class ActivityEditClickListener implements View.OnClickListener {

    public final ActivityEditAdapter.ActivityEditViewHolder holder;
    public final ActivityDiary diary;

    public ActivityEditClickListener(ActivityEditAdapter.ActivityEditViewHolder holder, ActivityDiary diary) {
        this.holder = holder;
        this.diary = diary;
    }

    @Override
    public final void onClick(View v) {
        // The listener is read when the click happens, so one set after binding is used; when it
        // is null the click is ignored.
        ActivityEditAdapter.ActivityEditListener listener =
                holder.getAdapter().listener;
        if (listener != null)
            listener.onItemSelected(diary.getId(), holder.getAdapterPosition());
    }
}
