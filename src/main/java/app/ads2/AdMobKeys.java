/*
 * Serializable holder for the three AdMob unit keys used here: banner, interstitial (full) and
 * native (advanced). toString lists them one per line, and an unset key prints as null because the
 * fields have no defaults.
 */
package app.ads2;

import java.io.Serializable;

public class AdMobKeys implements Serializable {
    public String admobBannerKey;
    public  String admobFullKey;
    public String admobAdvancedKey;
    @Override
    public String toString() {

        return new StringBuilder("KEY_ADMOB_BANNER = ")
                .append(admobBannerKey)
                .append("\nKEY_ADMOB_FULL = ")
                .append(admobFullKey)
                .append("\nKEY_ADMOB_ADVANCED = ")
                .append(admobAdvancedKey)
                .append("\n")
                .toString();
    }
}
