/*
 * Keeps a SavePathDialog's file name and its displayed save path in step with an edit field while
 * the user types.
 */
package app.dialog;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.databinding.ObservableField;

import com.firemobile.writediary.dinotes.R;

public final class PathWatcher implements TextWatcher {

  public final SavePathDialog owner;

  public PathWatcher(SavePathDialog owner) {
    this.owner = owner;
  }

  @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {
  }

  @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
    // The typed text is stored as the file name first, so the path set below is built from the new
    // value.
    ObservableField<String> fileName = owner.fileName;
    if (fileName != null) {
      fileName.set(String.valueOf(s));
    }
    ObservableField<String> path = owner.path;
    if (path != null) {
      ObservableField<String> currentName = owner.fileName;
      // The path string is formatted from the fixed download folder and the current name. A null
      // name field passes null into the format.
      path.set(owner
          .getContext()
          .getResources()
          .getString(R.string.dialog_show_progress_path, "storage/Download/Dinotes",
              currentName != null ? currentName.get() : null));
    }
  }

  @Override public void afterTextChanged(Editable s) {

  }
}
