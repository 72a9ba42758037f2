/*
 * Shows the lock screen with a ForgotPasswordFragment in fl_root and a lockMenu view from the
 * binding. Back presses set two flags and only leave the screen when lockMenu is INVISIBLE, and
 * the public hideLockMenu hides that menu through the TaskScheduler. onDestroy posts event code 7
 * to the EventBus.
 */
package com.lorneza.dinotes.ui.activities.lockapp;

import android.os.Bundle;
import android.support.v4.media.session.MediaSessionCompat;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;

import com.firemobile.writediary.dinotes.R;
import com.lorneza.dinotes.base.BaseActivity;
import com.lorneza.dinotes.model.MessageEvent;

import app.databinding.ActivityLockAppBinding;
import app.forgotpassword.ForgotPasswordFragment;
import app.util2.TaskScheduler;

import org.greenrobot.eventbus.EventBus;

public final class LockAppActivity extends BaseActivity {

    public FragmentManager fragmentManager;

    /**
     * Assigned by setContentView in onCreate; the null checks below throw a NullPointerException
     * if it is used before then.
     */
    public ActivityLockAppBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Here the theme is applied before super.onCreate, so it is already set during the
        // base-class setup.
        setTheme(getThemeStyle());
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.lock_app_activity);
        fragmentManager = getSupportFragmentManager();
        final ForgotPasswordFragment fragment = new ForgotPasswordFragment();
        final String tag = ForgotPasswordFragment.class.getName();
        if (fragmentManager == null)
            throw null;
        FragmentTransaction transition = fragmentManager.beginTransaction();
        transition.replace(R.id.fl_root, fragment, tag);
        transition.commit();
    }

    @Override
    public void onBackPressed() {
        MediaSessionCompat.p0("ON_BACK_IN_LOCK_APP_MENU_LEFT", true);
        MediaSessionCompat.p0("ON_BACK_IN_LOCK_APP_SETTING", true);

        if (binding == null)
            throw null;
        // When the menu is VISIBLE or GONE the press is consumed and the activity stays; only an
        // INVISIBLE menu lets the default back handling run.
        if (binding.lockMenu.getVisibility() == View.INVISIBLE) {
            super.onBackPressed();
        }
    }

    public final void hideLockMenu() {
        // The check and the hide both run inside the posted work, so visibility is read when the
        // task executes, not when hideLockMenu is called.
        TaskScheduler.getInstance().post(new TaskScheduler.Work() {
            @Override
            public void onWork() {
                if (binding == null)
                    throw null;
                if (binding.lockMenu.getVisibility() == View.VISIBLE) {
                    if (binding == null)
                        throw null;
                    binding.lockMenu.setVisibility(View.INVISIBLE);
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().post(new MessageEvent(7, 0L, null, 4, null));
        super.onDestroy();
    }
}
