package app.tutorial;

import android.view.View;

/**
 * Told which view's coach mark (BaseFragment.showTapTarget) was just tapped away, so the next
 * step of a tutorial can be shown.
 */
public interface TapTargetListener {
    void onTargetClick(View view);
}
