package app.diary.ui.adapter;

import android.view.View;

/**
 * Row click of the activity editor: reports the row's activity id and the position captured when
 * the row was bound.
 */
public final class DiaryClickListener2 implements View.OnClickListener {

    public final ActivityEditAdapter adapter;
    public final int position;
    public final ActivityEditAdapter.ActivityEditViewHolder holder;

    public DiaryClickListener2(ActivityEditAdapter adapter, int position, ActivityEditAdapter.ActivityEditViewHolder holder) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        // A null listener means the tap is ignored.
        ActivityEditAdapter.ActivityEditListener listener = adapter.listener;
        if (listener != null) {
            listener.onItemMenu(adapter.diaries.get(position).getId(), position);
        }
    }
}
