/*
 * Receives each requesting-state change and copies it into the isSkipShowAd flag of the
 * AppOpenAdsUtils singleton; BaseActivity installs it as AdState's listener.
 */
package com.lorneza.dinotes.base;

import bazooka.admob.AppOpenAdsUtils;

import app.update.UpdateStateListener;

public final class AppOpenAdsStateSetter implements UpdateStateListener {
    @Override
    public void onStateChanged(boolean isRequesting) {
        AppOpenAdsUtils.getInstance().isSkipShowAd = isRequesting;
    }
}
