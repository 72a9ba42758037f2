/*
 * Shows a mood prompt that slides in from the top. Each mood button logs a click with the time of
 * day and reopens the app through SplashActivity with a numeric id, while "not now" logs a
 * declined click, calls sendDeleteNotificationBroadcast and closes. Each handled button ends in
 * finish, whose override plays the slide-down animation.
 */
package com.lorneza.dinotes.ui.activities.popup;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.firemobile.writediary.dinotes.R;
import com.lorneza.dinotes.base.BaseActivity;
import com.lorneza.dinotes.model.enums.LogEvents;
import com.lorneza.dinotes.ui.activities.splash.SplashActivity;

import app.databinding.ReactionBaseBinding;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

public final class PopUpTopActivity extends BaseActivity implements View.OnClickListener {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final ReactionBaseBinding baseViewBinding =
                DataBindingUtil.setContentView(this, R.layout.activity_popup_top);
        transitionsEnabled = false;
    }

    @Override
    public void onStart() {
        super.onStart();
        overridePendingTransition(R.anim.slide_up, R.anim.slide_in_left);
    }

    @Override
    public void onClick(View view) {
        // canClick comes from the base class and gates every button; when it returns false the
        // click is ignored.
        if (!canClick()) return;
        int id = view.getId();
        switch (id) {
            case R.id.btn_sad:
                // Each mood button logs true and passes its own id: sad 10, happy 2, in love 3,
                // angry 9, cool 4.
                logMoodClick(true);
                openSplashWithId(10L);
                break;
            case R.id.btn_happy:
                logMoodClick(true);
                openSplashWithId(2L);
                break;
            case R.id.btn_inlove:
                logMoodClick(true);
                openSplashWithId(3L);
                break;
            case R.id.btn_not_now:
                // The only button that logs false and closes without opening the splash screen.
                logMoodClick(false);
                sendDeleteNotificationBroadcast();
                finish();
                break;
            case R.id.btn_angry:
                logMoodClick(true);
                openSplashWithId(9L);
                break;
            case R.id.btn_cool:
                logMoodClick(true);
                openSplashWithId(4L);
            default:
                break;
        }
    }

    /**
     * The id goes out as EXTRA_ID with EXTRA_GOTO_MAIN set to true; finish follows startActivity
     * so this popup leaves the back stack.
     */
    public final void openSplashWithId(long categoryID) {
        Intent intent = new Intent(this, SplashActivity.class);
        intent.putExtra("EXTRA_ID", categoryID);
        intent.putExtra("EXTRA_GOTO_MAIN", true);
        startActivity(intent);
        finish();
    }

    public final void logMoodClick(boolean isClick) {
        Bundle bundle = new Bundle();
        long ms = System.currentTimeMillis();
        Date date = new Date();

        String timeOfDay;

        if (ms == 0L) {
            SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
            sdf.setTimeZone(TimeZone.getDefault());
            timeOfDay = sdf.format(date);
        } else {
            date.setTime(ms);
            Calendar cal = Calendar.getInstance();
            cal.setTime(date);
            cal.setTimeInMillis(ms);

            // Fields are not zero-padded: 9 hours and 5 minutes becomes "9:5", while the
            // SimpleDateFormat branch would give "09:05".
            String hour = cal.get(Calendar.HOUR_OF_DAY) + "";
            String min = cal.get(Calendar.MINUTE) + "";

            timeOfDay = hour + ":" + min;
        }
        bundle.putString("key_time_click_noti", timeOfDay);
        // The boolean is stored as the text "true" or "false".
        bundle.putString("key_click_mood", String.valueOf(isClick));

        trackLogEvent(LogEvents.ACT_LAUNCH_FROM_OVER_LAY, bundle);
    }

    @Override
    public void finish() {
        super.finish();
        // Called after super.finish so the slide-down exit animation replaces the default one.
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_down);
    }
}
