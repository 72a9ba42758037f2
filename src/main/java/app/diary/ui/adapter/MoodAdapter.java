package app.diary.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.firemobile.writediary.dinotes.R;
import com.lorneza.dinotes.model.Mood;
import com.lorneza.dinotes.model.enums.EnumTypeAdapter;

import java.util.List;

/**
 * Grid of moods. The selected mood is drawn with a border; a tap selects the tapped mood and
 * reports it to listener.
 */
public final class MoodAdapter extends RecyclerView.Adapter<MoodAdapter.MoodViewHolder> {

    public List<Mood> moods;
    public Mood selectedMood;
    public final EnumTypeAdapter type;
    public MoodListener listener;

    public MoodAdapter(List<Mood> moods, Mood selectedMood, EnumTypeAdapter type) {
        this.moods = moods;
        this.selectedMood = selectedMood;
        this.type = type;
    }

    // Set bits in mask select the default values: bit 2 leaves no mood selected.
    public MoodAdapter(List<Mood> moods, Mood selectedMood, EnumTypeAdapter type, int mask) {
        this(moods, (mask & 2) != 0 ? null : selectedMood, type);
    }

    public final void setListener(MoodListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return moods == null ? 0 : moods.size();
    }

    @NonNull
    @Override
    public MoodViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Search lists use their own row; every other type uses the grid row.
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                type == EnumTypeAdapter.ADAPTER_IN_SEARCH ? R.layout.item_mood_in_search : R.layout.item_mood,
                parent, false);
        return new MoodViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull MoodViewHolder holder, int position) {
        final Mood mood = moods.get(position);
        // 16 is the row's mood, 17 the selected one; the row gets a border when both have one id.
        holder.binding.setVariable(16, mood);
        holder.binding.setVariable(17, selectedMood);
        holder.binding.executePendingBindings();
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectedMood = mood;
                notifyDataSetChanged();
                if (listener != null) {
                    listener.onIdSelected(mood.getId());
                    listener.onMoodSelected(mood);
                }
            }
        });
    }

    /**
     * Both callbacks do nothing by default, so a subclass overrides only the one it needs.
     */
    public abstract static class MoodListener {
        public void onIdSelected(long id) {
        }

        public void onMoodSelected(Mood mood) {
        }
    }

    public static final class MoodViewHolder extends RecyclerView.ViewHolder {
        public final ViewDataBinding binding;

        public MoodViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
