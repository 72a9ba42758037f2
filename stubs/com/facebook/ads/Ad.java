package com.facebook.ads;

/**
 * Stand-in for Meta Audience Network's Ad (the SDK is not used here): any ad object.
 */
public interface Ad {
    String getPlacementId();

    void destroy();
}
