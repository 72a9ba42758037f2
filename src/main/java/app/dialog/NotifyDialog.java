package app.dialog;

import android.content.Context;
import android.support.v4.media.session.MediaSessionCompat;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import com.firemobile.writediary.dinotes.R;

import app.databinding.SettingsItemBinding;
import app.ui.dialog.FullScreenDialog;

public final class NotifyDialog extends FullScreenDialog {
    public SettingsItemBinding binding;

    public String message;
    public String title;
    public String buttonText;

    public NotifyDialog(Context context, String title,
                        String message, String buttonText, int flag) {
        super(context);
        // Bit 4 of the flag forces an empty message, so the layout's own subtitle text is kept.
        if((flag & 4) != 0) {
            message = "";
        }

        // Bit 8 of the flag forces an empty button text, so the layout's own button label is kept.
        if((flag & 8) != 0) {
            buttonText = "";
        }

        this.title = title;
        this.message = message;
        this.buttonText = buttonText;

        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),
                R.layout.dialog_notify, null, false);
        setContentView(binding.getRoot());

        binding.footerText.setText(this.title);
        if(message.length() > 0)
            binding.subtitleText.setText(message);
        // Only a non-empty text replaces the layout's title text.
        if(buttonText.length() > 0) {
            binding.titleText.setText(buttonText);
        }

        // Touching anywhere in the container dismisses the dialog.
        MediaSessionCompat.A0(binding.containerLayout, new DismissClickListener(this));
    }
}
