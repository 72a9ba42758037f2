package app.zennolin;

import androidx.lifecycle.Observer;

/**
 * Shows the progress while the status list loads more diaries (isFilterLoading).
 */
public final class LoadingStateObserver<T> implements Observer {
    public final StatusFragment fragment;

    public LoadingStateObserver(StatusFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object item) {
        if ((Boolean) item) {
            fragment.showProgress();
        } else {
            fragment.hideProgress();
        }
    }
}
