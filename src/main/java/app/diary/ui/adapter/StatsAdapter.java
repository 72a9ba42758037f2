package app.diary.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.firemobile.writediary.dinotes.R;
import com.lorneza.dinotes.model.CountData;

import java.util.List;

/**
 * Rows of the stats screen: one per activity with its diary count. A tap reports the
 * activity's id and name.
 */
public final class StatsAdapter extends RecyclerView.Adapter {

    public List items;
    public StatsListener listener;

    public StatsAdapter(List items) {
        this.items = items;
    }

    @Override
    public int getItemCount() {
        // The counts may not be loaded yet; a null list shows nothing.
        return items == null ? 0 : items.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_stats, parent, false);
        return new CountViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        CountViewHolder vh = (CountViewHolder) holder;
        final CountData item = (CountData) items.get(position);
        // 1 is the binding's countData variable.
        vh.binding.setVariable(1, item);
        vh.binding.executePendingBindings();
        vh.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onStatClick(item.getId(), item.getName());
                }
            }
        });
    }

    public interface StatsListener {
        void onStatClick(long id, String label);
    }

    public static final class CountViewHolder extends RecyclerView.ViewHolder {
        public final ViewDataBinding binding;

        public CountViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
