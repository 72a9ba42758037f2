package com.lorneza.dinotes.listener;

/**
 * Outcome of a banner load for a screen: shown, or not (then the screen hides its ad views).
 */
public interface AdLoadListener {
    void onSuccess();

    void onFailure();
}
