/*
 * Updates the avatar in the user header each time the observed profile image Uri changes, calling
 * A with a fixed drawable or B with the Uri.
 */
package app.ui.main;

import android.net.Uri;
import android.support.v4.media.session.MediaSessionCompat;

import androidx.lifecycle.Observer;

import com.firemobile.writediary.dinotes.R;
import com.lorneza.dinotes.ui.activities.MainActivity;

import app.databinding.UserBaseBinding;

import app.util2.DrawableIds;

import kotlin.jvm.internal.Intrinsics;

public final class ProfileImageObserver<T> implements Observer<Uri> {
    public final MainActivity activity;
    public final UserBaseBinding binding;

    public ProfileImageObserver(MainActivity activity, UserBaseBinding binding) {
        this.activity = activity;
        this.binding = binding;
    }

    @Override
    public void onChanged(final Uri uri) {
        // When uri equals Uri.EMPTY, A gets R.drawable.ic_profile. For any other uri, B gets
        // the uri with mylibsutil_bg_null for both drawable arguments.
        if (Intrinsics.areEqual(uri, Uri.EMPTY)) {
            MediaSessionCompat.A(activity, binding.avatar, R.drawable.ic_profile);
        } else {
            // Intrinsics.areEqual is null-safe, so a null uri does not equal Uri.EMPTY and also
            // reaches this branch.
            MediaSessionCompat.B(activity, binding.avatar, uri, DrawableIds.mylibsutil_bg_null, DrawableIds.mylibsutil_bg_null);
        }
    }
}
