/*
 * Reacts to ad events for the entry list. The load and failure callbacks do nothing, while the
 * network-loaded callback hands the fragment's adContainer to the sticky header through setLnAds.
 */
package app.entry.listeners;

import com.lorneza.dinotes.ui.fragment.entry.EntryFragment;

import app.ads.AdListener2;
import app.ads.AdNetwork;
import app.databinding.DiaryListBaseBinding;

public final class EntryAdsListener extends AdListener2 {

    public final EntryFragment fragment;

    public EntryAdsListener(EntryFragment f) {
        super();
        this.fragment = f;
    }

    @Override
    public final void onAdLoaded() {
    }

    @Override
    public final void onAdFailed() {
    }

    @Override
    public final void onNetworkLoaded(AdNetwork network) {
        ((DiaryListBaseBinding) fragment.getBinding()).stickyHeader.setLnAds(fragment.adContainer);
    }
}
