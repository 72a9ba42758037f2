/*
 * Reacts to changes of a login flag by switching the backup button between full and half opacity
 * and by showing or hiding the toolbar's container. The two branches mirror each other, so each
 * value leaves the views in a fixed state whatever state they were in before.
 */
package app.backup.restore;

import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;

import com.lorneza.dinotes.ui.fragment.backup.BackupFragment;

import app.databinding.HeaderLayoutBinding;
import app.databinding.ProfileFragmentBinding;

public final class LoginStateObserver<T> implements Observer<Boolean> {
    public final BackupFragment fragment;

    public LoginStateObserver(BackupFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Boolean isLogged) {
        // Unboxing a null value throws NullPointerException here, so the observed value must be
        // true or false.
        if (isLogged.booleanValue()) {
            ((ProfileFragmentBinding) this.fragment.getBinding()).backupButton.setAlpha(1.0f);
            HeaderLayoutBinding toolbarData = this.fragment.getToolbarData();
            if (toolbarData != null) {
                ViewGroup container = toolbarData.container;
                if (container != null) {
                    container.setVisibility(View.VISIBLE);
                }
            }
        } else {
            HeaderLayoutBinding toolbarData2 = this.fragment.getToolbarData();
            if (toolbarData2 != null) {
                ViewGroup container2 = toolbarData2.container;
                if (container2 != null) {
                    container2.setVisibility(View.GONE);
                }
            }
            ((ProfileFragmentBinding) this.fragment.getBinding()).backupButton.setAlpha(0.5f);
        }
    }
}
