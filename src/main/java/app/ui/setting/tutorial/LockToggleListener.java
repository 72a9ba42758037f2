/*
 * Reacts to the settings switch by opening the lock screen. When both flag checks,
 * ON_BACK_IN_LOCK_APP_SETTING and PASS_CODE_MATCHED_SETTING, return false and the main activity's
 * drawer is closed, it starts LockAppActivity from the fragment's host activity. The checked value
 * is ignored, so turning the switch on or off leads to the same screen.
 */
package app.ui.setting.tutorial;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.media.session.MediaSessionCompat;
import android.widget.CompoundButton;

import com.lorneza.dinotes.ui.activities.MainActivity;
import com.lorneza.dinotes.ui.activities.lockapp.LockAppActivity;
import com.lorneza.dinotes.ui.fragment.setting.SettingFragment;

import java.util.Objects;

public final class LockToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final SettingFragment fragment;

    public LockToggleListener(SettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        SettingFragment settingFragment = this.fragment;
        int noFlag = 0;
        Objects.requireNonNull(settingFragment);
        if (!MediaSessionCompat.I("ON_BACK_IN_LOCK_APP_SETTING", false) && !MediaSessionCompat.I("PASS_CODE_MATCHED_SETTING", false)) {
            MainActivity activity = settingFragment.getMainActivity();
            // A missing main activity throws here, whereas a missing host activity below only
            // skips the launch.
            if (activity == null) {
                throw null;
            } else if (!activity.isDrawerOpen()) {
                Intent intent = new Intent(settingFragment.getActivity(), LockAppActivity.class);
                Activity activity2 = settingFragment.getActivity();
                // getActivity is null once the fragment is detached; the intent is then dropped.
                if (activity2 != null) {
                    activity2.startActivity(intent);
                }
            }
        }
    }
}
