package app.ui.activity.edit;

import android.net.Uri;
import android.support.v4.media.session.MediaSessionCompat;

import common.util.DataUtils;
import app.databinding.EditNameBaseBinding;
import app.diary.ui.adapter.SectionedActivityAdapter;
import app.util2.DrawableIds;

public final class ActivityImageListener implements SectionedActivityAdapter.OnActivityClickListener {
  public final AddActivityFragment host;

  public ActivityImageListener(AddActivityFragment addActivityFragment) {
    this.host = addActivityFragment;
  }

  @Override
  public void onItemClick(String str, int i) {
    if (this.host.isClickAllowed()) {
      AddActivityFragment addActivityFragment = this.host;
      // The path is stored even when the fragment is detached and no image is loaded.
      addActivityFragment.defaultIconPath = str;
      if (addActivityFragment.getActivity() != null) {
        MediaSessionCompat.B(this.host.getActivity(), ((EditNameBaseBinding) this.host.getBinding()).icon, DataUtils.newBuilder("file:///android_asset/activities/").append(Uri.parse(str)).toString(), DrawableIds.mylibsutil_bg_null, DrawableIds.mylibsutil_bg_null);
      }
    }
  }
}
