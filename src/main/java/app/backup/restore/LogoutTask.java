/*
 * Runs the delayed second half of sign-out that ClearUserListener schedules. It clears the view
 * model's user, resets the avatar, turns loading off, drops the fragment's sign-in client, account
 * and drive list, and refreshes the adapter. It then hides progress and passes logout_success with
 * a theme color to MediaSessionCompat.D0. It reaches the fragment only through the
 * ClearUserListener it was given.
 */
package app.backup.restore;

import android.content.Context;
import android.support.v4.media.session.MediaSessionCompat;
import android.util.TypedValue;

import androidx.recyclerview.widget.RecyclerView;

import com.firemobile.writediary.dinotes.R;
import com.lorneza.dinotes.ui.fragment.backup.BackupFragment;

import app.databinding.ProfileFragmentBinding;

import app.util2.TaskScheduler;

public final class LogoutTask implements TaskScheduler.Work {
    public final ClearUserListener callback;

    public LogoutTask(ClearUserListener clearCallback) {
        this.callback = clearCallback;
    }

    @Override
    public final void onWork() {
        BackupFragment.getViewModel(this.callback.fragment).user.setValue(null);
        // The avatar is reset only while the fragment has an activity, because
        // MediaSessionCompat.A is given that activity.
        if (this.callback.fragment.getActivity() != null) {
            MediaSessionCompat.A(this.callback.fragment.getActivity(),
                    ((ProfileFragmentBinding) this.callback.fragment.getBinding()).avatarImage, R.drawable.ic_profile);
        }
        BackupFragment.getViewModel(this.callback.fragment).loading.setValue(Boolean.FALSE);
        BackupFragment backupFragment = this.callback.fragment;
        // With signInClient set to null, the next SignInDialogCallback.onConfirm builds a new
        // client.
        backupFragment.signInClient = null;
        backupFragment.account = null;
        backupFragment.drives.clear();
        RecyclerView.Adapter adapter = this.callback.fragment.adapter;
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        this.callback.fragment.hideProgress();
        Context context = this.callback.fragment.getContext();
        int resourceId;
        if (context != null) {
            TypedValue value = new TypedValue();
            context.getTheme().resolveAttribute(R.attr.themePrimary, value, true);
            resourceId = value.resourceId;
        } else {
            resourceId = R.color.colorAccent;
        }
        MediaSessionCompat.D0(R.string.logout_success, resourceId);
    }
}
