/*
 * Full-screen dialog built from dialog_confirm_has_edt, with a title, an optional message, two
 * button labels and an optional EditText. onTouch dismisses on cancel and calls
 * ConfirmEditListener.onConfirm on OK. The OK path leaves the dialog open.
 */
package app.dialog;

import android.content.Context;
import android.support.v4.media.session.MediaSessionCompat;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;

import com.firemobile.writediary.dinotes.R;

import app.ads.TouchListener;
import app.databinding.DialogBinding;
import app.resources.ResourceIds;
import app.ui.dialog.FullScreenDialog;

public final class ConfirmEditDialog extends FullScreenDialog implements TouchListener {
    public DialogBinding binding;
    public String title;
    public String message;
    public String hint;
    public String inputHint;
    public boolean showEdit;
    public ConfirmEditListener listener;

    public ConfirmEditDialog(Context context, String title, String message, String hint, String inputHint, boolean showEdit) {
        super(context);
        this.title = title;
        this.message = message;
        this.hint = hint;
        this.inputHint = inputHint;
        this.showEdit = showEdit;
        this.binding = DataBindingUtil.inflate(LayoutInflater.from(this.getContext()), R.layout.dialog_confirm_has_edt, null, false);
        this.setContentView(this.binding.getRoot());

        this.binding.txtTitle.setText(this.title);
        // All four strings must be non-null, since length() is called on each; empty ones keep the
        // layout's text.
        if (this.message.length() > 0) {
            this.binding.txtSecondMessage.setText(this.message);
        }

        if (this.hint.length() > 0) {
            // hint labels the txtOk view, and inputHint labels the txtCancel view.
            this.binding.txtOk.setText(this.hint);
        }

        if (this.inputHint.length() > 0) {
            this.binding.txtCancel.setText(this.inputHint);
        }

        if (this.showEdit) {
            // Looked up by ResourceIds.edtOne rather than through the binding, and made visible
            // only when showEdit is true.
            EditText editText = (EditText) this.findViewById(ResourceIds.edtOne);
            editText.setVisibility(View.VISIBLE);
        }

        MediaSessionCompat.A0(this.binding.llOk, (TouchListener) this);
        MediaSessionCompat.A0(this.binding.llCancel, (TouchListener) this);
    }

    @Override
    public void onTouch(View view, MotionEvent event) {
        switch (view.getId()) {

            case R.id.ln_cancel:
                dismiss();
                break;
            case R.id.ln_ok:
                // OK does not dismiss the dialog, and with no listener set it does nothing.
                if (listener != null) {
                    listener.onConfirm();
                }
                break;
        }

    }

    /**
     * Single abstract hook for the OK action, set through the listener field.
     */
    public abstract static class ConfirmEditListener {

        public abstract void onConfirm();

    }

}
