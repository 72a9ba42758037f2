package app.util2;

import com.firemobile.writediary.dinotes.R;

/**
 * Drawable ids the avatar loads and the toast use, in the form of app.resources.ResourceIds.
 */
public final class DrawableIds {
    // Placeholder and error image of avatar loads: nothing is drawn until the picture arrives.
    public static final int mylibsutil_bg_null = android.R.color.transparent;
    // Nine-patch frame behind the toast's icon and text.
    public static final int toast_frame = R.drawable.toast_frame;
}
