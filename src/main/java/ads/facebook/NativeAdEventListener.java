package ads.facebook;

import com.facebook.ads.Ad;

/**
 * Events of shown Facebook native ads (clicks, impressions, media); each does nothing unless
 * overridden.
 */
public abstract class NativeAdEventListener {
    public void onAdClicked(Ad ad) {
    }

    public void onLoggingImpression(Ad ad) {
    }

    public void onMediaDownloaded(Ad ad) {
    }
}
