/*
 * Shows a list of ActivityDiary rows in one of three layouts chosen by the EnumTypeAdapter given
 * at construction. onCreateViewHolder picks the span or no-span layout and stores the parent's
 * Context in the shared context field. onBindViewHolder then calls bindDiary, which needs that
 * Context to tint the icon, so a holder must be created before any bind. Click handling is
 * attached per row through DiarySelectClickListener. updateDiaries swaps in a new list and redraws
 * every row.
 */
package app.diary.ui.adapter;

import android.content.Context;
import android.graphics.PorterDuff;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.resources.ResourceIds;

import unnamed.DiarySelectClickListener;

import com.firemobile.writediary.dinotes.R;
import com.lorneza.dinotes.model.ActivityDiary;
import com.lorneza.dinotes.model.enums.EnumTypeAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ActivityDiaryAdapter extends RecyclerView.Adapter {

    public ActivityDiaryListener listener;
    public List<? extends ActivityDiary> diaries;
    public final EnumTypeAdapter type;
    /**
     * Set from the parent in each onCreateViewHolder call, so it is null until the first holder is
     * created; bindDiary throws NullPointerException if it is still null.
     */
    public Context context;
    public final boolean rootClickable;

    public ActivityDiaryAdapter(List<? extends ActivityDiary> diaries,
                                EnumTypeAdapter type, boolean rootClickable) {
        this.diaries = diaries;
        this.type = type;
        this.rootClickable = rootClickable;
    }

    // bit 4 of the mask makes rootClickable default to true
    public ActivityDiaryAdapter(List<? extends ActivityDiary> diaries,
                                EnumTypeAdapter type, boolean rootClickable, int mask) {
        // Example: mask 4 with rootClickable false still yields true, while mask 0 passes
        // rootClickable through unchanged.
        this(diaries, type, (mask & 4) != 0 || rootClickable);
    }

    /**
     * Both hooks have empty bodies, so a subclass overrides only the ones it needs and the rest do
     * nothing.
     */
    public abstract static class ActivityDiaryListener {
        public void onDiaryClick(ActivityDiary diary){}
        public void onPositionClick(int adapterPosition){}
    }

    @Override
    public int getItemCount() {
        return diaries.size();
    }

    @SuppressWarnings("ConstantConditions")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final ActivityDiaryViewHolder vh = (ActivityDiaryViewHolder) holder;

        // Span and search rows are bound the same way and share the span layout; only search rows
        // get a different background, in bindDiary. A type outside the three handled here is left
        // unbound.
        if (type == EnumTypeAdapter.ADAPTER_WITH_SPAN
                || type == EnumTypeAdapter.ADAPTER_IN_SEARCH) {
            // For type with span
            final ActivityDiary diary = diaries.get(vh.getAdapterPosition());
            // The diary is looked up by the holder's current adapter position, not by the position
            // argument.
            vh.bindDiary(diary);

            if (rootClickable) {
                // The lookup starts from this row's itemView. If either lookup gives null, the
                // row gets no click listener.
                View view = vh.itemView;
                if (view != null) {
                    LinearLayout lnItem = view.findViewById(ResourceIds.ln_item);
                    if (lnItem != null) {
                        // Mode 0 is passed with the diary itself; the no-span branch below passes
                        // mode 1 with the holder instead.
                        lnItem.setOnClickListener(new DiarySelectClickListener(0, this, diary));
                    }
                }
            }
        } else {
            // For type without span
            if (type == EnumTypeAdapter.ADAPTER_WITHOUT_SPAN) {
                vh.bindDiary(diaries.get(vh.getAdapterPosition()));
                // Here the whole row gets the listener, whatever rootClickable says.
                vh.itemView.setOnClickListener(new DiarySelectClickListener(1, this, vh));
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        ViewDataBinding binding;
        // Every type except ADAPTER_WITHOUT_SPAN uses the span layout, search included.
        boolean plzUseSpan = type != EnumTypeAdapter.ADAPTER_WITHOUT_SPAN;
        binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                plzUseSpan ? R.layout.item_activity_diary : R.layout.item_activity_diary_without_span,
                parent, false);
        return new ActivityDiaryViewHolder(binding);
    }

    public final class ActivityDiaryViewHolder extends RecyclerView.ViewHolder{

        public ViewDataBinding binding;

        public ActivityDiaryViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());

            this.binding = binding;
        }


        /**
         * Pushes the diary into the binding at once, then tints img_icon from the current theme. A
         * selected diary uses themeImageDefault and any other uses themeIconDefault; the attribute
         * is resolved to a resource id and that color is loaded through ContextCompat.
         */
        public final void bindDiary(ActivityDiary diary) {
            binding.setVariable(1, diary);
            binding.setVariable(1, diary);
            binding.executePendingBindings();
            if (diary.getSelected()) {
                Context context = ActivityDiaryAdapter.this.context;
                if (context == null) {
                    throw new NullPointerException();
                }
                ImageView imv = binding.getRoot().findViewById(ResourceIds.img_icon);
                TypedValue typedValue = new TypedValue();
                context.getTheme().resolveAttribute(R.attr.themeImageDefault, typedValue, true);
                imv.setColorFilter(ContextCompat.getColor(context, typedValue.resourceId), PorterDuff.Mode.SRC_IN);
            } else {
                Context context = ActivityDiaryAdapter.this.context;
                if (context == null) {
                    throw new NullPointerException();
                }
                ImageView imv = binding.getRoot().findViewById(ResourceIds.img_icon);
                TypedValue typedValue = new TypedValue();
                context.getTheme().resolveAttribute(R.attr.themeIconDefault, typedValue, true);
                imv.setColorFilter(ContextCompat.getColor(context, typedValue.resourceId), PorterDuff.Mode.SRC_IN);
            }

            // Runs after the tint on every bind of a search row, replacing the ln_item background
            // each time.
            if (type == EnumTypeAdapter.ADAPTER_IN_SEARCH) {
                LinearLayout lnItem = binding.getRoot().findViewById(ResourceIds.ln_item);
                lnItem.setBackgroundResource(R.drawable.bg_click_item_in_search);
            }
        }
    }

    /**
     * Keeps a reference to the passed list rather than copying it, then rebinds every row.
     */
    public final void updateDiaries(ArrayList<ActivityDiary> diaries) {
        this.diaries = Collections.emptyList();
        this.diaries = diaries;
        notifyDataSetChanged();
    }
}
