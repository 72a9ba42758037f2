package com.privoza.networklibs.core.model;

/**
 * Stand-in for the maker's networking library's advertisement settings model (not served): a
 * plain object, read from the remote-config JSON with Gson: which ad networks are on and in which
 * order, the Facebook placement ids, the countries that get AdMob first, and the local country.
 */
public class Advertisement {
    private boolean adMob;
    private boolean facebook;
    private boolean typeAdFirst;
    private String fbAdsBanner;
    private String fbAdsFull;
    private String fbAdsNative;
    private String fbAdsRewarded;
    private String fbAdsNativeBanner;
    private String listCountryFacebookTarget;
    private String listCountryFbFullLimit;
    private String local;

    public boolean isAdMob() {
        return adMob;
    }

    public void setAdMob(boolean adMob) {
        this.adMob = adMob;
    }

    public boolean isFacebook() {
        return facebook;
    }

    public void setFacebook(boolean facebook) {
        this.facebook = facebook;
    }

    public boolean isTypeAdFirst() {
        return typeAdFirst;
    }

    public void setTypeAdFirst(boolean typeAdFirst) {
        this.typeAdFirst = typeAdFirst;
    }

    public String getFbAdsBanner() {
        return fbAdsBanner;
    }

    public void setFbAdsBanner(String fbAdsBanner) {
        this.fbAdsBanner = fbAdsBanner;
    }

    public String getFbAdsFull() {
        return fbAdsFull;
    }

    public void setFbAdsFull(String fbAdsFull) {
        this.fbAdsFull = fbAdsFull;
    }

    public String getFbAdsNative() {
        return fbAdsNative;
    }

    public void setFbAdsNative(String fbAdsNative) {
        this.fbAdsNative = fbAdsNative;
    }

    public String getFbAdsRewarded() {
        return fbAdsRewarded;
    }

    public void setFbAdsRewarded(String fbAdsRewarded) {
        this.fbAdsRewarded = fbAdsRewarded;
    }

    public String getFbAdsNativeBanner() {
        return fbAdsNativeBanner;
    }

    public void setFbAdsNativeBanner(String fbAdsNativeBanner) {
        this.fbAdsNativeBanner = fbAdsNativeBanner;
    }

    public String getListCountryFacebookTarget() {
        return listCountryFacebookTarget;
    }

    public void setListCountryFacebookTarget(String listCountryFacebookTarget) {
        this.listCountryFacebookTarget = listCountryFacebookTarget;
    }

    public String getListCountryFbFullLimit() {
        return listCountryFbFullLimit;
    }

    public void setListCountryFbFullLimit(String listCountryFbFullLimit) {
        this.listCountryFbFullLimit = listCountryFbFullLimit;
    }

    public String getLocal() {
        return local;
    }

    public void setLocal(String local) {
        this.local = local;
    }
}
