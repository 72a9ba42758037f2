package com.lorneza.dinotes.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.SystemClock;
import android.support.v4.media.session.MediaSessionCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.getkeepsafe.taptargetview.TapTarget;
import com.getkeepsafe.taptargetview.TapTargetView;
import com.lorneza.dinotes.listener.AdLoadListener;
import com.lorneza.dinotes.model.HeaderBuilder;
import com.lorneza.dinotes.model.enums.LogEvents;
import com.lorneza.dinotes.ui.activities.MainActivity;

import java.util.Random;

import app.ads.AdListener2;
import app.ads.AdNetwork;
import app.ads.FullAdTimer;
import app.ads2.AdManager;
import app.callback.ToggleListener;
import app.databinding.HeaderLayoutBinding;
import app.dialog.ProgressDialog;
import app.tracking.analytics.Analytics;
import app.tutorial.TapTargetListener;
import app.update.InterstitialLifecycleCallback;
import app.util2.TaskScheduler;

/**
 * Base of the app's screens: inflates the data binding of getLayoutId(), binds the header model
 * to the layout_header of getToolbarData(), then hands the view to initViews. Also holds the
 * helpers the screens share (analytics, sizing, tap targets, progress, ads).
 */
public abstract class BaseFragment<B extends ViewDataBinding> extends Fragment {

    public B mBinding;
    public HeaderBuilder headerBuilder;
    // Parameters sent with the next logEvent; null sends the event without parameters.
    public Bundle logParams = new Bundle();
    // Set once a banner of this screen has been shown.
    public boolean adShown = false;
    public long lastClickTime = 0L;
    public ProgressDialog progressDialog;

    // Time of the last interstitial, shared by all screens.
    public static long lastInterstitialTime = 0L;

    public abstract int getLayoutId();

    public abstract void initViews(View view);

    public abstract void releaseViews();

    public abstract HeaderLayoutBinding getToolbarData();

    // A screen without a header model returns null.
    public HeaderBuilder createHeaderBuilder() {
        return null;
    }

    public HeaderBuilder getHeaderBuilder() {
        if (headerBuilder == null) {
            headerBuilder = createHeaderBuilder();
        }
        return headerBuilder;
    }

    public B getBinding() {
        return mBinding;
    }

    // With the setter, the property SettingFragment.kt writes as eventBundle.
    public Bundle getEventBundle() {
        return logParams;
    }

    public void setEventBundle(Bundle bundle) {
        logParams = bundle;
    }

    public MainActivity getMainActivity() {
        Activity activity = getActivity();
        return activity instanceof MainActivity ? (MainActivity) activity : null;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mBinding.setLifecycleOwner(getViewLifecycleOwner());
        headerBuilder = getHeaderBuilder();
        HeaderLayoutBinding toolbar = getToolbarData();
        if (headerBuilder != null && toolbar != null) {
            headerBuilder.setupHeader(toolbar);
        }
        initViews(view);
    }

    @Override
    public void onDestroyView() {
        hideProgress();
        releaseViews();
        super.onDestroyView();
    }

    // Ignores clicks that come less than a second after the last accepted one.
    public boolean isClickAllowed() {
        long now = SystemClock.elapsedRealtime();
        if (now - lastClickTime < 1000) {
            return false;
        }
        lastClickTime = now;
        return true;
    }

    public void logEvent(LogEvents event) {
        Context context = getContext();
        if (context == null) {
            return;
        }
        Analytics.getInstance(context).logEvent(event.name(), logParams);
    }

    public void logNullActivity() {
        logEvent(LogEvents.ACTIVITY_IS_NULL);
    }

    public void showProgress() {
        Context context = getContext();
        if (context == null) {
            return;
        }
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(context);
        }
        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }
    }

    public void hideProgress() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    public void hideKeyboard(Activity activity) {
        if (activity == null) {
            return;
        }
        View focus = activity.getCurrentFocus();
        if (focus == null) {
            focus = new View(activity);
        }
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }

    // Sizes are given for a 1080 px wide screen and scaled to the real width.
    public void scaleViewSquare(View view, int value) {
        int size = MediaSessionCompat.L().widthPixels * value / 1080;
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.width = size;
        layoutParams.height = size;
    }

    public void setImageSize(View view, int value) {
        scaleViewSquare(view, value);
    }

    // Width is scaled like scaleViewSquare; height keeps the heightRatio:widthRatio proportion.
    public void scaleViewByWidth(View view, int widthRatio, int heightRatio) {
        int realWidth = MediaSessionCompat.L().widthPixels * widthRatio / 1080;
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.width = realWidth;
        layoutParams.height = heightRatio * realWidth / widthRatio;
    }

    /**
     * Highlights target with a title and text; the listener gets the target view once the
     * highlight is dismissed, so it can chain the next one.
     */
    public void showTapTarget(final View target, String title, String text, final TapTargetListener listener) {
        Activity activity = getActivity();
        if (activity == null || target == null) {
            return;
        }
        TapTargetView.showFor(activity, TapTarget.forView(target, title, text).cancelable(true),
                new TapTargetView.Listener() {
                    @Override
                    public void onTargetDismissed(TapTargetView view, boolean userInitiated) {
                        if (listener != null) {
                            listener.onTargetClick(target);
                        }
                    }
                });
    }

    /**
     * Shows an interstitial unless ads were removed or the last one is more recent than the
     * reload timer; the listener is told whether one was shown.
     */
    public void showInterstitialAd(ToggleListener listener) {
        Activity activity = getActivity();
        long elapsed = SystemClock.elapsedRealtime() - lastInterstitialTime;
        if (activity == null || MediaSessionCompat.I("REMOVE_ADS", false)
                || (lastInterstitialTime != 0L && elapsed < FullAdTimer.getInstance().reloadTimer)) {
            if (listener != null) {
                listener.onToggle(false);
            }
            return;
        }
        AdManager.getInstance().showInterstitial(new InterstitialLifecycleCallback(listener, activity));
    }

    // One chance in chance of showing the interstitial.
    public void showAdRandomly(int chance, ToggleListener listener) {
        if (chance > 0 && new Random().nextInt(chance) == 0) {
            showInterstitialAd(listener);
        } else if (listener != null) {
            listener.onToggle(false);
        }
    }

    // Starts the wait before the next interstitial.
    public void startCountdownTimer() {
        lastInterstitialTime = SystemClock.elapsedRealtime();
    }

    public void loadBannerAd(View container, String tag) {
        loadBannerAdDeferred(container, tag, null);
    }

    /**
     * Loads the banner for this screen's tag into container once the view is laid out.
     */
    public void loadBannerAdDeferred(final View container, final String tag, final AdLoadListener listener) {
        TaskScheduler.getInstance().post(new TaskScheduler.Work() {
            @Override
            public void onWork() {
                Activity activity = getActivity();
                if (activity == null || !(container instanceof LinearLayout)
                        || MediaSessionCompat.I("REMOVE_ADS", false)) {
                    if (listener != null) {
                        listener.onFailure();
                    }
                    return;
                }
                AdManager.getInstance().loadBanner(activity, (LinearLayout) container, null, new AdListener2() {
                    @Override
                    public void onNetworkLoaded(AdNetwork adNetwork) {
                    }

                    // Also called at once when ads are off, so adShown tells whether a banner
                    // actually sits in the container.
                    @Override
                    public void onAdLoaded() {
                        adShown = ((LinearLayout) container).getChildCount() > 0;
                        if (listener != null) {
                            listener.onSuccess();
                        }
                    }

                    @Override
                    public void onAdFailed() {
                        if (listener != null) {
                            listener.onFailure();
                        }
                    }
                }, tag);
            }
        });
    }

    // Releases the ads held under this screen's tag.
    public void maybeShowAd(String tag) {
        AdManager.getInstance().destroyAd(tag);
    }

    public void loadAdSlot(String tag) {
        AdManager.getInstance().destroyAd(tag);
    }

    public void saveLastForgotCallTime() {
        MediaSessionCompat.a_4.edit().putLong("LAST_TIME_CALL_FORGOT", System.currentTimeMillis()).apply();
    }

    /**
     * Turns the app lock off. With clearPassword the passcode and the reset code are dropped too
     * (the forgotten-passcode path).
     */
    public void resetAppLock(boolean clearPassword) {
        MediaSessionCompat.p0("KEY_APP_LOCKED", false);
        if (clearPassword) {
            MediaSessionCompat.r0("KEY_PASS_ORIGINAL", "");
            MediaSessionCompat.r0("KEY_PASS_SECURITY", "");
            logEvent(LogEvents.ACT_LOCK_CLEAR_PASSWORD);
        } else {
            logEvent(LogEvents.ACT_LOCK_APP_OFF);
        }
    }
}
