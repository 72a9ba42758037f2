package app.zennolin;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import com.lorneza.dinotes.model.CountData;

import java.util.ArrayList;

/**
 * On the month's counts per mood: refreshes the mood filter grid and redraws the chart that is
 * shown (vertical in month view, horizontal otherwise).
 */
public final class MoodListObserver<T> implements Observer {
    public final StatusFragment fragment;

    public MoodListObserver(StatusFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object item) {
        ArrayList<CountData> counts = (ArrayList<CountData>) item;
        if (fragment.filterAdapter != null) {
            fragment.filterAdapter.items = counts;
            fragment.filterAdapter.notifyDataSetChanged();
        }
        Fragment chart = fragment.isMonthView ? new MoodBarChartFragment() : new HorizontalMoodBarChartFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("list_mood", counts);
        chart.setArguments(bundle);
        fragment.showChildFragment(chart, "javaClass");
    }
}
