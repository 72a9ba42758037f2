package app.diary.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.firemobile.writediary.dinotes.R;
import com.lorneza.dinotes.model.Theme;

import java.util.List;

/**
 * List of the colour themes; a tap reports the tapped row's position to listener.
 */
public final class ThemeAdapter extends RecyclerView.Adapter<ThemeAdapter.ThemeViewHolder> {

    public List<Theme> themes;
    public ThemeListener listener;

    public ThemeAdapter(List<Theme> themes) {
        this.themes = themes;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be attached before the themes arrive.
        return themes == null ? 0 : themes.size();
    }

    @NonNull
    @Override
    public ThemeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_theme, parent, false);
        return new ThemeViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ThemeViewHolder holder, int position) {
        // 34 is the binding's theme variable.
        holder.binding.setVariable(34, themes.get(position));
        holder.binding.executePendingBindings();
        holder.itemView.setOnClickListener(new PositionClickListener(this, position));
    }

    public interface ThemeListener {
        void onThemeSelected(int position);
    }

    public static final class ThemeViewHolder extends RecyclerView.ViewHolder {
        public final ViewDataBinding binding;

        public ThemeViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
