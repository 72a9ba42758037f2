/*
 * Binds each MonthItem to an item_year_status row, colouring the selected title with the theme's
 * themeImageDefault value and the others with themeContentTextColor. A tap makes its item the only
 * selected one, rebinds every row and then tells listener the title and position. The selected
 * flags live in the items list itself, so the caller holding that list sees them change.
 */
package app.diary.ui.adapter;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.firemobile.writediary.dinotes.R;

import java.util.ArrayList;

/**
 * Strip of month names of the status screen, in the form of YearStatusAdapter (its row layout
 * too): the chosen month has the theme's image colour, a tap chooses it and reports it.
 */
public final class MonthAdapter extends RecyclerView.Adapter<MonthAdapter.MonthViewHolder> {
    public static final class MonthItem {
        public String title;
        public boolean selected;

        public MonthItem(String title, boolean selected) {
            this.title = title;
            this.selected = selected;
        }
    }

    public ArrayList<MonthItem> items;
    public final Context context;
    public final OnMonthSelectedListener listener;

    public MonthAdapter(Context context, ArrayList<MonthItem> items, OnMonthSelectedListener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull MonthViewHolder holder, int position) {
        MonthItem item = items.get(position);
        holder.textView.setText(item.title);
        TypedValue typedValue = new TypedValue();
        // With resolveRefs true, an attribute that points at a colour resource yields the colour
        // itself in data, which setTextColor takes as is.
        context.getTheme().resolveAttribute(item.selected ? R.attr.themeImageDefault : R.attr.themeContentTextColor, typedValue, true);
        holder.textView.setTextColor(typedValue.data);
        holder.textView.setOnClickListener(v -> {
            // Read at tap time rather than at bind, and passed on unchanged; it is -1 if the row
            // is being removed.
            int picked = holder.getAdapterPosition();
            for (MonthItem other : items) {
                // Compared by identity, so two items with the same title never both stay selected.
                other.selected = other == item;
            }
            // Every row is rebound because the row selected before, which this handler has no
            // reference to, must lose its colour.
            notifyDataSetChanged();
            if (listener != null) {
                listener.select(item.title, picked);
            }
        });
    }

    @NonNull
    @Override
    public MonthViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_year_status, parent, false);
        return new MonthViewHolder(view);
    }

    public static final class MonthViewHolder extends RecyclerView.ViewHolder {
        public final TextView textView;

        public MonthViewHolder(View view) {
            super(view);
            textView = view.findViewById(R.id.txt_year);
        }
    }

    public interface OnMonthSelectedListener {
        void select(String name, int position);
    }
}
