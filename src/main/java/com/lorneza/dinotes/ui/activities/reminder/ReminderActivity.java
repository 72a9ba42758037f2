/*
 * Opens the reminder screen by placing a new ReminderFragment into fr_root of activity_reminder
 * during onCreate, after the theme and layout are set.
 */
package com.lorneza.dinotes.ui.activities.reminder;

import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;

import com.firemobile.writediary.dinotes.R;
import com.lorneza.dinotes.base.BaseActivity;

import app.reminder.ReminderFragment;

public final class ReminderActivity extends BaseActivity {

    /**
     * Captured at construction and final, so loadFragment always uses this same manager.
     */
    public final FragmentManager fragmentManager = getSupportFragmentManager();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTheme(getThemeStyle());
        setContentView(R.layout.activity_reminder);
        loadFragment();
    }

    private void loadFragment() {
        String tag = ReminderFragment.class.getName();
        ReminderFragment fragment = new ReminderFragment();
        FragmentManager __fragmentManager = fragmentManager;
        FragmentTransaction transition = __fragmentManager.beginTransaction();
        // replace removes a fragment restored after recreation instead of stacking a second
        // ReminderFragment.
        transition.replace(R.id.fr_root, fragment, tag);
        transition.commit();
    }
}
