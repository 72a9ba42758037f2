/*
 * Handles the completion of a remote-config fetch on the splash screen. It races against
 * SplashTimeoutTask through the activity's shared adLoading and adPending flags, so only the first
 * of the two to run decides the outcome. On success it reads a string parameter from the activated
 * configs, falling back to the defaults and then to an empty string. It uses that string to either
 * finish the splash with an Advertisement or restore one. It then applies two integer timer
 * parameters when they hold non-default values. A failed fetch goes straight to
 * restoreAdvertisement.
 */
package app.splash;

import android.support.v4.media.session.MediaSessionCompat;

import app.ads.FullAdTimer;

import bazooka.admob.AppOpenAdsUtils;

import com.privoza.networklibs.core.model.Advertisement;
import com.lorneza.dinotes.ui.activities.splash.SplashActivity;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import d.l.e.u.l.m_2;

import org.json.JSONException;

public final class ConfigFetchListener<TResult> implements OnCompleteListener<Void> {
  public final SplashActivity activity;
  public final d.l.e.u.f remoteConfig;

  public ConfigFetchListener(SplashActivity activity, d.l.e.u.f remoteConfig) {
    this.activity = activity;
    this.remoteConfig = remoteConfig;
  }

  @Override public final void onComplete(Task<Void> task) {
    // If the timeout task ran first, it has already restored, so this listener does nothing.
    if (activity.adLoading) return;
    // Set before any other work so that a later SplashTimeoutTask.run sees it and returns without
    // restoring a second time.
    activity.adPending = true;
    remoteConfig.a();
    if (task.isSuccessful()) {
      int timerShowFullAd = (int) remoteConfig.c("DINOTES_TIMER_SHOW_FULL");
      // Read the value from the activated configs, falling back to the defaults.
      m_2 parameterHandler = remoteConfig.g;
      d.l.e.u.l.f activatedConfigs = m_2.b(parameterHandler.c);
      String navigateApp;
      // Null activated configs, a missing key, or a JSONException all leave navigateApp null,
      // which sends the lookup to the defaults below.
      if (activatedConfigs != null) {
        try {
          navigateApp = activatedConfigs.b.getString("DINOTES_NAVIGATE_APP");
        } catch (JSONException e) {
          navigateApp = null;
        }
      } else {
        navigateApp = null;
      }
      if (navigateApp != null) {
        parameterHandler.a("DINOTES_NAVIGATE_APP", m_2.b(parameterHandler.c));
      } else {
        d.l.e.u.l.f defaultConfigs = m_2.b(parameterHandler.d_5);
        String defaultValue = null;
        if (defaultConfigs != null) {
          try {
            defaultValue = defaultConfigs.b.getString("DINOTES_NAVIGATE_APP");
          } catch (JSONException e) {
          }
        }
        if (defaultValue != null) {
          navigateApp = defaultValue;
        } else {
          String.format("No value of type '%s' exists for parameter key '%s'.", "String",
              "DINOTES_NAVIGATE_APP");
          // Reached only when neither the activated nor the default configs hold the key.
          navigateApp = "";
        }
      }
      int timeReloadShowOpenAd = (int) remoteConfig.c("DINOTES_TIMER_OPEN_AD");
      // A failed check on navigateApp and a null parsed Advertisement both end in
      // restoreAdvertisement.
      if (!MediaSessionCompat.Y(navigateApp)) {
        MediaSessionCompat.r0("CACHE_NAVIGATE_APP", navigateApp);
        Advertisement advertisement = MediaSessionCompat.H(navigateApp);
        if (advertisement != null) {
          activity.finishAfterAd(advertisement);
          activity.resolveLocale(advertisement);
        } else {
          SplashActivity.restoreAdvertisement(activity);
        }
      } else {
        SplashActivity.restoreAdvertisement(activity);
      }
      // The values 0 and 20000 are skipped; for example, 30000 becomes FullAdTimer's reloadTimer
      // and is passed to q0 under RELOAD_TIMER_SHOW_FULL_AD.
      if (timerShowFullAd != 0 && timerShowFullAd != 20000) {
        FullAdTimer.getInstance().reloadTimer = timerShowFullAd;
        MediaSessionCompat.q0("RELOAD_TIMER_SHOW_FULL_AD", timerShowFullAd);
      }
      // Applied only when the value is non-zero and differs from the current interval, e.g. 5
      // replaces a current 3, while 3 leaves it untouched.
      if (timeReloadShowOpenAd != AppOpenAdsUtils.adIntervalMinutes && timeReloadShowOpenAd != 0) {
        AppOpenAdsUtils.getInstance();
        AppOpenAdsUtils.adIntervalMinutes = timeReloadShowOpenAd;
        MediaSessionCompat.q0("BETWEEN_SHOW_OPEN_AD", timeReloadShowOpenAd);
      }
    } else {
      SplashActivity.restoreAdvertisement(activity);
    }
  }
}
