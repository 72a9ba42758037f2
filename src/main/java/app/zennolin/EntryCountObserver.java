/*
 * Turns each new diary count into the status title by joining the view model's current filter
 * label with the count and a singular or plural word.
 */
package app.zennolin;

import androidx.lifecycle.Observer;

import com.firemobile.writediary.dinotes.R;

/**
 * Writes "filter label (n entries)" into titleLiveData when the number of diaries changes.
 */
public final class EntryCountObserver<T> implements Observer {
    public final StatusFragment fragment;

    public EntryCountObserver(StatusFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object item) {
        Integer count = (Integer) item;
        // Counts 0 and 1 take status_entry and 2 or more take status_entries; a label X with count
        // 3 gives "X (3 " plus the plural word and ")".
        String unit = count < 2 ? fragment.getString(R.string.status_entry) : fragment.getString(R.string.status_entries);
        fragment.getViewModel().titleLiveData.setValue(
                fragment.getViewModel().filterLabelLiveData.getValue() + " (" + count + " " + unit + ")");
    }
}
