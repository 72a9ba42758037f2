package app.util;

import android.content.Context;
import android.util.TypedValue;

import com.firemobile.writediary.dinotes.R;

/**
 * Values of theme attributes, with the fallback DateUtils uses: a null context or attribute 0
 * gives R.color.colorAccent.
 */
public final class ThemeUtils {

    private ThemeUtils() {
    }

    /** Resource id a theme attribute points at. */
    public static int resolveThemeResourceId(Context context, int attr) {
        if (context != null && attr != 0) {
            TypedValue value = new TypedValue();
            context.getTheme().resolveAttribute(attr, value, true);
            return value.resourceId;
        }
        return R.color.colorAccent;
    }
}
