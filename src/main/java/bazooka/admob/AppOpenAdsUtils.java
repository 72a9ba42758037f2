/*
 * Manages a single app-open ad for the whole app: it loads the ad through the Google Mobile Ads
 * AppOpenAd API, keeps it for up to four hours, and shows it over the foreground activity when the
 * observed lifecycle starts. The activity callbacks record the current and last stopped activity.
 * showAdIfAvailable uses them as the host of the ad and to skip showing next to another ad screen.
 * Flags on the singleton gate loading and showing; the load and full-screen callbacks update them
 * and store timestamps. application must be set before loadAd requests anything, and a dismissed
 * ad triggers loading the next one.
 */
package bazooka.admob;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.Date;

import ads.listener.AbstractAdCallback;
import ads.listener.AdStateListener;

public class AppOpenAdsUtils implements LifecycleObserver, Application.ActivityLifecycleCallbacks {
	/**
	 * Lazily created shared instance returned by getInstance; being public, it can also be
	 * assigned directly.
	 */
	public static AppOpenAdsUtils instance;
	public String adUnitId = "";

	public Application application = null;
	public AppOpenAd appOpenAd = null;
	public Activity currentActivity = null;
	public Activity lastStoppedActivity = null;
	public AbstractAdCallback abstractAdCallback = null;
	public AdStateListener loadCallback = null;
	/**
	 * Minimum gap used by canShowAd, in minutes; the default 2 becomes 2 * 60000 = 120000 ms.
	 */
	public static int adIntervalMinutes /*minute*/ = 2;
	/**
	 * When true, both loadAd and showAdIfAvailable return at once.
	 */
	public boolean adsRemoved = false;
	/**
	 * Set when a request starts and cleared by either load callback, so loadAd issues no second
	 * request while one is pending.
	 */
	public boolean isLoadingAd = false;
	public boolean isShowingAd = false;
	/**
	 * When set, showAdIfAvailable returns before showing even a valid ad.
	 */
	public boolean isSkipShowAd = false;
	/**
	 * Epoch milliseconds of the last successful load; isAdAvailable measures the ad's age from it.
	 */
	public long loadTime = 0;
	/**
	 * Epoch milliseconds of the last show; zero means no ad has been shown yet, which makes
	 * canShowAd return true.
	 */
	public long showTime = 0;

	/**
	 * Synchronized so concurrent first calls create only one instance.
	 */
	public static synchronized AppOpenAdsUtils getInstance() {
		if (instance == null) instance = new AppOpenAdsUtils();
		return instance;
	}

	public final AppOpenAd.AppOpenAdLoadCallback appOpenAdLoadCallback = new AppOpenAd.AppOpenAdLoadCallback() {
		// On success the ad and its load time are stored; on failure any stored ad is left
		// untouched. Both paths clear isLoadingAd so loadAd can try again.
		@Override
		public void onAppOpenAdFailedToLoad(@NonNull LoadAdError loadAdError) {
			if (loadCallback != null) loadCallback.onAdFailed();
			isLoadingAd = false;
			super.onAppOpenAdFailedToLoad(loadAdError);
		}

		@Override
		public void onAppOpenAdLoaded(@NonNull AppOpenAd appOpenAd) {
			if (loadCallback != null) loadCallback.onAdLoaded();
			AppOpenAdsUtils.this.appOpenAd = appOpenAd;
			loadTime = (new Date()).getTime();
			isLoadingAd = false;
			super.onAppOpenAdLoaded(appOpenAd);
		}
	};

	/**
	 * Request an ad.
	 */
	public void loadAd() {
		// Skips when ads are removed, a request is pending or a fresh ad is held; without an
		// Application nothing is requested, and the request is fixed to portrait.
		if (adsRemoved) return;
		if (isLoadingAd) return;
		if (isAdAvailable()) return;
		if (this.application != null) {
			AdRequest request = new AdRequest.Builder().build();
			AppOpenAd.load(application, adUnitId, request, AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, appOpenAdLoadCallback);
			isLoadingAd = true;

			if (loadCallback != null) loadCallback.onAdShown();
		}
	}

	/**
	 * An ad counts as usable for under 4 * 60 * 60 * 1000 = 14,400,000 ms: one loaded 3 hours ago
	 * (10,800,000 ms) passes, one loaded 5 hours ago fails.
	 */
	public final boolean isAdAvailable() {
		return appOpenAd != null && (new Date()).getTime() - loadTime < 4 * 60 * 60 * 1000;
	}

	public final boolean canShowAd() {
		// True whenever no ad has been shown yet.
		if (showTime == 0) return true;
		return (new Date()).getTime() - loadTime >= adIntervalMinutes * 60000L;
	}

	public void showAdIfAvailable() {
		if (adsRemoved) {
			return;
		}

		// Only one ad is shown at a time; isShowingAd is set when the ad appears and cleared on
		// dismissal or show failure.
		if (!isShowingAd) {
			boolean isLockScreen = false;
			if (this.isAdAvailable() && this.canShowAd()) {
				if (isSkipShowAd) return;
				// A foreground or just-stopped activity whose local class name contains
				// "AdActivity" or "AudienceNetworkActivity" counts as another ad screen, and the
				// app-open ad is not shown over or right after it.
				boolean isLockScreen2 = currentActivity != null && (currentActivity.getLocalClassName().contains("AdActivity") || currentActivity.getLocalClassName().contains("AudienceNetworkActivity"));
				boolean isLockScreen3 = lastStoppedActivity != null && (lastStoppedActivity.getLocalClassName().contains("AdActivity") || lastStoppedActivity.getLocalClassName().contains("AudienceNetworkActivity"));
				isLockScreen = isLockScreen2 || isLockScreen3;
				if (isLockScreen) return;
				// With no tracked activity the ad stays stored and the method returns without
				// loading.
				if (currentActivity != null) {
					currentActivity.getLocalClassName();
					appOpenAd.show(currentActivity, new FullScreenContentCallback() {
						// The used ad is dropped before loadAd, because loadAd skips while a fresh
						// ad is held.
						@Override
						public void onAdDismissedFullScreenContent() {
							super.onAdDismissedFullScreenContent();
							if (abstractAdCallback != null)
								abstractAdCallback.onAdFailed();
							appOpenAd = null;
							isShowingAd = false;
							loadAd();
						}

						// The ad object is kept when showing fails, so a later call may try to
						// show it again.
						@Override
						public void onAdFailedToShowFullScreenContent(AdError adError) {
							super.onAdFailedToShowFullScreenContent(adError);
							isShowingAd = false;
						}

						@Override
						public void onAdShowedFullScreenContent() {
							super.onAdShowedFullScreenContent();
							if (abstractAdCallback != null)
								abstractAdCallback.onAdShown();
							showTime = (new Date()).getTime();
							isShowingAd = true;
						}
					});
				}

				return;
			}
		}

		// Reached when no show was attempted; a missing or expired ad causes a new load.
		if (!isShowingAd) {
			if (!isAdAvailable()) {
				this.loadAd();
			} else {
				canShowAd();
			}
		}
	}

	/**
	 * Runs when the observed lifecycle emits ON_START, so each return to the foreground attempts a
	 * show.
	 */
	@OnLifecycleEvent(Lifecycle.Event.ON_START)
	public void onStart() {
		showAdIfAvailable();
	}

	@Override
	public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
		activity.getLocalClassName();
	}

	/**
	 * Both started and resumed set currentActivity, so the ad is shown over whichever activity
	 * came forward last.
	 */
	@Override
	public void onActivityStarted(@NonNull Activity activity) {
		activity.getLocalClassName();
		currentActivity = activity;
	}

	@Override
	public void onActivityResumed(@NonNull Activity activity) {
		activity.getLocalClassName();
		currentActivity = activity;
	}

	@Override
	public void onActivityPaused(@NonNull Activity activity) {
		activity.getLocalClassName();
	}

	/**
	 * Recorded so the ad-screen check in showAdIfAvailable also covers the activity that just left
	 * the foreground.
	 */
	@Override
	public void onActivityStopped(@NonNull Activity activity) {
		lastStoppedActivity = activity;
		activity.getLocalClassName();
	}

	@Override
	public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {

	}

	/**
	 * Clears currentActivity whichever activity is destroyed, so showing waits until another
	 * activity starts or resumes.
	 */
	@Override
	public void onActivityDestroyed(@NonNull Activity activity) {
		activity.getLocalClassName();
		currentActivity = null;
	}
}
