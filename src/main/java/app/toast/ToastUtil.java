/*
 * Builds custom-styled Toasts from an inflated layout: a frame background that can be tinted, an
 * optional tinted icon, and text styled by static settings. makeToast turns resource ids into a
 * string, a drawable and colors, then hands them to buildToast, which does all the view work. The
 * static typeface, textSizeSp, tintIcon and keepSingle fields are read on each build, so changing
 * them affects only toasts built afterwards. Neither method shows the toast, so callers must call
 * show() on the result.
 */
package app.toast;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.NinePatchDrawable;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.CheckResult;
import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;

import app.util2.DimenIds;
import app.util2.DrawableIds;
import app.util2.LayoutIds;
import app.util2.ViewIds;

@SuppressLint("InflateParams")
@SuppressWarnings("unused")
public class ToastUtil {

    /**
     * frameBgTintResId is resolved to a color even when shouldTintFrame is false, so it must
     * always name a valid color resource. defResId 0 gives a null icon, which buildToast rejects
     * with IllegalArgumentException when iconVisible is true.
     */
    @CheckResult
    public static Toast makeToast(@NonNull Context context, @StringRes final int resId, @DrawableRes final int defResId, final int tintMsk, @ColorRes final int frameBgTintResId, final int duration, boolean iconVisible, boolean shouldTintFrame) {
        return buildToast(context, context.getString(resId),
                defResId == 0 ? null : AppCompatResources.getDrawable(context, defResId),
                tintMsk, ContextCompat.getColor(context, frameBgTintResId), ContextCompat.getColor(context, DimenIds.defaultTextColor),
                duration, iconVisible, shouldTintFrame);
    }

    @SuppressLint("ShowToast")
    @CheckResult
    public static Toast buildToast(@NonNull final Context context, @NonNull final CharSequence text, Drawable defIcon,
                                   int tintMsk, @ColorInt final int frameBgTint, @ColorInt final int textColor, final int duration,
                                   boolean iconVisible, boolean shouldTintFrame) {
        // The text is empty because setView below replaces the default makeText view with the
        // custom layout.
        Toast toast = Toast.makeText(context, "", duration);
        final LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with no parent, so layout params declared on the layout's root element are not
        // applied.
        final View theToastLayout = inflater.inflate(LayoutIds.toast_layout, null);
        final ImageView toastIcon = theToastLayout.findViewById(ViewIds.toast_icon);
        final TextView toastText = theToastLayout.findViewById(ViewIds.toast_text);

        Drawable drawable;

        if (shouldTintFrame) {
            // The cast requires toast_frame to be a nine-patch. SRC_IN paints the frame's opaque
            // pixels in frameBgTint and keeps its shape.
            final NinePatchDrawable nDrawable = (NinePatchDrawable) AppCompatResources.getDrawable(context, DrawableIds.toast_frame);
            nDrawable.setColorFilter(frameBgTint, PorterDuff.Mode.SRC_IN);
            drawable = nDrawable;
        } else {
            drawable = AppCompatResources.getDrawable(context, DrawableIds.toast_frame);
        }
        theToastLayout.setBackground(drawable);

        if (iconVisible) {
            if (defIcon == null)
                throw new IllegalArgumentException("Avoid passing 'icon' as null if 'withIcon' is set to true");
            // The icon color is tintMsk unless that is 0, in which case textColor is used; for
            // example, tintMsk 0 with white text gives a white icon. The tint is skipped when
            // tintIcon is false, and in every case the icon is set as the ImageView's background.
            if (tintMsk == 0) {
                if (tintIcon) {
                    defIcon.setColorFilter(textColor, PorterDuff.Mode.SRC_IN);
                }
                toastIcon.setBackground(defIcon);
            } else {
                if (tintIcon) {
                    defIcon.setColorFilter(tintMsk, PorterDuff.Mode.SRC_IN);
                }
                toastIcon.setBackground(defIcon);
            }
        } else {
            // GONE also frees the icon's space in the layout, which INVISIBLE would not.
            toastIcon.setVisibility(View.GONE);
        }

        // set text.
        toastText.setText(text);
        // set text Color.
        toastText.setTextColor(textColor);
        // Set typeface.
        toastText.setTypeface(typeface);
        // Set text size.
        toastText.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSizeSp);

        toast.setView(theToastLayout);

        // While keepSingle is true, currentToast is neither cancelled nor updated. After
        // keepSingle is switched to false, the first build cancels only a toast recorded during an
        // earlier period when it was false.
        if (!keepSingle) {
            if (currentToast != null) currentToast.cancel();
            currentToast = toast;
        }
        return toast;
    }

    /**
     * Created once when the class loads and shared by every toast that keeps the default typeface.
     */
    public static final Typeface condensedTypeface = Typeface.create("sans-serif-condensed", Typeface.NORMAL);

    // Typeface of the toast text. Default: condensedTypeface
    public static Typeface typeface = ToastUtil.condensedTypeface;

    // Text size in sp. Default: 16
    public static int textSizeSp = 16;

    // Tint the icon with the given tint color, or with the text color when the tint is 0. Default: true
    public static boolean tintIcon = true;
    // When false, building a new toast cancels the previously built one. Default: true
    public static boolean keepSingle = true;
    public static Toast currentToast = null;

}
