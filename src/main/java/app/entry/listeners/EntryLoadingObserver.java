/*
 * Shows the entry fragment's progress indicator while the observed Boolean is true and hides it
 * when false; a null value fails when unboxed.
 */
package app.entry.listeners;

import androidx.lifecycle.Observer;

import com.lorneza.dinotes.ui.fragment.entry.EntryFragment;

public final class EntryLoadingObserver<T> implements Observer {

    public final EntryFragment fragment;

    public EntryLoadingObserver(EntryFragment f) {
        this.fragment = f;
    }

    @Override
    public final void onChanged(Object item) {
        boolean isLoading = (Boolean) item;
        if (isLoading) {
            fragment.showProgress();
        } else {
            fragment.hideProgress();
        }
    }
}
