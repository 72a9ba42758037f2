/*
 * Handles a confirmed delete on the entry list. The diary is removed from storage by handing a
 * DeleteDiaryCountAction for the id to the repository's realm. It is then removed from the
 * adapter's diaries list with a matching change notification, after which the shared delete dialog
 * is dismissed and ACT_DELETE_DIARY is logged. How an adapter position maps to a list index
 * depends on the adapter's adsRemoved flag.
 */
package app.entry.listeners;

import app.dialog.DeleteConfirmDialog;
import app.diary.ui.adapter.MixedDiaryAdapter;
import app.viewmodel.DeleteDiaryCountAction;
import app.viewmodel.EntryViewModel;

import com.lorneza.dinotes.model.Diary;
import com.lorneza.dinotes.model.MessageEvent;
import com.lorneza.dinotes.model.enums.LogEvents;
import com.lorneza.dinotes.ui.fragment.entry.EntryFragment;

import java.util.List;

public final class EntryDeleteListener implements DeleteConfirmDialog.DeleteListener {

    public final EntryFragment fragment;

    public EntryDeleteListener(EntryFragment f) {
        this.fragment = f;
    }

    @Override
    public final void onDelete(long id, int position) {

        EntryViewModel viewModel = EntryFragment.getViewModel(fragment);
        viewModel.repository.realm.p0(new DeleteDiaryCountAction(viewModel, id));

        MixedDiaryAdapter mAdapter = fragment.adapter;
        if (mAdapter != null) {
            boolean adsRemoved = mAdapter.adsRemoved;
            // With ads removed, adapter positions and list indexes match, so position 2 removes
            // diaries[2] and notifies position 2.
            if (adsRemoved) {
                List<Diary> mDiaries = mAdapter.diaries;
                // A null diaries list ends the call with a NullPointerException before the dialog
                // is dismissed or the event is logged.
                if (mDiaries == null) {
                    throw null;
                }
                mDiaries.remove(position);
                mAdapter.notifyItemRangeRemoved(position, 1);
            } else {
                int i = 0;
                // Position 0 removes the first diary; when it was the only one, a MessageEvent is
                // posted instead of an adapter notification.
                if (position == 0) {
                    List<Diary> mDiaries = mAdapter.diaries;
                    if (mDiaries == null) {
                        throw null;
                    }
                    if (mDiaries.size() == 1) {
                        List<Diary> current = mAdapter.diaries;
                        if (current == null) {
                            throw null;
                        }
                        current.remove(0);
                        org.greenrobot.eventbus.EventBus.getDefault().post(new MessageEvent(3, 0L, null, 6, null));
                    } else {
                        List<Diary> current = mAdapter.diaries;
                        if (current == null) {
                            throw null;
                        }
                        current.remove(0);
                        mAdapter.notifyItemRemoved(0);
                    }
                } else {
                    List<Diary> mDiaries = mAdapter.diaries;
                    if (mDiaries == null) {
                        throw null;
                    }
                    // Without the ad mode the adapter positions are shifted by one
                    if (adsRemoved) {
                        i = position;
                    } else if (position != 0) {
                        i = position - 1;
                    }
                    // In this branch adsRemoved is false, so i is position - 1: position 4 removes
                    // diaries[3] while the adapter is told that position 4 went away.
                    mDiaries.remove(i);
                    mAdapter.notifyItemRangeRemoved(position, 1);
                }
            }
        }


        if (fragment.deleteDialog != null) {
            fragment.deleteDialog.dismiss();
        }

        fragment.logEvent(LogEvents.ACT_DELETE_DIARY);
    }
}
