package app.diary.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.firemobile.writediary.dinotes.R;
import com.lorneza.dinotes.model.Theme;

import java.util.List;

/**
 * List of colour themes (item_theme, binding variable 34 = the Theme); a tap reports the row.
 */
public final class ThemeAdapter extends RecyclerView.Adapter<ThemeAdapter.ThemeViewHolder> {
    public List<Theme> themes;
    public ThemeListener listener;

    public ThemeAdapter(List<Theme> themes) {
        this.themes = themes;
    }

    @Override
    public int getItemCount() {
        return themes == null ? 0 : themes.size();
    }

    @NonNull
    @Override
    public ThemeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_theme, parent, false);
        return new ThemeViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ThemeViewHolder holder, int position) {
        Theme theme = themes.get(position);
        holder.binding.setVariable(34, theme);
        holder.binding.executePendingBindings();
        // The row shows the theme's three colours.
        ((ImageView) holder.itemView.findViewById(R.id.colorPrimary)).setColorFilter(theme.getColorPrimary());
        ((ImageView) holder.itemView.findViewById(R.id.colorPrimaryDark)).setColorFilter(theme.getColorPrimaryDark());
        ((ImageView) holder.itemView.findViewById(R.id.colorLight)).setColorFilter(theme.getColorPrimaryLight());
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onThemeClick(holder.getAdapterPosition());
            }
        });
    }

    public static final class ThemeViewHolder extends RecyclerView.ViewHolder {
        public final ViewDataBinding binding;

        public ThemeViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public interface ThemeListener {
        void onThemeClick(int position);
    }
}
