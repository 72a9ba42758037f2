/*
 * Forwards a long press on a calendar row to the adapter's CalendarListener with the diary id
 * fixed at bind time and the holder's position at the moment of the press.
 */
package app.diary.ui.adapter;

import android.view.View;

import com.lorneza.dinotes.model.Diary;

public final class DiaryLongClickListener implements View.OnLongClickListener {

    public final Diary diary;
    public final DiaryCalendarAdapter.DiaryViewHolder holder;
    public final DiaryCalendarAdapter adapter;

    public DiaryLongClickListener(DiaryCalendarAdapter adapter, Diary diary, DiaryCalendarAdapter.DiaryViewHolder holder) {
        this.adapter = adapter;
        this.diary = diary;
        this.holder = holder;
    }

    @Override
    public final boolean onLongClick(View it) {
        adapter.listener.onDiaryLongPress(diary.getId(), holder.getAdapterPosition());
        // Returning true consumes the long press, so Android does not also deliver a click for it.
        return true;
    }
}
