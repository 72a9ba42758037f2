/*
 * Handles ad events for a MixedDiaryAdapter ad row. Only onNetworkLoaded acts: it reveals the
 * container the holder's constructor hid and redraws the row.
 */
package app.diary.ui.adapter;

import android.view.View;

import app.ads.AdListener2;
import app.ads.AdNetwork;

public final class AdLoadedListener extends AdListener2 {

    public final MixedDiaryAdapter.AdViewHolder holder;

    public AdLoadedListener(MixedDiaryAdapter.AdViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onAdLoaded() {

    }

    @Override
    public void onAdFailed() {

    }

    @Override
    public void onNetworkLoaded(AdNetwork provider) {
        // Stops onBindViewHolder from requesting another ad when this holder is bound again.
        holder.adLoaded = true;

        holder.container.setVisibility(View.VISIBLE);

        holder.itemView.invalidate();
    }
}
