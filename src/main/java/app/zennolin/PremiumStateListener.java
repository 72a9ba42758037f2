package app.zennolin;

import android.support.v4.media.session.MediaSessionCompat;
import android.view.View;

import app.callback.ConfirmListener;

/**
 * Passed with the banner tag to loadBannerAdDeferred. onCancel hides both ad containers.
 */
public final class PremiumStateListener implements ConfirmListener {
    private final StatusFragment fragment;

    public PremiumStateListener(StatusFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onConfirm() {
        MediaSessionCompat.I("REMOVE_ADS", false);
        if (1 == 0 && fragment.adShown) {
            fragment.getBinding().frameHeader.setVisibility(View.VISIBLE);
            fragment.getBinding().cardHeader.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onCancel() {
        fragment.hideAdViews();
    }
}
