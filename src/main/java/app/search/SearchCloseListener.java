/*
 * Close listener for both framework and AndroidX search views; returning false leaves close
 * handling to the view.
 */
package app.search;

import android.widget.SearchView;

public final class SearchCloseListener implements SearchView.OnCloseListener, androidx.appcompat.widget.SearchView.OnCloseListener {
    @Override
    public boolean onClose() {
        return false;
    }
}
