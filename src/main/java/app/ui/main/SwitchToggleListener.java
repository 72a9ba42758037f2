/*
 * Click handler that flips the checked state of the lock switch.
 */
package app.ui.main;

import android.view.View;

import com.lorneza.dinotes.ui.activities.MainActivity;

public final class SwitchToggleListener implements View.OnClickListener {

    public final MainActivity activity;

    public SwitchToggleListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // The new state always differs from the old one, so setChecked fires any
        // OnCheckedChangeListener attached to switchLock.
        activity.binding.switchLock.setChecked(!activity.binding.switchLock.isChecked());
    }
}
