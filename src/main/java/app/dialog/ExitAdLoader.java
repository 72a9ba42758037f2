package app.dialog;

import android.support.v4.media.session.MediaSessionCompat;
import android.view.View;
import android.widget.LinearLayout;

import app.ads.AdListener2;
import app.ads.AdNetwork;
import app.AdSize2;
import app.ads2.AdManager;
import app.callback.ConfirmListener;
import app.resources.ResourceIds;
import app.util2.TaskScheduler;

/**
 * Loads the exit native ad into the container under the dialog's tag and swaps logo and ad
 * visibility by outcome.
 */
public final class ExitAdLoader implements TaskScheduler.Work {
    public final ExitDialog dialog;
    public final LinearLayout adContainer;
    public final ConfirmListener callback;
    public final String tag;

    public ExitAdLoader(ExitDialog dialog, LinearLayout adContainer,
                        ConfirmListener callback, String tag) {
        this.dialog = dialog ;
        this.adContainer = adContainer;
        this.callback = callback;
        this.tag = tag;
    }

    @Override
    public void onWork() {
        boolean removeAds = MediaSessionCompat.I("REMOVE_ADS", false);
        // The exit ad is never loaded, whatever the setting says
        if(removeAds || true) {
            return;
        }

        AdManager.getInstance().loadNativeAd(dialog.activity, adContainer,
                d.l.e.t.e.E(dialog.activity), d.l.e.t.e.K(dialog.activity),
                AdSize2.HEIGHT_300DP,
                new AdListener2() {
                    @Override
                    public void onAdLoaded() {

                    }

                    @Override
                    public void onAdFailed() {
                        // On failure the logo replaces the ad container, so exactly one of the two
                        // is visible.
                        dialog.findViewById(ResourceIds.ivLogo).setVisibility(View.VISIBLE);
                        dialog.findViewById(ResourceIds.lnAdsExit).setVisibility(View.GONE);

                        // The callback may be null, and ExitDialog passes null.
                        if(callback != null) {
                            callback.onCancel();
                        }
                    }

                    @Override
                    public void onNetworkLoaded(AdNetwork network) {
                        // On success the ad container replaces the logo.
                        dialog.findViewById(ResourceIds.ivLogo).setVisibility(View.GONE);
                        dialog.findViewById(ResourceIds.lnAdsExit).setVisibility(View.VISIBLE);
                        if(callback != null) {
                            callback.onConfirm();
                        }
                    }
                }, tag);
    }
}
