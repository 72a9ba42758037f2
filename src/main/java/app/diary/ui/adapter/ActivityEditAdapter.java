/*
 * Backs an editable, drag-reorderable list of ActivityDiary rows, each with an add button, a menu
 * handle, a clickable row and three icons sized from the display width. As an ItemMoveCallback it
 * swaps two list entries, hands the swapped pair to the repository, then tells the RecyclerView
 * about the move. Row actions go to listener objects built from this adapter and its holder;
 * ActivityEditClickListener, for one, reads the listener field when clicked.
 */
package app.diary.ui.adapter;

import android.support.v4.media.session.MediaSessionCompat;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.db.DiaryRepository;
import app.db.PositionSwapper;
import app.drag.DragController;
import app.drag.ItemMoveCallback;
import app.resources.ResourceIds;

import com.firemobile.writediary.dinotes.R;
import com.lorneza.dinotes.model.ActivityDiary;

import java.util.ArrayList;
import java.util.Collections;

public final class ActivityEditAdapter extends RecyclerView.Adapter implements ItemMoveCallback {

    public interface ActivityEditListener {
        void onItemSelected(long idDiary, int position);
        void onItemMenu(long idDiary, int position);
    }
    public DragController touchHelper;
    public ActivityEditListener listener;
    public ArrayList<ActivityDiary> diaries;

    // bits of the mask mark arguments left at their default (null)
    public ActivityEditAdapter(ArrayList<ActivityDiary> list, ActivityEditListener listener, int mask) {
        // Example: mask 3 leaves both list and listener null, and getItemCount then reports 0.
        ArrayList<ActivityDiary> diaries = (mask & 1) != 0 ? null : list;
        int listenerMask = mask & 2;
        this.diaries = diaries;
        this.listener = listenerMask != 0 ? null : listener;
    }

    @Override
    public boolean onItemMove(int fromPosition, int toPosition) {
        // The list is swapped first, so the lookups below read the entries at their new places:
        // for [A, B, C] moved from 0 to 2 the list becomes [C, B, A], fromDiary is C and toDiary
        // is A.
        Collections.swap(diaries, fromPosition, toPosition);
        DiaryRepository repository = new DiaryRepository();
        ActivityDiary fromDiary = diaries.get(fromPosition);
        ActivityDiary toDiary = diaries.get(toPosition);
        // The position swap is written in one transaction before the move is shown.
        repository.realm.p0(new PositionSwapper(fromDiary, toDiary));
        // Returning true reports the move as accepted.
        notifyItemMoved(fromPosition, toPosition);
        return true;
    }

    @Override
    public void onItemDismiss(int position) {
        notifyItemRangeRemoved(position, 1);
    }

    @Override
    public int getItemCount() {
        // A null list, which mask bit 1 produces, counts as empty.
        return diaries == null ? 0 : diaries.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ActivityEditViewHolder vh = (ActivityEditViewHolder) holder;

        // The position argument is used directly here, and the same value is given to
        // DiaryClickListener2.
        final ActivityDiary diary = diaries.get(position);
        vh.binding.setVariable(2, diary);
        vh.binding.executePendingBindings();

        LinearLayout btnAdd = vh.binding.getRoot().findViewById(ResourceIds.btn_add_edit);
        btnAdd.setOnClickListener(new ActivityEditClickListener(vh, diary));

        LinearLayout btnMenu = vh.binding.getRoot().findViewById(ResourceIds.btn_menu_edit);
        // The menu handle gets a touch listener, not a click listener.
        btnMenu.setOnTouchListener(new TouchDownListener(this, vh));
        vh.itemView.setOnClickListener(new DiaryClickListener2(this, position, vh));

        ImageView imvDelete = vh.binding.getRoot().findViewById(ResourceIds.ic_edit_delete_activity);
        DisplayMetrics displayMetrics = MediaSessionCompat.L();
        // Sizes scale against a 1080-pixel width with integer division: widthPixels 1080 gives 64,
        // 720 gives 42 and 1440 gives 85.
        int width = 64 * displayMetrics.widthPixels / 1080;
        ViewGroup.LayoutParams params = imvDelete.getLayoutParams();
        params.width = width;
        params.height = width;

        ImageView imvMenu = vh.binding.getRoot().findViewById(ResourceIds.img_menu);
        displayMetrics = MediaSessionCompat.L();
        width = 64 * displayMetrics.widthPixels / 1080;
        params = imvMenu.getLayoutParams();
        params.width = width;
        params.height = width;

        ImageView imvState = vh.binding.getRoot().findViewById(ResourceIds.icon_status_edit);
        displayMetrics = MediaSessionCompat.L();
        width = 64 * displayMetrics.widthPixels / 1080;
        params = imvState.getLayoutParams();
        params.width = width;
        params.height = width;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.item_edit_activity, parent, false);
        return new ActivityEditViewHolder(binding);
    }

    /**
     * getAdapter exposes the enclosing adapter, so separate listener classes can reach its
     * listener field from a holder.
     */
    public final class ActivityEditViewHolder extends RecyclerView.ViewHolder {

        public ViewDataBinding binding;

        public ActivityEditViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        // the adapter that created this holder
        public ActivityEditAdapter getAdapter() {
            return ActivityEditAdapter.this;
        }
    }
}
