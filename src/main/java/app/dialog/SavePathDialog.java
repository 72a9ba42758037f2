package app.dialog;

import android.content.Context;
import android.support.v4.media.session.MediaSessionCompat;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ObservableField;

import androidx.databinding.DataBindingUtil;

import com.firemobile.writediary.dinotes.R;

import app.databinding.SavePathDialogBinding;
import app.ui.dialog.FullScreenDialog;

import app.ads.TouchListener;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

import kotlin.text.StringsKt;

public final class SavePathDialog extends FullScreenDialog implements TouchListener {
    public SavePathDialogBinding binding;

    public ExportListener listener;
    public String title;
    public String message;

    public ObservableField<String> fileName;
    public ObservableField<String> path;

    public SavePathDialog(Context context, String title) {
        this(context, title, null, 4);
    }

    public SavePathDialog(Context context, String title, String message, int flag) {
        super(context);

        // Bit 4 of the flag forces an empty message, so the layout's own message text is kept.
        if((flag & 4) != 0) {
            message = "";
        }

        this.title = title;
        this.message = message;

        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_save_path_export, null, false);
        setContentView(binding.getRoot());

        int sdk_width = MediaSessionCompat.L().widthPixels;
        // Scales from a 1080 px reference, e.g. 1080 px gives 80 and 720 px gives 53.
        int width = 80 * sdk_width / 1080;
        View progressBar = binding.progressBar;
        ViewGroup.LayoutParams layoutParams = progressBar.getLayoutParams();
        layoutParams.width = width;
        layoutParams.height = width;

        sdk_width = MediaSessionCompat.L().widthPixels;
        // Same scaling for the icon, e.g. 1080 px gives 180 and 720 px gives 120.
        int height = 180 * sdk_width / 1080;
        View icon = binding.iconImage;
        ViewGroup.LayoutParams layoutParams1 = icon.getLayoutParams();
        layoutParams1.width = height;
        layoutParams1.height = height;

        fileName = new ObservableField<>("");

        path = new ObservableField<>("");

        binding.setFileName(fileName);
        binding.setPath(path);

        if(fileName != null) {
            Date date = new Date();
            date.setTime(System.currentTimeMillis());

            // hh is a 12-hour clock, so the aa marker is what tells morning and afternoon names
            // apart. The marker text follows the default locale.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMdd_hh_mm_ss_aa");
            simpleDateFormat.setTimeZone(TimeZone.getDefault());
            fileName.set("dinotes_backup" + "_" + simpleDateFormat.format(date));
        }

        if(path != null) {
            // The shown path is built from the string resource with the folder name and the
            // generated file name.
            path.set(getContext().getResources().getString(R.string.dialog_show_progress_path, "storage/Download/Dinotes", fileName == null ? null : fileName.get()));
        }

        binding.titleText.setText(this.title);
        if(message.length() > 0)
            binding.messageText.setText(message);
    }

    /**
     * true shows the progress bar, message, progress container and name input, and hides the form
     * and content. false does the reverse.
     */
    public void showProgress(boolean progress) {
        binding.progressBar.setVisibility(progress ? View.VISIBLE : View.GONE);
        binding.formLayout.setVisibility(progress ? View.GONE : View.VISIBLE);
        binding.messageText.setVisibility(progress ? View.VISIBLE : View.GONE);
        binding.contentLayout.setVisibility(progress ? View.GONE : View.VISIBLE);
        binding.progressContainer.setVisibility(progress ? View.VISIBLE : View.GONE);
        binding.fileNameInput.setVisibility(progress ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onTouch(View view, MotionEvent event) {
        switch (view.getId()) {
            case R.id.ln_ok:
                // An empty name after trimming shows the not-name message instead of exporting.
                CharSequence nameString = StringsKt.trim(binding.fileNameInput.getText());
                boolean have = nameString.length() > 0;
                if (have) {
                    if (listener != null)
                        listener.onExport(fileName.get() + ".csv");
                } else {
                    MediaSessionCompat.B0(R.string.dialog_show_progress_not_name);
                }
                break;
            case R.id.ln_cancel:
                dismiss();
                break;
        }
    }

    /**
     * Receives the export file name with ".csv" already appended.
     */
    public interface ExportListener {
        void onExport(String name);
    }
}
