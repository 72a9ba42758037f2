package app.dialog;

import android.app.Activity;
import android.support.v4.media.session.MediaSessionCompat;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.firemobile.writediary.dinotes.R;

import app.ads.TouchListener;
import app.ads2.AdManager;
import app.databinding.DialogBaseBinding;
import app.resources.ResourceIds;
import app.ui.dialog.FullScreenDialog;
import app.util2.TaskScheduler;

public final class ExitDialog extends FullScreenDialog implements TouchListener {
    public DialogBaseBinding binding;
    public Activity activity;
    public final String dialogTag;

    public ExitListener listener;

    public ExitDialog(Activity activity) {
        super(activity);
        this.activity = activity;

        // The tag joins the current time with a suffix. The same tag goes to the ad loader and to
        // destroyAd, so the ad loaded for this dialog is the one released.
        dialogTag = String.valueOf(System.currentTimeMillis()) + kotlin.random.Random.Default.nextInt();

        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_exit_app, null, false);
        setContentView(binding.getRoot());

        setCancelable(false); // Disable close on back key press

        MediaSessionCompat.A0(binding.tvContinue, this);
        MediaSessionCompat.A0(binding.tvExitApp, this);

        LinearLayout nativeAds = findViewById(ResourceIds.lnAdsExit);

        // The ad load is handed to TaskScheduler rather than run here. It gets no confirm
        // callback.
        TaskScheduler.getInstance().postMessage(new ExitAdLoader(this, nativeAds, null, dialogTag));
    }

    @Override
    public void onTouch(View view, MotionEvent event) {
        // A null view gives no id, so neither button branch runs.
        Integer id = view == null ? null : view.getId();
        if(id != null && id == R.id.tvExitApp) {
            if (listener != null) {
                // onExit runs before the ad is destroyed and the dialog dismissed.
                listener.onExit();
            }
            AdManager.getInstance().destroyAd(dialogTag);
            dismiss();
        } else if(id != null && id == R.id.tvContinue) {
            AdManager.getInstance().destroyAd(dialogTag);
            dismiss();
        }
    }

    public static abstract class ExitListener {
        public abstract void onExit();
    }
}
