/*
 * Base class for the app's activities. It hands an app-open ad callback to the AppOpenAdsUtils
 * singleton and plays slide transitions when a screen first starts and when it finishes. It also
 * offers helpers for cached view lookup, click throttling, theme choice, analytics logging and
 * sizing views from the screen width. The callback is made in onCreate for every activity whose
 * simple class name lacks "SplashActivity", installed again on each onResume, and removed on
 * onDestroy only if it is still the installed one. The singleton therefore holds the callback of
 * whichever such activity was created or resumed last.
 */
package com.lorneza.dinotes.base;

import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.support.v4.media.session.MediaSessionCompat;
import android.view.View;
import android.view.ViewGroup;

import java.util.HashMap;

import androidx.appcompat.app.AppCompatActivity;

import bazooka.admob.AppOpenAdsUtils;

import com.firemobile.writediary.dinotes.R;
import com.lorneza.dinotes.model.enums.LogEvents;
import com.lorneza.dinotes.model.enums.ThemeColor;
import com.lorneza.dinotes.receiver.AlarmReceiver;

import app.update.AdState;
import app.tracking.analytics.AdEvent;
import app.tracking.analytics.Analytics;

import ads.listener.AbstractAdCallback;

import kotlin.jvm.internal.Intrinsics;

public class BaseActivity extends AppCompatActivity {

    //region Variables
    public boolean shouldPlayEnterAnim = true;
    /**
     * Subclasses can set this to false to skip both the enter and the exit slide transitions;
     * shouldPlayEnterAnim is then left untouched.
     */
    public boolean transitionsEnabled = true;
    /**
     * Elapsed-realtime milliseconds of the last click that canClick accepted, or 0 before any
     * click has been accepted.
     */
    public Long lastClickTime = 0L;
    /**
     * Created on first use by findCachedView. Ids whose lookup found nothing are stored with a
     * null value.
     */
    public HashMap<Integer, View> viewCache;
    /**
     * Stays null for splash activities, which makes onResume and onDestroy leave the singleton's
     * callback alone.
     */
    private AbstractAdCallback adCallback;

    //endregion

    //region Override Functions
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The callback and the static AdState.listener are both replaced on every onCreate that
        // passes this check; the callback is installed again on resume, so the resumed activity owns it.
        super.onCreate(savedInstanceState);
        if (!getClass().getSimpleName().contains("SplashActivity")) {
            // onAdFailed does nothing. onAdShown logs AOA_SHOW_FROM_START through logAdEvent, so
            // the event carries the class name of the activity that made this callback.
            adCallback = new AbstractAdCallback() {
                @Override
                public void onAdFailed() {
                }

                @Override
                public void onAdShown() {
                    logAdEvent(AdEvent.AOA_SHOW_FROM_START);
                }
            };
            AppOpenAdsUtils.getInstance().abstractAdCallback = adCallback;
            AdState.listener = new AppOpenAdsStateSetter();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Another activity's onCreate may have replaced the singleton's callback in the meantime,
        // so this activity takes it back when it returns to the foreground.
        if (adCallback != null) {
            AppOpenAdsUtils.getInstance().abstractAdCallback = adCallback;
        }
    }

    @Override
    protected void onDestroy() {
        // This is an identity check. When an older activity is destroyed after a newer one has
        // installed its own callback, the newer callback is kept.
        if (adCallback != null && AppOpenAdsUtils.getInstance().abstractAdCallback == adCallback) {
            AppOpenAdsUtils.getInstance().abstractAdCallback = null;
        }
        super.onDestroy();
    }


    @Override
    public void onStart() {
        super.onStart();
        // The enter slide plays only on the first onStart. Clearing the flag stops it from playing
        // again when the activity comes back from the background.
        if (shouldPlayEnterAnim && transitionsEnabled) {
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
            shouldPlayEnterAnim = false;
        }
    }

    @Override
    public void finish() {
        super.finish();
        // The exit slide plays only if the enter slide has played (flag false); the flag is then
        // reset. The transition is set after super.finish() so that it applies to this finish.
        if (!shouldPlayEnterAnim && transitionsEnabled) {
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
            shouldPlayEnterAnim = true;
        }
    }

    //endregion

    /**
     * Looks views up once per id and keeps them; an id with no view is looked up again on every
     * call.
     */
    public View findCachedView(int id) {
        // The map is built lazily, so activities that never call this method don't allocate one.
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        View cached = viewCache.get(id);
        // A stored null reads the same as an absent key, so ids with no view trigger findViewById
        // again.
        if (cached == null) {
            cached = findViewById(id);
            viewCache.put(id, cached);
        }
        return cached;
    }

    // Ignores clicks that come less than a second after the last accepted one.
    public final boolean canClick() {
        long currentClick = SystemClock.elapsedRealtime();
        // Worked example: the last accepted click was at 5000 ms. A click at 5600 gives a
        // difference of 600, below 1000, so it is rejected and lastClickTime stays 5000. A click
        // at 6000 gives exactly 1000, so it is accepted and becomes the new lastClickTime.
        if (currentClick - lastClickTime < 1000) {
            return false;
        }
        lastClickTime = SystemClock.elapsedRealtime();
        return true;
    }

    public final void sendDeleteNotificationBroadcast() {
        // An explicit intent, so only AlarmReceiver gets it; the receiver tells this request apart
        // by the action string.
        Intent intent = new Intent(this, AlarmReceiver.class);
        intent.setAction("ACTION_DELETE_NOTIFICATION");
        sendBroadcast(intent);
    }

    public final int getThemeStyle() {
        // T is passed the key "theme" and BLUE's name, and its result is matched against
        // ThemeColor names below.
        String theme = MediaSessionCompat.T("theme", ThemeColor.BLUE.name());
        // The name is compared with each ThemeColor name in turn, and the first match picks its
        // style. A string matching no name, null included, falls back to AppTheme_Default, the
        // same style BLUE maps to. A new ThemeColor needs its own branch here, or it will show the
        // default style.
        return Intrinsics.areEqual(theme, ThemeColor.DARK1.name()) ? R.style.AppTheme_Dark1 :
                Intrinsics.areEqual(theme, ThemeColor.DARK2.name()) ? R.style.AppTheme_Dark2 :
                        Intrinsics.areEqual(theme, ThemeColor.DARK3.name()) ? R.style.AppTheme_Dark3 :
                                Intrinsics.areEqual(theme, ThemeColor.BLUE.name()) ? R.style.AppTheme_Default :
                                        Intrinsics.areEqual(theme, ThemeColor.PURPLE.name()) ? R.style.AppTheme_Purple :
                                                Intrinsics.areEqual(theme, ThemeColor.FLAMINGO.name()) ? R.style.AppTheme_Flamingo :
                                                        Intrinsics.areEqual(theme, ThemeColor.CREAM.name()) ? R.style.AppTheme_Cream :
                                                                Intrinsics.areEqual(theme, ThemeColor.JUNGLE.name()) ? R.style.AppTheme_Jungle :
                                                                        Intrinsics.areEqual(theme, ThemeColor.EUCALYPTUS.name()) ? R.style.AppTheme_Eucalyptus :
                                                                                Intrinsics.areEqual(theme, ThemeColor.GOSSIP.name()) ? R.style.AppTheme_Gossip :
                                                                                        Intrinsics.areEqual(theme, ThemeColor.TURQUOISE.name()) ? R.style.AppTheme_Turquoise :
                                                                                                Intrinsics.areEqual(theme, ThemeColor.LYNCH.name()) ? R.style.AppTheme_Lynch :
                                                                                                        Intrinsics.areEqual(theme, ThemeColor.SILVER.name()) ? R.style.AppTheme_Silver :
                                                                                                                Intrinsics.areEqual(theme, ThemeColor.STEEL.name()) ? R.style.AppTheme_Steel :
                                                                                                                        Intrinsics.areEqual(theme, ThemeColor.DODGER.name()) ? R.style.AppTheme_Dodger :
                                                                                                                                Intrinsics.areEqual(theme, ThemeColor.APPLE.name()) ? R.style.AppTheme_Apple :
                                                                                                                                        Intrinsics.areEqual(theme, ThemeColor.ROGUE.name()) ? R.style.AppTheme_Rogue :
                                                                                                                                                Intrinsics.areEqual(theme, ThemeColor.SAWTOOTH.name()) ? R.style.AppTheme_Sawtooth :
                                                                                                                                                        Intrinsics.areEqual(theme, ThemeColor.SALMON.name()) ? R.style.AppTheme_Salmon :
                                                                                                                                                                Intrinsics.areEqual(theme, ThemeColor.SLATE.name()) ? R.style.AppTheme_Slate :
                                                                                                                                                                        Intrinsics.areEqual(theme, ThemeColor.JADEITE.name()) ? R.style.AppTheme_Jadeite :
                                                                                                                                                                                Intrinsics.areEqual(theme, ThemeColor.LAVENDER.name()) ? R.style.AppTheme_Lavender :
                                                                                                                                                                                        Intrinsics.areEqual(theme, ThemeColor.SPRING.name()) ? R.style.AppTheme_Spring :
                                                                                                                                                                                                Intrinsics.areEqual(theme, ThemeColor.PASTEL.name()) ? R.style.AppTheme_Pastel :
                                                                                                                                                                                                        Intrinsics.areEqual(theme, ThemeColor.CORAL.name()) ? R.style.AppTheme_Coral :
                                                                                                                                                                                                                Intrinsics.areEqual(theme, ThemeColor.PINK.name()) ? R.style.AppTheme_Pink :
                                                                                                                                                                                                                        Intrinsics.areEqual(theme, ThemeColor.SHERATON.name()) ? R.style.AppTheme_Sheraton :
                                                                                                                                                                                                                                Intrinsics.areEqual(theme, ThemeColor.CASA.name()) ? R.style.AppTheme_Casa :
                                                                                                                                                                                                                                        R.style.AppTheme_Default;
    }

    public void logAdEvent(AdEvent event) {
        // Every ad event gets the key "cls_name_log" with this activity's simple class name, so
        // events from different screens can be told apart.
        final Bundle bundle = new Bundle();
        bundle.putString("cls_name_log", this.getClass().getSimpleName());
        Analytics.getInstance(this).logAdEvent(event, bundle);
    }

    // Sizes are given for a 1080 px wide screen and scaled to the real width.
    public void resizeSquare(View view, int value) {
        // Integer division truncates. Example: widthPixels 1440 and value 270 give 1440 * 270 /
        // 1080 = 360 px for both width and height. The layout params are changed in place.
        int size = MediaSessionCompat.L().widthPixels * value / 1080;
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.width = size;
        layoutParams.height = size;
    }

    public final void resizeByRatio(View view, int widthRatio, int heightRatio) {
        int widthScreen = MediaSessionCompat.L().widthPixels;
        // The width is scaled from a 1080 px design, and the height keeps the
        // heightRatio:widthRatio proportion of that width. Example: widthPixels 720, widthRatio
        // 540 and heightRatio 300 give a width of 720 * 540 / 1080 = 360 and a height of 300 * 360
        // / 540 = 200. widthRatio must be nonzero because it is a divisor.
        int realWidth = widthScreen * widthRatio / 1080;
        int realHeight = heightRatio * realWidth / widthRatio;
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.width = realWidth;
        layoutParams.height = realHeight;
    }

    public final void trackLogEvent(LogEvents events, Bundle bundle) {
        // The enum constant's name is used as the event name, and the bundle is passed through
        // unchanged.
        Analytics instance = Analytics.getInstance(this);
        instance.logEvent(events.name(), bundle);
    }
}
