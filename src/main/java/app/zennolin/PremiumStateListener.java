/*
 * Reports the result of the banner load started at the end of StatusFragment.initViews back to
 * that fragment, reading its binding and adShown flag.
 */
package app.zennolin;

import android.support.v4.media.session.MediaSessionCompat;
import android.view.View;

import com.lorneza.dinotes.listener.AdLoadListener;

/**
 * Passed with the banner tag to loadBannerAdDeferred. onFailure hides both ad containers.
 */
public final class PremiumStateListener implements AdLoadListener {
    /**
     * Set once in the constructor; each callback acts on this fragment.
     */
    private final StatusFragment fragment;

    public PremiumStateListener(StatusFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess() {
        MediaSessionCompat.I("REMOVE_ADS", false);
        if (1 == 0 && fragment.adShown) {
            fragment.getBinding().frameHeader.setVisibility(View.VISIBLE);
            fragment.getBinding().cardHeader.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onFailure() {
        fragment.hideAdViews();
    }
}
