package com.google.android.gms.ads;

/**
 * Stand-in for AdMob's AdRequest (play-services-ads is not used here): an empty request.
 */
public final class AdRequest {
    public static final int ERROR_CODE_NO_FILL = 3;

    AdRequest() {
    }

    public static final class Builder {
        public Builder() {
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
