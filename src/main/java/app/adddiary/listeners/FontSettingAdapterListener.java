/*
 * Keeps a reference to the font setting fragment as a FontSettingListener and declares no methods
 * of its own.
 */
package app.adddiary.listeners;

import app.fontsetting.FontSettingListener;

import com.lorneza.dinotes.ui.fragment.add_diary.FontSettingFragment;

public class FontSettingAdapterListener implements FontSettingListener {
    public final FontSettingFragment fragment;

    public FontSettingAdapterListener(FontSettingFragment fragment) {
        this.fragment = fragment;
    }
}
