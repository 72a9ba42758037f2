package app.fontsetting;

/**
 * Callbacks of the font list (FontSettingFragment); FontSettingAdapterListener implements it.
 */
public interface FontSettingListener {
}
