/*
 * Handles a toggle of the lock switch by possibly starting LockAppActivity, unless any of three
 * boolean values read through I, each defaulting to false, is true; in every case the method ends
 * by calling p0 to set ON_BACK_IN_THEME_APP to false.
 */
package app.ui.main;

import android.content.Intent;
import android.support.v4.media.session.MediaSessionCompat;
import android.widget.CompoundButton;

import com.lorneza.dinotes.ui.activities.MainActivity;
import com.lorneza.dinotes.ui.activities.lockapp.LockAppActivity;

public final class LockSwitchListener implements CompoundButton.OnCheckedChangeListener {

    public final MainActivity activity;

    public LockSwitchListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

        // isChecked is not read, and the launch also needs canClick to pass and lockRequested to
        // be true, checked in that order.
        if (!MediaSessionCompat.I("ON_BACK_IN_LOCK_APP_MENU_LEFT", false)
                && !MediaSessionCompat.I("PASS_CODE_MATCHED_MENU_LEFT", false)
                && !MediaSessionCompat.I("ON_BACK_IN_THEME_APP", false)) {
            if (activity.canClick()) {
                if (activity.lockRequested) {
                    Intent intent = new Intent(activity, LockAppActivity.class);
                    activity.startActivity(intent);
                }
            }
            MediaSessionCompat.p0("ON_BACK_IN_THEME_APP", false);
        }
        MediaSessionCompat.p0("ON_BACK_IN_THEME_APP", false);
    }
}
