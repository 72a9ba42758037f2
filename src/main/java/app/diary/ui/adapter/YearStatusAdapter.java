/*
 * Shows year labels from a list of YearItem, coloring selected labels with one theme color and the
 * rest with another. Selection lives in each YearItem's selected flag. YearClickListener rewrites
 * those flags on a tap and asks for a full rebind, which recolors every label here.
 */
package app.diary.ui.adapter;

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

public final class YearStatusAdapter extends RecyclerView.Adapter {

    /**
     * The selected flag is changed in place by YearClickListener.
     */
    public static final class YearItem {
        public String title;
        public boolean selected;

        public YearItem(String title, boolean selected) {
            this.title = title;
            this.selected = selected;
        }
    }

    public ArrayList<YearItem> items;
    public final Context context;
    public final YearSelectListener listener;

    public YearStatusAdapter(Context context, ArrayList<YearItem> items, YearSelectListener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        int color = 0;
        YearViewHolder yearVH = (YearViewHolder) holder;
        YearItem item = items.get(position);
        yearVH.textView.setText(item.title);
        if (item.selected){
            Context ctx;
            // When no Context was given, a fixed fallback color is used instead of the theme, for
            // selected and unselected labels alike.
            if ((ctx = context) != null) {
                TypedValue typedValue = new TypedValue();
                // The attribute is resolved with references followed, and its data is used
                // directly as the color value.
                ctx.getTheme().resolveAttribute(R.attr.themeImageDefault, typedValue, true);
                color = typedValue.data;
            }
            else color = Color.parseColor("#D81B60");
            yearVH.textView.setTextColor(color);
        } else {
            Context ctx = context;
            if (ctx != null) {
                TypedValue typedValue = new TypedValue();
                ctx.getTheme().resolveAttribute(R.attr.themeContentTextColor, typedValue, true);
                color = typedValue.data;
            }
            else color = Color.parseColor("#D81B60");
            yearVH.textView.setTextColor(color);
        }

        // A new listener is made on each bind and carries this bind's item and position, replacing
        // the previous listener.
        yearVH.textView.setOnClickListener(new YearClickListener(this, item, position));
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view =
                LayoutInflater.from(parent.getContext()).inflate(R.layout.item_year_status, parent, false);
        return new YearViewHolder(view);
    }

    /**
     * Static, so it holds no reference to an adapter; the TextView is looked up once, when the
     * holder is created.
     */
    public static final class YearViewHolder extends RecyclerView.ViewHolder {
        public final TextView textView;

        public YearViewHolder(View view) {
            super(view);
            textView = view.findViewById(R.id.txt_year);
        }
    }

    public interface YearSelectListener {
        void onYearClick(String title, int position);
    }
}
