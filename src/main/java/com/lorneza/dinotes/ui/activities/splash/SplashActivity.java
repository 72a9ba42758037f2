package com.lorneza.dinotes.ui.activities.splash;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.media.session.MediaSessionCompat;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.firemobile.writediary.dinotes.R;
import com.lorneza.dinotes.base.BaseActivity;
import com.privoza.networklibs.core.model.Advertisement;

import java.util.Locale;

import app.billing.BillingManager;
import app.billing.PurchasesTask;
import app.databinding.LoadingBindingBase;
import app.resources.ResourceIds;
import app.splash.ConfigFetchListener;
import app.splash.PurchaseQueryListener;
import app.splash.SplashAdFailListener;
import app.splash.SplashStartupTask;
import app.splash.SplashTimeoutTask;
import app.update.AdIds;
import app.update.AdManager;
import app.util2.TaskScheduler;

/**
 * Launcher screen. Restores the remove-ads purchase, then (without one) fetches the remote ad
 * settings with a timeout, and finally posts SplashStartupTask, which opens the intro, the lock
 * screen (inside this activity) or MainActivity with the extras this screen was started with.
 */
public class SplashActivity extends BaseActivity {

    // Time the remote config may take before the cached settings are used.
    public static final long CONFIG_TIMEOUT = 4000L;

    public LoadingBindingBase binding;

    // Set by the timeout when it ran before the remote config answered.
    public boolean adLoading = false;
    // Set by the remote config answer when it came before the timeout.
    public boolean adPending = false;
    // True once no splash ad will be shown: the splash finishes right after navigating.
    public boolean adShown = false;
    // True once the ad settings are being loaded.
    public boolean showAdOnStart = false;
    public boolean isNavigated = false;
    public boolean isGoingToMain = false;
    public boolean shouldFinish = false;
    public boolean isStarted = false;

    public long noteId = 0L;
    public String noteText = "";
    public String searchQuery = "";

    public final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public void onCreate(Bundle savedInstanceState) {
        setTheme(getThemeStyle());
        super.onCreate(savedInstanceState);
        transitionsEnabled = false;
        binding = DataBindingUtil.setContentView(this, R.layout.activity_splash);

        Intent intent = getIntent();
        if (intent != null && intent.getBooleanExtra("EXTRA_GOTO_MAIN", false)) {
            noteId = intent.getLongExtra("EXTRA_ID", 0L);
            String text = intent.getStringExtra("EXTRA_TEXT_SHARE");
            noteText = text != null ? text : "";
            String query = intent.getStringExtra("EXTRA_TEXT_SEARCH");
            searchQuery = query != null ? query : "";
        }

        final BillingManager billing = BillingManager.getInstance();
        billing.purchasesListener = new PurchaseQueryListener(this);
        billing.setupFailureListener = new SplashAdFailListener(this);
        // The purchase query blocks, so it runs off the main thread; with a remove-ads purchase
        // no ad is loaded and the app starts straight away.
        billing.connectedCallback = new Runnable() {
            @Override
            public void run() {
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        new PurchasesTask(billing).run();
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (adShown) {
                                    startApp();
                                }
                            }
                        });
                    }
                }).start();
            }
        };
        billing.initialize(this).startConnection();
    }

    /**
     * Loads the ad settings from remote config; the answer or the timeout, whichever comes first,
     * goes on to finishAfterAd.
     */
    public static void loadAds(final SplashActivity activity) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (activity.showAdOnStart) {
                    return;
                }
                activity.showAdOnStart = true;
                d.l.e.u.f remoteConfig = d.l.e.u.f.getInstance();
                remoteConfig.fetch(0L).addOnCompleteListener(activity, new ConfigFetchListener<Void>(activity, remoteConfig));
                activity.handler.postDelayed(new SplashTimeoutTask(activity), CONFIG_TIMEOUT);
            }
        });
    }

    // Falls back to the settings cached from the last remote config, or to the defaults.
    public static void restoreAdvertisement(SplashActivity activity) {
        String cached = MediaSessionCompat.T("CACHE_NAVIGATE_APP", "");
        Advertisement advertisement = null;
        if (!MediaSessionCompat.Y(cached)) {
            advertisement = MediaSessionCompat.H(cached);
        }
        if (advertisement == null) {
            advertisement = AdIds.createDefaultAdvertisement();
        }
        activity.finishAfterAd(advertisement);
        activity.resolveLocale(advertisement);
    }

    // Applies the ad settings, shows the splash ad if there is one, then starts the app.
    public void finishAfterAd(Advertisement advertisement) {
        AdManager adManager = AdManager.getInstance();
        adManager.reset(this);
        adManager.cacheAdvertisement(advertisement);
        adManager.showAd(this, null);
        if (adManager.isAdsRemoved()) {
            adShown = true;
        }
        startApp();
    }

    // A settings object without a country takes the cached one (or the device's); otherwise its
    // country is cached.
    public void resolveLocale(Advertisement advertisement) {
        String local = advertisement.getLocal();
        if (MediaSessionCompat.Y(local)) {
            advertisement.setLocal(MediaSessionCompat.T("CACHE_LOCALE_APP", Locale.getDefault().getCountry()));
        } else {
            MediaSessionCompat.r0("CACHE_LOCALE_APP", local);
        }
    }

    // Posts the routing task once.
    public void startApp() {
        if (isStarted || isFinishing()) {
            return;
        }
        isStarted = true;
        shouldFinish = adShown;
        TaskScheduler.getInstance().post(new SplashStartupTask(this, noteId, noteText, searchQuery));
    }

    public void addFragment(Fragment fragment, String tag) {
        getSupportFragmentManager().beginTransaction()
                .add(R.id.fl_root, fragment, tag)
                .commitAllowingStateLoss();
    }

    // Inverse of ProgressBarShowTask: a VISIBLE bar becomes INVISIBLE.
    public void hideProgressBar() {
        TaskScheduler.getInstance().post(new TaskScheduler.Work() {
            @Override
            public void onWork() {
                View progressBar = findCachedView(ResourceIds.progressBar);
                if (progressBar != null && progressBar.getVisibility() == View.VISIBLE) {
                    progressBar.setVisibility(View.INVISIBLE);
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
