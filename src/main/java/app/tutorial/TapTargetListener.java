package app.tutorial;

import android.view.View;

/**
 * Told which target view was highlighted once its tap target (BaseFragment.showTapTarget) is
 * dismissed, so the next one of a tour can be shown.
 */
public interface TapTargetListener {
    void onTargetClick(View view);
}
