package app.dialog;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.media.session.MediaSessionCompat;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.databinding.DataBindingUtil;

import com.firemobile.writediary.dinotes.R;
import com.lorneza.dinotes.model.enums.LogEvents;

import app.ads.TouchListener;
import app.databinding.RateUsBindingBase;
import app.ui.dialog.FullScreenDialog;

/**
 * Rating dialog with an intro view, a five-star picker and a thanks view, all driven by the touch
 * handler below.
 */
public final class RateDialog extends FullScreenDialog implements TouchListener {
    public RateUsBindingBase binding;
    public Animation animation;

    public int rating;
    public String message;
    public boolean submitted;
    public String title;
    public RateListener listener;

    public RateDialog(Context context, String title, String message) {
        super(context);

        this.title = title;
        this.message = message;

        this.binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_success, null, false);
        setContentView(binding.getRoot());

        rating = 0;
        submitted = false;
        int sdk_width = MediaSessionCompat.L().widthPixels;
        // Scales a 250 px size from a 1080 px-wide reference, e.g. 1080 px gives 250 and 720 px
        // gives 166. Multiplying first keeps the integer division from collapsing to 0.
        int width = 250 * sdk_width / 1080;
        View icAnimation = binding.layoutIcAnim;
        ViewGroup.LayoutParams layoutParams = icAnimation.getLayoutParams();
        layoutParams.width = width;
        layoutParams.height = width;

        binding.txtTitle.setText(this.title);
        // The secondary text is set only when the message is non-empty, so the layout's own text
        // stays otherwise.
        if(message.length() > 0)
            binding.txtSecondMessage.setText(message);

        // onTouch tells these views apart by id, so each needs a matching case there.
        MediaSessionCompat.A0(binding.lnOk, this);
        MediaSessionCompat.A0(binding.imgBackgroundRate, this);

        MediaSessionCompat.A0(binding.layoutRateSubmit, this);
        MediaSessionCompat.A0(binding.lnRateOne, this);
        MediaSessionCompat.A0(binding.lnRateTwo, this);
        MediaSessionCompat.A0(binding.lnRateThree, this);
        MediaSessionCompat.A0(binding.lnRateFour, this);
        MediaSessionCompat.A0(binding.lnRateFive, this);

        // This pulse runs until hideRateViews clears it on the first star pick.
        animation = AnimationUtils.loadAnimation(getContext(), R.anim.anim_rate);
        binding.imgRateFiveRim.startAnimation(animation);
    }

    public void hideRateViews() {
        // The animation is cleared before hiding so the rim stops pulsing while gone.
        binding.imgRateFiveRim.clearAnimation();
        binding.icTutorialClick.setVisibility(View.GONE);
        binding.imgRateFiveRim.setVisibility(View.GONE);
        binding.text.setVisibility(View.GONE);
        binding.chart.setVisibility(View.GONE);
    }

    public void showThanksView() {
        binding.rlRateUs.setVisibility(View.GONE);
        binding.rlSuccess.setVisibility(View.VISIBLE);
    }

    @Override
    public void onTouch(View view, MotionEvent event) {
        switch (view.getId()) {
            case R.id.ln_ok:
                // onClose runs on every OK tap, before the dialog decides whether to close or show
                // the rate view.
                if (listener != null)
                    listener.onClose();
                // While FIRSTLY_RATED is unset or W returns false, the flag is set and the dialog
                // closes. The first OK tap therefore never reaches the rate view below.
                if(!MediaSessionCompat.I("FIRSTLY_RATED", false) || !MediaSessionCompat.W(getContext())) {
                    MediaSessionCompat.p0("FIRSTLY_RATED", true);
                    dismiss();
                    break;
                }
                // The rate view is shown again only by chance and at most every two minutes
                double v = Math.random();
                // Math.random() is in [0, 1), so the cast yields 0 or 1 and possible is true about
                // half the time.
                int random = (int) ( v  * (2 - 0) + 0);
                boolean possible = random == 0;

                boolean sharedRated = MediaSessionCompat.I("SHARED_RATED", false);
                boolean time;
                long sharedTime = MediaSessionCompat.P("SHARED_TIME", 0L);

                long current = System.currentTimeMillis();

                // Positive only when more than 120000 ms have passed since SHARED_TIME. With the
                // default of 0 this always holds on the first check.
                long result = (current - sharedTime) - 2 * 60 * 1000;
                time = result > 0;

                // Once SHARED_RATED is set, the rate view is never re-shown and the dialog closes.
                if(!sharedRated) {
                    if(time && possible) {
                        binding.rlRateUs.setVisibility(View.VISIBLE);
                        binding.rlSuccess.setVisibility(View.GONE);

                        long now = System.currentTimeMillis();
                        SharedPreferences.Editor editor = MediaSessionCompat.a_4.edit();
                        editor.putLong("SHARED_TIME", now);
                        // commit() writes synchronously, so the next OK tap already sees the new
                        // time.
                        editor.commit();

                        d.d.a.a.a(getContext()).e(LogEvents.POPUP_SHOW_RATE.name(), null);
                        // Leaves the dialog open with the rate layout showing instead of closing
                        // it.
                        break;
                    }
                }
                dismiss();
                break;
            case R.id.ln_rate_one:
                // Every star case sets all five images, so choosing fewer stars clears the higher
                // ones. Ratings 1 to 4 offer email feedback and leave submitted false.
                rating = 1;
                binding.imgRateOne.setImageResource(R.drawable.star_checked);
                binding.imgRateTwo.setImageResource(R.drawable.star_uncheck);
                binding.imgRateThree.setImageResource(R.drawable.star_uncheck);
                binding.imgRateFour.setImageResource(R.drawable.star_uncheck);
                binding.imgRateFive.setImageResource(R.drawable.star_uncheck);
                binding.txtRateSubmit.setText(getContext().getString(R.string.text_send_email_feedback));
                binding.layoutRateSubmit.setBackgroundResource(R.drawable.bg_button_right_dialog);
                submitted = false;
                hideRateViews();
                break;
            case R.id.ln_rate_two:
                rating = 2;
                binding.imgRateOne.setImageResource(R.drawable.star_checked);
                binding.imgRateTwo.setImageResource(R.drawable.star_checked);
                binding.imgRateThree.setImageResource(R.drawable.star_uncheck);
                binding.imgRateFour.setImageResource(R.drawable.star_uncheck);
                binding.imgRateFive.setImageResource(R.drawable.star_uncheck);
                binding.txtRateSubmit.setText(getContext().getString(R.string.text_send_email_feedback));
                binding.layoutRateSubmit.setBackgroundResource(R.drawable.bg_button_right_dialog);
                submitted = false;
                hideRateViews();
                break;
            case R.id.ln_rate_three:
                rating = 3;
                binding.imgRateOne.setImageResource(R.drawable.star_checked);
                binding.imgRateTwo.setImageResource(R.drawable.star_checked);
                binding.imgRateThree.setImageResource(R.drawable.star_checked);
                binding.imgRateFour.setImageResource(R.drawable.star_uncheck);
                binding.imgRateFive.setImageResource(R.drawable.star_uncheck);
                binding.layoutRateSubmit.setBackgroundResource(R.drawable.bg_button_right_dialog);
                binding.txtRateSubmit.setText(getContext().getString(R.string.text_send_email_feedback));
                submitted = false;
                hideRateViews();
                break;
            case R.id.ln_rate_four:
                rating = 4;
                binding.imgRateOne.setImageResource(R.drawable.star_checked);
                binding.imgRateTwo.setImageResource(R.drawable.star_checked);
                binding.imgRateThree.setImageResource(R.drawable.star_checked);
                binding.imgRateFour.setImageResource(R.drawable.star_checked);
                binding.imgRateFive.setImageResource(R.drawable.star_uncheck);
                binding.layoutRateSubmit.setBackgroundResource(R.drawable.bg_button_right_dialog);
                binding.txtRateSubmit.setText(getContext().getString(R.string.text_send_email_feedback));
                submitted = false;
                hideRateViews();
                break;
            case R.id.ln_rate_five:
                // Only five stars mark the rating as submitted and switch the button to the
                // rate-submit text.
                rating = 5;
                binding.imgRateOne.setImageResource(R.drawable.star_checked);
                binding.imgRateTwo.setImageResource(R.drawable.star_checked);
                binding.imgRateThree.setImageResource(R.drawable.star_checked);
                binding.imgRateFour.setImageResource(R.drawable.star_checked);
                binding.imgRateFive.setImageResource(R.drawable.star_checked);
                binding.txtRateSubmit.setText(getContext().getString(R.string.text_rate_submit));
                binding.layoutRateSubmit.setBackgroundResource(R.drawable.bg_button_right_dialog);
                submitted = true;
                hideRateViews();
                break;
            case R.id.layout_rate_submit:
                 // Submit does nothing until a star is picked, since rating starts at 0.
                 if(rating > 0) {
                     // Five stars go to onSubmit, and 1 to 4 go to onFeedback. The logged event
                     // carries the rating as NUMBER_RATE either way.
                     if(submitted) {
                         if (listener != null)
                             listener.onSubmit(rating);
                     } else {
                         if (listener != null)
                             listener.onFeedback(rating);
                     }
                     Bundle bundle = new Bundle();
                     bundle.putInt("NUMBER_RATE", rating);
                     d.d.a.a.a(getContext()).e(LogEvents.SUBMIT_NUMBER_RATE.name(), bundle);
                     dismiss();
                     showThanksView();
                 }
                 break;
            // A background tap passes the current rating, which is 0 if no star was picked. The
            // dialog is dismissed whether or not a listener is set.
            case R.id.img_background_rate:
                if(listener != null) {
                    listener.onBackgroundTap(rating);
                    showThanksView();
                }
                dismiss();
                break;
        }
    }

    /**
     * Callbacks from the rating dialog. onClose fires on OK, onSubmit for five stars, onFeedback
     * for one to four, and onBackgroundTap with the current rating.
     */
    public static abstract class RateListener {
        public abstract void onClose();
        public abstract void onSubmit(int rate);
        public abstract void onFeedback(int rate);
        public abstract void onBackgroundTap(int rate);
    }
}
