package app.diary.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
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
 * Month picker of the status screen: one row per month name, the selected one in the theme's
 * image colour. A tap selects only the tapped month and reports its name and position.
 */
public final class MonthAdapter extends RecyclerView.Adapter {

    public static final class MonthItem {
        public String name;
        public boolean selected;

        public MonthItem(String name, boolean selected) {
            this.name = name;
            this.selected = selected;
        }
    }

    public ArrayList<MonthItem> items;
    public final Context context;
    public final OnMonthSelectedListener listener;

    public MonthAdapter(Activity context, ArrayList<MonthItem> items, OnMonthSelectedListener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        MonthViewHolder monthVH = (MonthViewHolder) holder;
        final MonthItem item = items.get(position);
        monthVH.textView.setText(item.name);
        // Same colours as the year picker: themeImageDefault when selected, the content text
        // colour otherwise.
        int color;
        if (context != null) {
            TypedValue typedValue = new TypedValue();
            context.getTheme().resolveAttribute(item.selected ? R.attr.themeImageDefault : R.attr.themeContentTextColor, typedValue, true);
            color = typedValue.data;
        } else {
            color = Color.parseColor("#D81B60");
        }
        monthVH.textView.setTextColor(color);
        monthVH.textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.select(item.name, position);
                for (int i = 0; i < items.size(); i++) {
                    items.get(i).selected = i == position;
                }
                notifyDataSetChanged();
            }
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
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
        /**
         * Receives the tapped month's name and its position, 0 for the first month.
         */
        void select(String name, int position);
    }
}
