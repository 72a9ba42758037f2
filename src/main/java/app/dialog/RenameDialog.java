/*
 * Asks for a name in a full-screen dialog that shows a title, an optional second message and an OK
 * label. The constructor builds the view and sizes its icons from the screen width. It then routes
 * OK and Cancel touches to onTouch, which sends trimmed, non-empty text to the callback.
 */
package app.dialog;

import android.content.Context;
import android.support.v4.media.session.MediaSessionCompat;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.firemobile.writediary.dinotes.R;

import app.ads.TouchListener;
import app.ui.dialog.FullScreenDialog;
import app.databinding.RenameDialogBindingBase;

import kotlin.text.StringsKt;

public class RenameDialog extends FullScreenDialog implements TouchListener {

  public interface RenameCallback {

    void onNameEntered(String name);
  }

  /**
   * Stays null unless it is set after construction. While it is null, a valid name entered on OK
   * is dropped.
   */
  public RenameCallback callback;
  public RenameDialogBindingBase binding;
  public String title;
  public String hint;
  public String text;


  public RenameDialog(Context context, String title, String hint, String text, int type) {
    super(context);
    // type flags: 4 gives an empty message, 8 an empty text
    hint = (type & 4) != 0 ? "" : hint;
    if ((type & 8) != 0) {
      text = "";
    }
    this.title = title;
    this.hint = hint;
    this.text = text;

    binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),
        R.layout.dialog_show_rename, null, false, null);
    setContentView(binding.getRoot());

    View iconImage = binding.icRenameDialogActivity;
    // Sizes scale from a 1080-pixel-wide reference. On a 720-pixel screen the icon is 720*80/1080
    // = 53 pixels after truncation, and its layout is 720*180/1080 = 120 pixels.
    int iconSize = MediaSessionCompat.L().widthPixels * 80 / 1080;
    ViewGroup.LayoutParams params = iconImage.getLayoutParams();
    params.width = iconSize;
    params.height = iconSize;

    View iconLayout = binding.layoutIcDialogRenameActivity;
    int layoutSize = MediaSessionCompat.L().widthPixels * 180 / 1080;
    ViewGroup.LayoutParams layout = iconLayout.getLayoutParams();
    layout.width = layoutSize;
    layout.height = layoutSize;

    binding.txtTitle.setText(title);

    // An empty hint, for example one forced by flag 4, leaves the second message at its
    // layout-default visibility.
    if (!hint.isEmpty()) {
      binding.txtSecondMessage.setText(hint);
      binding.txtSecondMessage.setVisibility(View.VISIBLE);
    }
    binding.txtOk.setText(text);

    // This dialog is the TouchListener for both buttons, and the view id picks the action in
    // onTouch.
    MediaSessionCompat.A0(binding.lnOk, this);
    MediaSessionCompat.A0(binding.lnCancel, this);
  }

  @Override public void onTouch(View v, MotionEvent event) {
    switch (v.getId()) {
      case R.id.ln_ok:
        // Text made only of spaces trims to length 0, so the field is cleared and a message is
        // shown instead of calling back.
        if (StringsKt.trim(binding.edtFileName.getText()).length() > 0) {
          if (callback != null) {
            // A valid name does not close the dialog here; only Cancel dismisses it in this
            // method.
            callback.onNameEntered(StringsKt.trim(binding.edtFileName.getText()).toString());
          }
        } else {
          binding.edtFileName.setText("");
          MediaSessionCompat.B0(R.string.dialog_rename_not_name);
        }
        break;
      case R.id.ln_cancel:
        dismiss();
        break;
      default:
        break;
    }
  }
}
