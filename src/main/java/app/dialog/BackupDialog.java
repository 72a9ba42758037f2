/*
 * Full-screen dialog that shows the dialog_backup layout with optional title and body text, all
 * set up in the constructor. A defaults bit mask can blank the texts or turn off cancelling before
 * the views are filled.
 */
package app.dialog;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import com.firemobile.writediary.dinotes.R;

import app.databinding.ProgressBaseBinding;
import app.ui.dialog.FullScreenDialog;

public final class BackupDialog extends FullScreenDialog {
    public ProgressBaseBinding binding;
    public String title;
    public String message;
    public boolean cancelable;

    public BackupDialog(Context context, String title, String message, boolean cancelable) {
        // A defaults value of 4 blanks only the message, so the body keeps its layout text, while
        // title and cancelable come from the arguments.
        this(context, title, message, cancelable, 4);
    }

    // Set bits in defaults select the default values.
    public BackupDialog(Context context, String title, String message, boolean cancelable, int defaults) {
        super(context);
        // Bits: 2 blanks the title, 4 blanks the message, 8 forces cancelable to false. For
        // example, defaults 6 blanks both texts.
        this.title = (defaults & 2) != 0 ? "" : title;
        this.message = (defaults & 4) != 0 ? "" : message;
        this.cancelable = (defaults & 8) != 0 ? false : cancelable;
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_backup, null, false);
        setContentView(binding.getRoot());

        // title and message must be non-null unless their bit blanks them, since length() is
        // called; an empty string leaves the layout's own text.
        if (this.title.length() > 0) {
            binding.title.setText(this.title);
        }
        if (this.message.length() > 0) {
            binding.body.setText(this.message);
        }
        if (this.cancelable) {
            // keyListener is inherited from FullScreenDialog and is attached only when the dialog
            // is cancelable.
            setOnKeyListener(keyListener);
        }
    }
}
