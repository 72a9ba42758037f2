package app.util2;

import com.firemobile.writediary.dinotes.R;

/**
 * Resource ids the toast reads, in the form of app.resources.ResourceIds; defaultTextColor is a
 * colour id.
 */
public final class DimenIds {
    public static final int defaultTextColor = R.color.colorWhite;
}
