package diary.app.core;

/**
 * Attribute arrays for obtainStyledAttributes. roundView holds the one colour attribute a swatch
 * reads at index 0; a theme that does not set it leaves the swatch's default colour.
 */
public final class StyleAttrs {
    public static final int[] roundView = {android.R.attr.color};
}
