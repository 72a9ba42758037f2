/*
 * Sets up process-wide state when the app starts. The constructor publishes the instance, and
 * onCreate stores the application context, wires app-open ad loading to ad analytics, and sets the
 * analytics, crash-collection and server flags. It then builds a realm configuration from a stored
 * or fallback file name, keeps it and the result of a0.q0 in fields, and schedules reminders. Last
 * it fills the theme list, clears premium marks and selects the saved theme. Only the instance
 * exists before onCreate; the static context, realm fields and themes are filled during onCreate,
 * so nothing may read them earlier.
 */
package com.lorneza.dinotes.base;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.preference.PreferenceManager;
import android.support.v4.media.session.MediaSessionCompat;
import android.view.LayoutInflater;

import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.multidex.MultiDexApplication;

import app.db.DatabaseMigration;
import app.reminder2.ReminderNotifier;
import app.update.AdIds;
import app.util2.AppFlags;

import ads.facebook.FacebookInitListener;
import ads.listener.AdStateListener;

import bazooka.admob.AppOpenAdsUtils;

import com.facebook.ads.AudienceNetworkAds;
import com.firemobile.writediary.dinotes.R;
import com.lorneza.dinotes.model.Theme;
import com.lorneza.dinotes.model.enums.ThemeColor;

import tracking.event.AdEvent;
import tracking.event.Analytics;
import tracking.server.ServerConfig;

import d.l.e.t.e;

import java.util.ArrayList;
import java.util.List;

import p.b.a0;
import p.b.e0;
import p.b.i;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class GlobalApp extends MultiDexApplication {
    @SuppressLint("StaticFieldLeak")
    public static GlobalApp instance;
    /**
     * The reference is final but the contents are not: onCreate empties and refills it with 27
     * entries (ids 1 and 3 through 28, with no id 2). Other code reads and changes these same
     * Theme objects.
     */
    public final List<Theme> themes = new ArrayList<>();
    public boolean isAdLoaded;
    public boolean isAdDisplayed;
    public boolean isShowingTutorial;
    public boolean dataChanged;

    public static final GlobalApp getInstance(){
        return instance;
    }

    public boolean isInitialized;

    public boolean isPremium;
    @SuppressLint("StaticFieldLeak")
    public static Context appContext;
    public e0 realmConfiguration;
    public a0 realm;
    public boolean isFirstLaunch;
    public boolean isAdLoading;
    public Activity currentActivity;
    public static final Context getAppContext(){
        return appContext;
    }
    /**
     * Publishing the instance here, not in onCreate, means getInstance never returns null once the
     * object exists.
     */
    public GlobalApp(){
        instance = this;
    }

    /**
     * Only a true argument changes anything: each theme then gets setPremium(false). With false,
     * or with an empty list, the method returns without effect. It must run after the list is
     * filled, because a call on the empty list marks nothing.
     */
    public final void resetThemesPremium(boolean isPremium) {
        if (isPremium) {
            for (int i = 0, count = themes.size(); i < count; i++) {
                themes.get(i).setPremium(false);
            }
        }
    }
    @Override
    public void onCreate() {
        super.onCreate();
        appContext = getApplicationContext();
        // This comes after appContext is set, because getAppContext would still return null before
        // that assignment. AdIds.adMobOpenAdsId is read only after loadAdIds has run.
        AdIds.loadAdIds(getAppContext());
        // The isInitialized check keeps the Audience Network SDK from being initialized a second
        // time when it is already set up.
        if (!AudienceNetworkAds.isInitialized(getAppContext())) {
            AudienceNetworkAds.buildInitSettings(getAppContext())
                    .withInitListener(new FacebookInitListener())
                    .initialize();
        }
        MediaSessionCompat.X(getApplicationContext());
        String adMobOpenAdsId = AdIds.adMobOpenAdsId;
        AppOpenAdsUtils appOpenAdsUtils = AppOpenAdsUtils.getInstance();
        appOpenAdsUtils.application = this;
        // The same AppOpenAdsUtils object is registered both for activity lifecycle callbacks and
        // as a process lifecycle observer, after its application field is set. Its ad unit id is
        // assigned only after both registrations.
        registerActivityLifecycleCallbacks(appOpenAdsUtils);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(appOpenAdsUtils);
        appOpenAdsUtils.adUnitId = adMobOpenAdsId;
        // Each callback forwards one fixed AdEvent to logAdEvent, which looks up Analytics with
        // this application as the context.
        AppOpenAdsUtils.getInstance().loadCallback = new AdStateListener() {
            @Override
            public void onAdFailed() {
                GlobalApp.this.logAdEvent(AdEvent.AOA_LOADED_FAILED);
            }

            @Override
            public void onAdShown() {
                GlobalApp.this.logAdEvent(AdEvent.AOA_START_LOAD);
            }

            @Override
            public void onAdLoaded() {
                GlobalApp.this.logAdEvent(AdEvent.AOA_LOADED_SUCCESS);
            }
        };
        // cache the layout inflater
        e.a_4 = (LayoutInflater) getAppContext().getSystemService("layout_inflater");

        // init shared preferences
        if (MediaSessionCompat.a_4 == null) {
            // The null check keeps a value that is already set, so repeated runs reuse the first
            // SharedPreferences object. The field on the next line is overwritten every time.
            MediaSessionCompat.a_4 = PreferenceManager.getDefaultSharedPreferences(getAppContext());
        }
        MediaSessionCompat.b = getAppContext();

        // init all analytic
        AppFlags.enabled = false;
        // The returned Analytics object is discarded, and this call comes after AppFlags.enabled
        // is cleared.
        Analytics.getInstance(getAppContext());

        // Non-null, so the collection flag comes from this value and the preference is written as
        // true rather than removed.
        Boolean isCrashCollectorEnabled = Boolean.TRUE;

        d.l.e.l.e.a().setCrashlyticsCollectionEnabled(isCrashCollectorEnabled);

        ServerConfig.enabled = true;
        ServerConfig.baseUrl = "http://203.0.113.10:3000/";

        // init realm
        synchronized (a0.class) {
            // Holding the lock on a0.class serializes this call with any other code that
            // synchronizes on the same class object.
            a0.r0(getAppContext(), "");
        }
        String realmName = MediaSessionCompat.T("APP_NAME_REALM_SHARE_PRE", "");
        // An empty stored value falls back to the fixed file name, so the file name given to the
        // builder is never empty.
        if (realmName.length() == 0) {
            realmName = "Dinotes.realm";
        }
        Context realmContext = p.b.a.l;
        e0.a builder = new e0.a(realmContext);
        if (realmName.isEmpty()) {
            throw new IllegalArgumentException("A non-empty filename must be provided");
        }
        builder.b = realmName;
        builder.b(0L);
        builder.d_5 = new DatabaseMigration();
        builder.k = true;
        builder.i = new i();
        // The configuration is built from the builder fields set above and kept in
        // realmConfiguration. It is handed to a0.s0 before a0.q0 is called, and that result is
        // stored in realm.
        realmConfiguration = builder.a();
        a0.s0(realmConfiguration);
        realm = a0.q0();

        // This runs on every process start, after the realm fields above have been set.
        ReminderNotifier.INSTANCE.scheduleReminder();

        // init themes
        themes.clear();
        // Each entry takes its type string from the enum name, plus a display name and three color
        // ints resolved from resources with the application context. The last two flags differ per
        // entry.
        themes.add(new Theme(1L, ThemeColor.DARK1.name(), ThemeColor.DARK1.getNameTheme(), MediaSessionCompat.J(getAppContext(), R.color.colorDark1), MediaSessionCompat.J(getAppContext(), R.color.colorDark1Dark), MediaSessionCompat.J(getAppContext(), R.color.colorDark1Accent), false, true));
        themes.add(new Theme(3L, ThemeColor.DARK3.name(), ThemeColor.DARK3.getNameTheme(), MediaSessionCompat.J(getAppContext(), R.color.colorDark3), MediaSessionCompat.J(getAppContext(), R.color.colorDark3Dark), MediaSessionCompat.J(getAppContext(), R.color.colorDark3Accent), false, true));
        // BLUE is the only entry that passes true as the seventh argument. The last argument is
        // true only for DARK1, DARK3, DODGER, FLAMINGO and ROGUE.
        themes.add(new Theme(4L, ThemeColor.BLUE.name(), ThemeColor.BLUE.getNameTheme(), MediaSessionCompat.J(getAppContext(), R.color.colorDefault), MediaSessionCompat.J(getAppContext(), R.color.colorDefaultDark), MediaSessionCompat.J(getAppContext(), R.color.colorDefaultAccent), true, false));
        themes.add(new Theme(5L, ThemeColor.STEEL.name(), ThemeColor.STEEL.getNameTheme(), MediaSessionCompat.J(getAppContext(), R.color.colorSteel), MediaSessionCompat.J(getAppContext(), R.color.colorSteelDark), MediaSessionCompat.J(getAppContext(), R.color.colorSteelAccent), false, false));
        themes.add(new Theme(6L, ThemeColor.DODGER.name(), ThemeColor.DODGER.getNameTheme(), MediaSessionCompat.J(getAppContext(), R.color.colorDodger), MediaSessionCompat.J(getAppContext(), R.color.colorDodgerDark), MediaSessionCompat.J(getAppContext(), R.color.colorDodgerAccent), false, true));
        themes.add(new Theme(7L, ThemeColor.PURPLE.name(), ThemeColor.PURPLE.getNameTheme(), MediaSessionCompat.J(getAppContext(), R.color.colorMediumPurple), MediaSessionCompat.J(getAppContext(), R.color.colorMediumPurpleDark), MediaSessionCompat.J(getAppContext(), R.color.colorMediumPurpleAccent), false, false));
        themes.add(new Theme(8L, ThemeColor.FLAMINGO.name(), ThemeColor.FLAMINGO.getNameTheme(), MediaSessionCompat.J(getAppContext(), R.color.colorFlamingo), MediaSessionCompat.J(getAppContext(), R.color.colorFlamingoDark), MediaSessionCompat.J(getAppContext(), R.color.colorFlamingoAccent), false, true));
        themes.add(new Theme(9L, ThemeColor.CREAM.name(), ThemeColor.CREAM.getNameTheme(), MediaSessionCompat.J(getAppContext(), R.color.colorCream), MediaSessionCompat.J(getAppContext(), R.color.colorCreamDark), MediaSessionCompat.J(getAppContext(), R.color.colorCreamAccent), false, false));
        themes.add(new Theme(10L, ThemeColor.JUNGLE.name(), ThemeColor.JUNGLE.getNameTheme(), MediaSessionCompat.J(getAppContext(), R.color.colorJungle), MediaSessionCompat.J(getAppContext(), R.color.colorJungleDark), MediaSessionCompat.J(getAppContext(), R.color.colorJungleAccent), false, false));
        themes.add(new Theme(11L, ThemeColor.EUCALYPTUS.name(), ThemeColor.EUCALYPTUS.getNameTheme(), MediaSessionCompat.J(getAppContext(), R.color.colorEucalyptus), MediaSessionCompat.J(getAppContext(), R.color.colorEucalyptusDark), MediaSessionCompat.J(getAppContext(), R.color.colorEucalyptusAccent), false, false));
        themes.add(new Theme(12L, ThemeColor.GOSSIP.name(), ThemeColor.GOSSIP.getNameTheme(), MediaSessionCompat.J(getAppContext(), R.color.colorGossip), MediaSessionCompat.J(getAppContext(), R.color.colorGossipDark), MediaSessionCompat.J(getAppContext(), R.color.colorGossipAccent), false, false));
        themes.add(new Theme(13L, ThemeColor.TURQUOISE.name(), ThemeColor.TURQUOISE.getNameTheme(), MediaSessionCompat.J(getAppContext(), R.color.colorTurquoise), MediaSessionCompat.J(getAppContext(), R.color.colorTurquoiseDark), MediaSessionCompat.J(getAppContext(), R.color.colorTurquoiseAccent), false, false));
        themes.add(new Theme(14L, ThemeColor.LYNCH.name(), ThemeColor.LYNCH.getNameTheme(), MediaSessionCompat.J(getAppContext(), R.color.colorLynch), MediaSessionCompat.J(getAppContext(), R.color.colorLynchDark), MediaSessionCompat.J(getAppContext(), R.color.colorLynchAccent), false, false));
        themes.add(new Theme(15L, ThemeColor.SILVER.name(), ThemeColor.SILVER.getNameTheme(), MediaSessionCompat.J(getAppContext(), R.color.colorSilver), MediaSessionCompat.J(getAppContext(), R.color.colorSilverDark), MediaSessionCompat.J(getAppContext(), R.color.colorSilverAccent), false, false));
        themes.add(new Theme(16L, ThemeColor.APPLE.name(), ThemeColor.APPLE.getNameTheme(), MediaSessionCompat.J(getAppContext(), R.color.colorApple), MediaSessionCompat.J(getAppContext(), R.color.colorAppleDark), MediaSessionCompat.J(getAppContext(), R.color.colorAppleAccent), false, false));
        themes.add(new Theme(17L, ThemeColor.ROGUE.name(), ThemeColor.ROGUE.getNameTheme(), MediaSessionCompat.J(getAppContext(), R.color.colorRogue), MediaSessionCompat.J(getAppContext(), R.color.colorRogueDark), MediaSessionCompat.J(getAppContext(), R.color.colorRogueAccent), false, true));
        themes.add(new Theme(18L, ThemeColor.SAWTOOTH.name(), ThemeColor.SAWTOOTH.getNameTheme(), MediaSessionCompat.J(getAppContext(), R.color.colorSawtooth), MediaSessionCompat.J(getAppContext(), R.color.colorSawtoothDark), MediaSessionCompat.J(getAppContext(), R.color.colorSawtoothAccent), false, false));
        themes.add(new Theme(19L, ThemeColor.SALMON.name(), ThemeColor.SALMON.getNameTheme(), MediaSessionCompat.J(getAppContext(), R.color.colorSalmon), MediaSessionCompat.J(getAppContext(), R.color.colorSalmonDark), MediaSessionCompat.J(getAppContext(), R.color.colorSalmonAccent), false, false));
        themes.add(new Theme(20L, ThemeColor.SLATE.name(), ThemeColor.SLATE.getNameTheme(), MediaSessionCompat.J(getAppContext(), R.color.colorSlate), MediaSessionCompat.J(getAppContext(), R.color.colorSlateDark), MediaSessionCompat.J(getAppContext(), R.color.colorSlateAccent), false, false));
        themes.add(new Theme(21L, ThemeColor.JADEITE.name(), ThemeColor.JADEITE.getNameTheme(), MediaSessionCompat.J(getAppContext(), R.color.colorJadeite), MediaSessionCompat.J(getAppContext(), R.color.colorJadeiteDark), MediaSessionCompat.J(getAppContext(), R.color.colorJadeiteAccent), false, false));
        themes.add(new Theme(22L, ThemeColor.LAVENDER.name(), ThemeColor.LAVENDER.getNameTheme(), MediaSessionCompat.J(getAppContext(), R.color.colorLavender), MediaSessionCompat.J(getAppContext(), R.color.colorLavenderDark), MediaSessionCompat.J(getAppContext(), R.color.colorLavenderAccent), false, false));
        themes.add(new Theme(23L, ThemeColor.SPRING.name(), ThemeColor.SPRING.getNameTheme(), MediaSessionCompat.J(getAppContext(), R.color.colorSpring), MediaSessionCompat.J(getAppContext(), R.color.colorSpringDark), MediaSessionCompat.J(getAppContext(), R.color.colorSpringAccent), false, false));
        themes.add(new Theme(24L, ThemeColor.PASTEL.name(), ThemeColor.PASTEL.getNameTheme(), MediaSessionCompat.J(getAppContext(), R.color.colorPastel), MediaSessionCompat.J(getAppContext(), R.color.colorPastelDark), MediaSessionCompat.J(getAppContext(), R.color.colorPastelAccent), false, false));
        themes.add(new Theme(25L, ThemeColor.CORAL.name(), ThemeColor.CORAL.getNameTheme(), MediaSessionCompat.J(getAppContext(), R.color.colorCoral), MediaSessionCompat.J(getAppContext(), R.color.colorCoralDark), MediaSessionCompat.J(getAppContext(), R.color.colorCoralAccent), false, false));
        themes.add(new Theme(26L, ThemeColor.PINK.name(), ThemeColor.PINK.getNameTheme(), MediaSessionCompat.J(getAppContext(), R.color.colorPink), MediaSessionCompat.J(getAppContext(), R.color.colorPinkDark), MediaSessionCompat.J(getAppContext(), R.color.colorPinkAccent), false, false));
        themes.add(new Theme(27L, ThemeColor.SHERATON.name(), ThemeColor.SHERATON.getNameTheme(), MediaSessionCompat.J(getAppContext(), R.color.colorSheraton), MediaSessionCompat.J(getAppContext(), R.color.colorSheratonDark), MediaSessionCompat.J(getAppContext(), R.color.colorSheratonAccent), false, false));
        themes.add(new Theme(28L, ThemeColor.CASA.name(), ThemeColor.CASA.getNameTheme(), MediaSessionCompat.J(getAppContext(), R.color.colorCasa), MediaSessionCompat.J(getAppContext(), R.color.colorCasaDark), MediaSessionCompat.J(getAppContext(), R.color.colorCasaAccent), false, false));

        // The return value of this call is discarded, and isPremium is not assigned anywhere in
        // this method.
        MediaSessionCompat.I("REMOVE_ADS", false);

        // set premium themes
        resetThemesPremium(true);

        // get saved theme
        String nameTheme = MediaSessionCompat.T("theme", ThemeColor.BLUE.name());

        // select theme
        if (nameTheme == null || StringsKt.isBlank(nameTheme)) {
            // Index 0 is the DARK1 theme, so keep it first in the list. It is chosen only when the
            // stored name is null or blank.
            themes.get(0).setSelected(true);
        } else {
            // load saved theme
            for (int i = 0, count = themes.size(); i < count; i++) {
                // Each theme is set selected or unselected by exact, case-sensitive comparison of
                // getType() with the saved name. For example, a saved "STEEL" selects only the
                // theme whose type equals "STEEL" and clears all the others. A name that matches
                // no type leaves no theme selected.
                themes.get(i).setSelected(Intrinsics.areEqual(themes.get(i).getType(), nameTheme));
            }
        }
    }

    /**
     * The second argument to logEvent is always null here, so the event carries no extra
     * parameters.
     */
    public final void logAdEvent(AdEvent event) {
        Analytics.getInstance(this).logEvent(event, null);
    }
}
