package app.ui.dialog;

import android.support.v4.media.session.MediaSessionCompat;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import app.AdSize2;
import app.ads2.AdManager;
import app.util.DeviceUtils;
import app.util2.TaskScheduler;
import com.lorneza.dinotes.base.BaseFragment;

/**
 * Scheduled work that would fill layout with a 300dp native ad for the given placement.
 */
public final class AdsWorker implements TaskScheduler.Work {

    public final BaseFragment fragment;
    public final LinearLayout layout;
    public final String placement;

    public AdsWorker(BaseFragment baseFragment, LinearLayout linearLayout, String str) {
        this.fragment = baseFragment;
        this.layout = linearLayout;
        this.placement = str;
    }

    @Override
    public final void onWork() {
        MediaSessionCompat.I("REMOVE_ADS", false);
        // Ads are always switched off, so the load below is never reached.
        boolean premium = true;
        if (premium) {
            return;
        }
        // The ad views are made from the fragment's activity, so the fragment must still be
        // attached when this line runs.
        AdManager.getInstance().loadNativeAd(fragment.getActivity(), layout, new UnifiedNativeAdView(this.fragment.getActivity()), new RelativeLayout(this.fragment.getActivity()), AdSize2.HEIGHT_300DP, new EmptyAdListener(), this.placement);
    }
}
