/*
 * Forwards a click on a calendar row to the adapter's CalendarListener with the id of the diary
 * bound to it.
 */
package app.diary.ui.adapter;

import android.view.View;

import com.lorneza.dinotes.model.Diary;

public final class DiaryClickListener implements View.OnClickListener {

    public final Diary diary;
    public final DiaryCalendarAdapter adapter;

    public DiaryClickListener(DiaryCalendarAdapter adapter, Diary diary) {
        this.adapter = adapter;
        this.diary = diary;
    }

    @Override
    public final void onClick(View view) {
        // The listener is read from the adapter when the click happens.
        adapter.listener.onDiaryClick(diary.getId());
    }
}
