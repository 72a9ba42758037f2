package android.support.v4.media.session;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.tasks.Task;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.privoza.networklibs.core.model.Advertisement;

import java.util.Locale;

import app.ads.TouchListener;
import app.toast.ToastUtil;
import app.util2.TouchFeedbackListener;
import app.util2.TouchState;

/**
 * The app's own static helpers, which the optimizer merged under this support-library name. It is
 * not the media-session API: preferences, the application context, colours, touch feedback,
 * screen metrics, toasts, network and text checks, store and web intents, image loads, the
 * current language, sign-in shortcuts, the ads SDK start and the Advertisement parse.
 */
public final class MediaSessionCompat {

    /** The app's default SharedPreferences; GlobalApp.onCreate sets it. */
    public static SharedPreferences a_4;

    /** The application context; GlobalApp.onCreate sets it. */
    public static Context b;

    private MediaSessionCompat() {
    }

    /** Colour value of a colour resource. */
    public static int J(Context context, int colorRes) {
        return ContextCompat.getColor(context, colorRes);
    }

    public static boolean I(String key, boolean defValue) {
        return a_4.getBoolean(key, defValue);
    }

    public static void p0(String key, boolean value) {
        a_4.edit().putBoolean(key, value).apply();
    }

    public static String T(String key, String defValue) {
        return a_4.getString(key, defValue);
    }

    public static void r0(String key, String value) {
        a_4.edit().putString(key, value).apply();
    }

    public static long P(String key, long defValue) {
        return a_4.getLong(key, defValue);
    }

    public static int N(String key, int defValue) {
        return a_4.getInt(key, defValue);
    }

    public static void q0(String key, int value) {
        a_4.edit().putInt(key, value).apply();
    }

    /** Dims the view while it is pressed and calls the listener when the press ends inside it. */
    public static void A0(View view, TouchListener listener) {
        view.setOnTouchListener(new TouchFeedbackListener(new TouchState(view, listener)));
    }

    /** Metrics of the whole screen; the app scales sizes from a 1080-pixel-wide design. */
    public static DisplayMetrics L() {
        return Resources.getSystem().getDisplayMetrics();
    }

    /** Error toast of a string resource. */
    public static void B0(int stringRes) {
        ToastUtil.makeToast(b, stringRes, 0, 0, android.R.color.holo_red_dark, Toast.LENGTH_SHORT, false, true).show();
    }

    /** Success toast of a string resource on a frame of the given colour resource. */
    public static void D0(int stringRes, int colorRes) {
        ToastUtil.makeToast(b, stringRes, 0, 0, colorRes, Toast.LENGTH_SHORT, false, true).show();
    }

    /** Warning toast of a string resource on a frame of the given colour resource. */
    public static void C0(int stringRes, int colorRes) {
        ToastUtil.makeToast(b, stringRes, 0, 0, colorRes, Toast.LENGTH_SHORT, false, true).show();
    }

    /** True when a network connection is up. */
    public static boolean W(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /** True for null or empty text. */
    public static boolean Y(CharSequence text) {
        return text == null || text.length() == 0;
    }

    /** True when the app speaks Vietnamese: dates then go day first and texts take the vi variant. */
    public static boolean b0() {
        return "vi".equals(K());
    }

    /** Opens the store page of a package, in the store app or else in the browser. */
    public static void i0(Context context, String packageName) {
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException e) {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
        }
    }

    /** Opens a web address. */
    public static void h0(Context context, String url) {
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    /** Loads a drawable resource into the view. */
    public static void A(Context context, ImageView view, int drawableRes) {
        Glide.with(context).load(drawableRes).into(view);
    }

    /** Loads an image (Uri, path or URL) into the view with placeholder and error drawables. */
    public static void B(Context context, ImageView view, Object source, int placeholderRes, int errorRes) {
        Glide.with(context).load(source).placeholder(placeholderRes).error(errorRes).into(view);
    }

    /** Language code of the current locale, e.g. "en" or "vi". */
    public static String K() {
        return Locale.getDefault().getLanguage();
    }

    /** The account signed in last, or null. */
    public static GoogleSignInAccount O(Context context) {
        return GoogleSignIn.getLastSignedInAccount(context);
    }

    /** The sign-in result carried by the sign-in activity's answer. */
    public static Task<GoogleSignInAccount> R(Intent data) {
        return GoogleSignIn.getSignedInAccountFromIntent(data);
    }

    /** Starts the ads SDK. */
    public static void X(Context context) {
        MobileAds.initialize(context);
    }

    /** Reads the remote-config JSON of the ad settings; null when it is not valid JSON. */
    public static Advertisement H(String json) {
        try {
            return new Gson().fromJson(json, Advertisement.class);
        } catch (JsonSyntaxException e) {
            return null;
        }
    }
}
