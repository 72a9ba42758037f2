/*
 * Ad listener tied to one layout: when an ad network reports a load, it passes that layout and the
 * network to DeviceUtils.showAdContainer with true, and does nothing on failure, load or close.
 */
package app.ui.dialog;

import android.widget.LinearLayout;

import app.ads.AdListener2;
import app.ads.AdNetwork;
import app.util.DeviceUtils;

public final class LayoutListener extends AdListener2 {

    public final LinearLayout layout;

    public LayoutListener(LinearLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onAdFailed() {

    }

    @Override
    public void onAdLoaded() {
    }

    @Override
    public void onAdClosed() {

    }

    @Override
    public void onNetworkLoaded(AdNetwork networkName) {
        DeviceUtils.showAdContainer(layout, networkName, true);
    }
}
