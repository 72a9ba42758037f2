/*
 * Shows the about screen by inflating the edit-activity layout and placing a new AboutFragment
 * into its fr_root container during onCreate.
 */
package com.lorneza.dinotes.ui.activities.about;

import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;

import com.firemobile.writediary.dinotes.R;
import com.lorneza.dinotes.base.BaseActivity;

import app.about.AboutFragment;
import app.ui.activity.edit.ActivityEditFragment;

public final class AboutActivity extends BaseActivity {

    /**
     * Obtained when the activity is constructed and reused by loadFragment.
     */
    public FragmentManager fragmentManager = getSupportFragmentManager();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Applied after super.onCreate but before setContentView, so the inflated views pick up
        // the theme.
        setTheme(getThemeStyle());
        setContentView(R.layout.activity_edit_activity);
        loadFragment();
    }

    private void loadFragment() {
        // The about fragment is tagged with the edit fragment's class name
        String tag = ActivityEditFragment.class.getName();
        AboutFragment fragment = new AboutFragment();
        FragmentManager __fragmentManager = fragmentManager;
        FragmentTransaction transition = __fragmentManager.beginTransaction();
        // replace clears whatever the container holds, so a fragment restored after recreation is
        // swapped out instead of stacked under the new one.
        transition.replace(R.id.fr_root, fragment, tag);
        transition.commit();
    }
}
