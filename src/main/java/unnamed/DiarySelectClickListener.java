/*
 * Click handler for a diary list adapter, chosen by type. Type 0 reports a diary tap to the
 * adapter's listener and toggles that diary's selection; type 1 reports the clicked row's
 * position.
 */
package unnamed;

import android.view.View;

import app.diary.ui.adapter.ActivityDiaryAdapter;

import com.lorneza.dinotes.model.ActivityDiary;

public final class DiarySelectClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;
    /**
     * The ActivityDiaryAdapter for both types; target is the ActivityDiary for type 0 and the view
     * holder for type 1.
     */
    public final Object contextRef;

    public DiarySelectClickListener(int type, Object contextRef, Object target) {
        this.type = type;
        this.contextRef = contextRef;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                ActivityDiaryAdapter.ActivityDiaryListener activityDiaryListener = ((ActivityDiaryAdapter) this.contextRef).listener;
                if (activityDiaryListener != null) {
                    // The listener is told before the selected flag flips, so it sees the old
                    // state; notifyDataSetChanged then redraws the whole list.
                    activityDiaryListener.onDiaryClick((ActivityDiary) this.target);
                }
                ((ActivityDiary) this.target).setSelected(!((ActivityDiary) this.target).getSelected());
                ((ActivityDiaryAdapter) this.contextRef).notifyDataSetChanged();
                return;
            case 1:
                ActivityDiaryAdapter.ActivityDiaryListener activityDiaryListener2 = ((ActivityDiaryAdapter) this.contextRef).listener;
                if (activityDiaryListener2 != null) {
                    activityDiaryListener2.onPositionClick(((ActivityDiaryAdapter.ActivityDiaryViewHolder) this.target).getAdapterPosition());
                    return;
                }
                // With no listener, type 1 throws a NullPointerException, while type 0 just skips
                // the call.
                throw null;
            default:
                throw null;
        }
    }
}
