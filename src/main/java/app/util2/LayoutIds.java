package app.util2;

import com.firemobile.writediary.dinotes.R;

/**
 * Layout ids, in the form of app.resources.ResourceIds.
 */
public final class LayoutIds {
    // The toast's view: an icon (toast_icon) beside its text (toast_text).
    public static final int toast_layout = R.layout.toast_layout;
}
