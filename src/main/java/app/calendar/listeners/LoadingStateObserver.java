/*
 * Mirrors the observed loading flag: true shows the fragment's progress indicator, false hides it,
 * and a null value fails when unboxed.
 */
package app.calendar.listeners;

import androidx.lifecycle.Observer;

public final class LoadingStateObserver<T> implements Observer {

    public final CalendarFragment fragment;

    public LoadingStateObserver(CalendarFragment f) {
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
