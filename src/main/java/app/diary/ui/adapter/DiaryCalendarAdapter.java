/*
 * Shows Diary items in one layout, sizing two parts of each row from the display width and passing
 * click and long-press to a CalendarListener through DiaryClickListener and
 * DiaryLongClickListener. The diaries list is shared with the caller: removeDiary and setDiaries
 * edit it in place before notifying the RecyclerView, so it must be non-null and mutable when they
 * are called.
 */
package app.diary.ui.adapter;

import android.app.Activity;
import android.support.v4.media.session.MediaSessionCompat;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.resources.ResourceIds;

import com.firemobile.writediary.dinotes.R;
import com.lorneza.dinotes.model.Diary;

import java.util.List;

public final class DiaryCalendarAdapter extends RecyclerView.Adapter {

    public List<Diary> diaries;
    public Activity activity;
    public CalendarListener listener;

    // bits of the mask mark arguments left at their default (null)
    public DiaryCalendarAdapter(List<Diary> list, CalendarListener listener, Activity activity, int mask) {
        List<Diary> diaries = (mask & 1) != 0 ? null : list;
        int listenerMask = mask & 2;
        Activity owner = (mask & 4) != 0 ? null : activity;
        this.diaries = diaries;
        this.listener = listenerMask != 0 ? null : listener;
        this.activity = owner;
    }

    @Override
    public int getItemCount() {
        return diaries == null || diaries.size() == 0 ? 0 : diaries.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        DiaryViewHolder vh = (DiaryViewHolder) holder;
        // The diary is read at the holder's current adapter position.
        final Diary diary = diaries.get(vh.getAdapterPosition());

        vh.binding.setVariable(8, diary);
        vh.binding.executePendingBindings();

        final FrameLayout frImg = vh.binding.getRoot().findViewById(ResourceIds.fr_calendar);
        DisplayMetrics displayMetrics = MediaSessionCompat.L();
        // Scaled against a 1080-pixel width with integer division: widthPixels 720 gives
        // 140*720/1080 = 93 for this frame and 42 for the favorite icon below.
        int width = 140 * displayMetrics.widthPixels / 1080;
        ViewGroup.LayoutParams params = frImg.getLayoutParams();
        params.width = width;
        params.height = width;

        final LinearLayout imvFavorite = vh.binding.getRoot().findViewById(ResourceIds.imv_favorite);
        displayMetrics = MediaSessionCompat.L();
        width = 64 * displayMetrics.widthPixels / 1080;
        params = imvFavorite.getLayoutParams();
        params.width = width;
        params.height = width;

        // Skipped when no Activity was given, including when mask bit 4 is set.
        if (activity != null){
            MediaSessionCompat.A(activity,
                    (ImageView) vh.binding.getRoot().findViewById(ResourceIds.imv_calendar),
                    R.drawable.icon_item_diary);
        }

        vh.itemView.setOnClickListener(new DiaryClickListener(this, diary));
        // Both listeners are replaced on every bind, so they refer to the diary bound last.
        vh.itemView.setOnLongClickListener(new DiaryLongClickListener(this, diary, vh));

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()), R.layout.item_diary, parent, false);
        return new DiaryViewHolder(binding);
    }

    public final void removeDiary(int position){
        // The list removal shifts later items down, so notifying one row at that position matches;
        // position must be inside the list.
        diaries.remove(position);
        notifyItemRangeRemoved(position, 1);
    }

    public final void setDiaries(List<? extends Diary> diaries) {
        // Clears the adapter's own list and copies the new items into it, so a list shared with
        // the caller changes too.
        this.diaries.clear();
        this.diaries.addAll(diaries);
        notifyDataSetChanged();
    }

    public final class DiaryViewHolder extends RecyclerView.ViewHolder {
        public ViewDataBinding binding;

        public DiaryViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public interface CalendarListener {
        void onDiaryClick(long idDiary);
        void onDiaryLongPress(long idDiary, int position);
    }
}
