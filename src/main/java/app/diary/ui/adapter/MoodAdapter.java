package app.diary.ui.adapter;

import android.view.LayoutInflater;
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
 * Grid of moods. In the mood dialog (item_mood) the chosen mood has a border and a tap reports
 * its id; in search (item_mood_in_search, ADAPTER_IN_SEARCH) a tap reports the mood.
 */
public class MoodAdapter extends RecyclerView.Adapter<MoodAdapter.MoodViewHolder> {
    public List<Mood> moods;
    public Mood selected;
    public final EnumTypeAdapter type;
    public MoodListener listener;

    public MoodAdapter(List<Mood> moods, Mood selected, EnumTypeAdapter type) {
        this.moods = moods;
        this.selected = selected;
        this.type = type;
    }

    /**
     * Bit 2 of mask leaves the chosen mood at its default, none.
     */
    public MoodAdapter(List<Mood> moods, Mood selected, EnumTypeAdapter type, int mask) {
        this(moods, (mask & 2) != 0 ? null : selected, type);
    }

    public void setListener(MoodListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return moods == null ? 0 : moods.size();
    }

    @NonNull
    @Override
    public MoodViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        int layout = type == EnumTypeAdapter.ADAPTER_IN_SEARCH ? R.layout.item_mood_in_search : R.layout.item_mood;
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), layout, parent, false);
        return new MoodViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull MoodViewHolder holder, int position) {
        final Mood mood = moods.get(position);
        holder.binding.setVariable(16, mood);
        holder.binding.setVariable(17, selected);
        holder.binding.executePendingBindings();
        holder.itemView.setOnClickListener(v -> {
            if (type != EnumTypeAdapter.ADAPTER_IN_SEARCH) {
                selected = mood;
                notifyDataSetChanged();
            }
            if (listener != null) {
                listener.onIdSelected(mood.getId());
                listener.onMoodSelected(mood);
            }
        });
    }

    public static class MoodViewHolder extends RecyclerView.ViewHolder {
        public final ViewDataBinding binding;

        public MoodViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Overridden for the form a screen needs: the mood dialog keeps the id, search takes the mood.
     */
    public abstract static class MoodListener {
        public void onIdSelected(long id) {
        }

        public void onMoodSelected(Mood mood) {
        }
    }
}
