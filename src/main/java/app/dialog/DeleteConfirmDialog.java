/*
 * Full-screen dialog for confirming that an item is deleted or restored, built from
 * dialog_confirm_delete in the constructor. Optional fields come from a defaults bit mask, and
 * restore and showDelete pick the icon, its background and whether a third row is shown. onTouch
 * sends the OK action to one of three callbacks, checking tag first and then itemId, on a
 * DeleteListener or ActionListener set after construction.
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
import app.databinding.DrawerItemBinding;
import app.ui.dialog.FullScreenDialog;

public final class DeleteConfirmDialog extends FullScreenDialog implements TouchListener {
    public DrawerItemBinding binding;
    public String title;
    public String message;
    public String tag;
    public long itemId;
    public String hint;
    public String extra;
    public boolean showDelete;
    public boolean restore;

    /**
     * Receives OK only when tag is empty and itemId is non-zero.
     */
    public DeleteListener listener;
    /**
     * Receives cancel with extra, and OK when tag is non-empty or itemId is 0.
     */
    public ActionListener actionListener;
    public int position;

    public interface DeleteListener {
        void onDelete(long itemId, int position);
    }

    /**
     * All three methods do nothing by default, so callers override only the ones they use.
     */
    public static abstract class ActionListener {
        public void onConfirm() {
        }

        public void onConfirmWithId(String id, int position) {

        }

        public void onCancel(String id) {

        }
    }

    public DeleteConfirmDialog(Context context, String title) {
        // 1020 sets bits 4 through 512, so everything except the title takes its default: empty
        // strings, zero numbers and false flags.
        this(context, title, null, 0L, null, 0, null, null, false, false, 1020);
    }

    public DeleteConfirmDialog(Context context, String title, String message) {
        // 1016 is 1020 without bit 4, so the message is kept and every other optional field takes
        // its default.
        this(context, title, message, 0L, null, 0, null, null, false, false, 1016);
    }

    public DeleteConfirmDialog(Context context, String title, String message, long itemId, String extra, int position, String tag, String hint, boolean showDelete, boolean restore) {
        // A defaults value of 0 keeps every argument, so message, tag and hint must be non-null.
        this(context, title, message, itemId, extra, position, tag, hint, showDelete, restore, 0);
    }

    // Set bits in defaults select the default values.
    public DeleteConfirmDialog(Context context, String title, String message, long itemId, String extra, int position, String tag, String hint, boolean showDelete, boolean restore, int defaults) {
        super(context);
        // The title has no bit. Bits 4 to 512 map in order to message, itemId, extra, position,
        // tag, hint, showDelete and restore.
        this.title = title;
        this.message = (defaults & 4) != 0 ? "" : message;
        this.itemId = (defaults & 8) != 0 ? 0L : itemId;
        this.extra = (defaults & 16) != 0 ? "" : extra;
        this.position = (defaults & 32) != 0 ? 0 : position;
        this.tag = (defaults & 64) != 0 ? "" : tag;
        this.hint = (defaults & 128) != 0 ? "" : hint;
        this.showDelete = (defaults & 256) != 0 ? false : showDelete;
        this.restore = (defaults & 512) != 0 ? false : restore;
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_confirm_delete, null, false);
        setContentView(binding.getRoot());
        ViewGroup.LayoutParams lp = binding.ivRight.getLayoutParams();
        // Sizes are widthPixels times a base over 1080. At a width of 1080 the right icon is 44,
        // the left icon 80 and its container 180; at 720 they are 29, 53 and 120.
        int px = MediaSessionCompat.L().widthPixels * 44 / 1080;
        lp.width = px;
        lp.height = px;

        lp = binding.ivLeft.getLayoutParams();
        px = MediaSessionCompat.L().widthPixels * 80 / 1080;
        lp.width = px;
        lp.height = px;

        lp = binding.lnFirst.getLayoutParams();
        px = MediaSessionCompat.L().widthPixels * 180 / 1080;
        lp.width = px;
        lp.height = px;
        binding.txtFourth.setText(this.title);
        // txtThird is made visible only when the message is non-empty; otherwise its layout
        // visibility is left unchanged.
        if (this.message.length() > 0) {
            binding.txtThird.setVisibility(View.VISIBLE);
            binding.txtThird.setText(this.message);
        }

        if (this.tag.length() > 0) {
            binding.txtSecond.setText(this.tag);
        }

        if (this.hint.length() > 0) {
            binding.txtFirst.setText(this.hint);
        }

        // The third row is passed to A0 with this only when it is shown; otherwise it is hidden.
        if (this.showDelete) {
            binding.lnThird.setVisibility(View.VISIBLE);
            MediaSessionCompat.A0(binding.lnThird, this);
        } else {
            binding.lnThird.setVisibility(View.GONE);
        }
        if (this.restore) {
            // Restore swaps in the restore icon and a circle background. Delete sets the delete
            // icon and keeps the layout's background.
            binding.ivLeft.setImageResource(R.drawable.ic_dialog_restore);
            binding.lnFirst.setBackgroundResource(R.drawable.bg_circle_dialog);
        } else {
            binding.ivLeft.setImageResource(R.drawable.ic_dialog_delete);
        }
        MediaSessionCompat.A0(binding.lnFourth, this);
        MediaSessionCompat.A0(binding.lnSecond, this);
    }

    @Override
    public void onTouch(View view, MotionEvent event) {
        switch (view.getId()) {
            case R.id.lnClose:
                dismiss();
                break;
            case R.id.ln_cancel:
                dismiss();
                if (actionListener != null) {
                    // extra identifies the item to the cancel callback, which runs after the
                    // dialog is dismissed.
                    actionListener.onCancel(extra);
                }
                break;
            case R.id.ln_ok:


                // A non-empty tag wins; otherwise itemId 0 sends extra and position to
                // onConfirmWithId, and any other itemId goes to listener.onDelete. For example,
                // tag "" with itemId 42 at position 3 calls onDelete(42, 3). The OK path never
                // dismisses the dialog.
                if (tag.length() > 0) {
                    if (actionListener != null) {
                        actionListener.onConfirm();
                    }
                } else if (itemId == 0) {
                    if (actionListener != null) {
                        actionListener.onConfirmWithId(extra, position);
                    }
                } else {
                    if (listener != null) {
                        listener.onDelete(itemId, position);
                    }
                }
                break;
        }
    }
}
