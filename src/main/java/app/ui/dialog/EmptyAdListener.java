/*
 * Ad listener whose four callbacks all do nothing, for loads whose outcome needs no reaction.
 */
package app.ui.dialog;

import app.ads.AdListener2;
import app.ads.AdNetwork;

public final class EmptyAdListener extends AdListener2 {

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
    public void onNetworkLoaded(AdNetwork adNetwork) {

    }
}
