/*
 * Serializable holder for the four Facebook placement keys: banner, native (advanced),
 * interstitial (full), and banner-native, which is used for HEIGHT_100DP natives when
 * AdManager.useBannerNativeKey is set. The fields start as empty strings rather than null, and
 * toString lists each key on its own line.
 */
package app.ads2;

import java.io.Serializable;

public class FacebookKeys implements Serializable {
    public String facebookBannerKey = "";
    public String facebookAdvancedKey = "";
    public String facebookFullKey = "";
    public String facebookBannerNativeKey = "";
    @Override
    public String toString() {
        return new StringBuilder("KEY_FACEBOOK_BANNER = ")
                .append(facebookBannerKey)
                .append("\nKEY_FACEBOOK_ADVANCED = ")
                .append(facebookAdvancedKey)
                .append("\nKEY_FACEBOOK_BANNER_NATIVE = ")
                .append(facebookBannerNativeKey)
                .append("\nKEY_FACEBOOK_FULL = ")
                .append(facebookFullKey)
                .append("\n")
                .toString();
    }
}
