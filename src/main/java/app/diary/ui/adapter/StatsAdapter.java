package app.diary.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.firemobile.writediary.dinotes.R;
import com.lorneza.dinotes.model.CountData;

import java.util.List;

/**
 * The rows of activity counts of the stats screen (item_stats, binding variable 1 = the CountData); a tap reports the row's id and name.
 */
public final class StatsAdapter extends RecyclerView.Adapter<StatsAdapter.CountViewHolder> {
    public List<CountData> items;
    public StatsListener listener;

    public StatsAdapter(List<CountData> items) {
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @NonNull
    @Override
    public CountViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_stats, parent, false);
        return new CountViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull CountViewHolder holder, int position) {
        final CountData item = items.get(position);
        holder.binding.setVariable(1, item);
        holder.binding.executePendingBindings();
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onStatClick(item.getId(), item.getName());
            }
        });
    }

    public static final class CountViewHolder extends RecyclerView.ViewHolder {
        public final ViewDataBinding binding;

        public CountViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public interface StatsListener {
        void onStatClick(long id, String name);
    }
}
