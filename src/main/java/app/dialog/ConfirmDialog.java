/*
 * Full-screen confirm dialog with an icon, a title, an optional second message and OK and cancel
 * labels, all applied in the constructor. Icon sizes scale with widthPixels against a 1080 base.
 * onTouch handles the ln_ok and ln_cancel views: it dismisses the dialog, then calls the matching
 * ConfirmListener method if a listener has been set.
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
import app.databinding.DialogConfirmBinding;
import app.ui.dialog.FullScreenDialog;

public final class ConfirmDialog extends FullScreenDialog implements TouchListener {
    public DialogConfirmBinding binding;
    public String title;
    public String message;
    public String confirmText;
    public String cancelText;
    /**
     * Set after construction. While it is null, both buttons only dismiss the dialog.
     */
    public ConfirmListener listener;
    public int iconRes;

    public ConfirmDialog(Context context, int iconRes, String title, String message, String confirmText, String cancelText) {
        super(context);
        this.iconRes = iconRes;
        this.title = title;
        this.message = message;
        this.confirmText = confirmText;
        this.cancelText = cancelText;
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_confirm, null, false);
        setContentView(binding.getRoot());
        ViewGroup.LayoutParams lp = binding.icDialogWrite.getLayoutParams();
        // Size relative to width: a width of 1080 gives 80 px, and 720 gives 57600/1080, truncated
        // to 53.
        int px = MediaSessionCompat.L().widthPixels * 80 / 1080;
        lp.width = px;
        lp.height = px;

        lp = binding.layoutIcDialogWrite.getLayoutParams();
        // The icon's container uses the same scaling, giving 180 px at a width of 1080.
        px = MediaSessionCompat.L().widthPixels * 180 / 1080;
        lp.width = px;
        lp.height = px;


        binding.icDialogWrite.setImageResource(this.iconRes);

        binding.txtTitle.setText(this.title);
        // message, confirmText and cancelText must be non-null. An empty message hides the second
        // line, and empty button texts keep the layout's labels.
        if (this.message.length() > 0) {
            binding.txtSecondMessage.setText(this.message);
        } else {
            binding.txtSecondMessage.setVisibility(View.GONE);
        }

        if (this.confirmText.length() > 0) {
            binding.txtOk.setText(this.confirmText);
        }

        if (this.cancelText.length() > 0) {
            binding.txtCancel.setText(this.cancelText);
        }
        MediaSessionCompat.A0(binding.lnOk, this);
        MediaSessionCompat.A0(binding.lnCancel, this);
    }

    // Set bits in defaults select the default values.
    public ConfirmDialog(Context context, int iconRes, String title, String message, String confirmText, String cancelText, int defaults) {
        // Bits 8, 0x10 and 0x20 blank message, confirmText and cancelText. For example, defaults
        // 0x18 hides the message and keeps the layout's OK label.
        this(context, iconRes, title, (defaults & 8) != 0 ? "" : message, (defaults & 0x10) != 0 ? "" : confirmText, (defaults & 0x20) != 0 ? "" : cancelText);
    }

    @Override
    public void onTouch(View view, MotionEvent event) {
        switch (view.getId()) {

            case R.id.ln_cancel:
                // dismiss runs before the callback, so the listener is called after the dialog has
                // been dismissed.
                dismiss();
                if (listener != null) {
                    listener.onCancel();
                }
                break;
            case R.id.ln_ok:
                dismiss();
                if (listener != null) {
                    this.listener.onConfirm();
                }
                break;
        }
    }

    /**
     * Only onConfirm must be implemented; onCancel does nothing unless it is overridden.
     */
    public abstract static class ConfirmListener {


        public abstract void onConfirm();

        public void onCancel() {

        }
    }
}
