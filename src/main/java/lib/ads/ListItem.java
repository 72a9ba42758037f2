package lib.ads;

import com.firemobile.writediary.dinotes.R;

/**
 * Colour ids, in the form of app.resources.ResourceIds; star_fill tints the filled stars.
 */
public final class ListItem {
    public static final int star_fill = R.color.colorYellowStar;
}
