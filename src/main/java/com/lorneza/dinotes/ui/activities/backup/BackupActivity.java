/*
 * Hosts the backup screen: onCreate binds the activity_backup layout and puts a BackupFragment in
 * fl_root, and onDestroy deletes a temporary database file from app storage and posts two
 * event-bus messages before the base teardown.
 */
package com.lorneza.dinotes.ui.activities.backup;

import android.content.Context;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;

import com.firemobile.writediary.dinotes.R;
import com.lorneza.dinotes.base.BaseActivity;
import com.lorneza.dinotes.model.MessageEvent;
import com.lorneza.dinotes.ui.fragment.backup.BackupFragment;

import app.databinding.FrameLayoutBinding;
import app.util.file.FileUtils;

import java.io.File;

import org.greenrobot.eventbus.EventBus;

public final class BackupActivity extends BaseActivity {

    /**
     * Set in onCreate before loadFragment runs; loadFragment depends on that order.
     */
    public FragmentManager fragmentManager;

    @Override
    public void onCreate(Bundle savedInstance) {
        super.onCreate(savedInstance);
        setTheme(getThemeStyle());
        final FrameLayoutBinding baseViewBinding = DataBindingUtil.setContentView(BackupActivity.this, R.layout.activity_backup);

        fragmentManager = getSupportFragmentManager();

        loadFragment();
    }

    private void loadFragment() {
        String tag = BackupFragment.class.getName();
        BackupFragment fragment = new BackupFragment();
        // throw null raises a NullPointerException, so calling loadFragment before onCreate
        // assigns the manager fails at once.
        if (fragmentManager == null) {
            throw null;
        }
        FragmentTransaction transition = fragmentManager.beginTransaction();
        transition.replace(R.id.fl_root, fragment, tag);
        transition.commit();
    }

    @Override
    public void onDestroy() {
        Context applicationContext = getApplicationContext();
        // With a null application context the parent is null and the file resolves to the bare
        // name, relative to the process working directory.
        File file = new File(applicationContext != null ? applicationContext.getFilesDir() : null, "DinotesTemp.realm");
        if (FileUtils.fileExists(file)) {
            file.delete();
        }
        // Codes 7 and 10 are posted only after the temp file has been checked and removed; their
        // meaning lies with the subscribers.
        EventBus.getDefault().post(new MessageEvent(7, 0L, null, 4, null));
        EventBus.getDefault().post(new MessageEvent(10, 0L, null, 4, null));
        super.onDestroy();
    }
}
