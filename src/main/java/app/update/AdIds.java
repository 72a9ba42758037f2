/*
 * Holds the ad unit ids as static strings and builds a default Advertisement from them. Every id
 * starts as an empty string until loadAdIds copies values from string resources, so
 * createDefaultAdvertisement must run after loadAdIds or its Facebook ids stay empty.
 */
package app.update;

import android.content.Context;
import android.support.v4.media.session.MediaSessionCompat;

import com.privoza.networklibs.core.model.Advertisement;
import com.firemobile.writediary.dinotes.R;

import java.util.Locale;

public class AdIds {

    /**
     * Turns on both networks with typeAdFirst set, copies the five Facebook ids as they are at
     * call time, leaves both country lists empty and sets the locale from MediaSessionCompat.T
     * with key CACHE_LOCALE_APP and the default locale's country.
     */
    public static Advertisement createDefaultAdvertisement() {
        Advertisement advertisement = new Advertisement();
        advertisement.setAdMob(true);
        advertisement.setFacebook(true);
        advertisement.setTypeAdFirst(true);
        advertisement.setFbAdsBanner(fbBannerId);
        advertisement.setFbAdsNative(fbNativeId);
        advertisement.setFbAdsFull(fbFullId);
        advertisement.setFbAdsRewarded(fbRewardedId);
        advertisement.setFbAdsNativeBanner(fbNativeBannerId);

        advertisement.setListCountryFacebookTarget("");
        advertisement.setListCountryFbFullLimit("");

        advertisement.setLocal(MediaSessionCompat.T("CACHE_LOCALE_APP",Locale.getDefault().getCountry()));
        return advertisement;

    }

    /**
     * Written only by loadAdIds; AdManager reads several of these when building keys and comparing
     * server ids.
     */
    public static String adMobAppId = "";

    public static String adMobBannerId = "";

    public static String adMobFullId = "";

    public static String adMobNativeId = "";

    public static String adMobRewardedId = "";

    public static String adMobOpenAdsId = "";

    public static String fbBannerId = "";

    public static String fbNativeId = "";

    public static String fbFullId = "";

    public static String fbRewardedId = "";

    public static String fbNativeBannerId = "";


    /**
     * Needs a Context for resource lookup; AdManager.reset calls it with the Activity before any
     * keys are built.
     */
    public static void loadAdIds(Context context) {
        adMobAppId = context.getString(R.string.admob_ad_app_id);
        adMobBannerId = context.getString(R.string.id_admob_banner);
        adMobFullId = context.getString(R.string.id_admob_full);
        adMobNativeId = context.getString(R.string.id_admob_native);
        adMobRewardedId = context.getString(R.string.id_admob_rewarded);
        adMobOpenAdsId = context.getString(R.string.id_admob_open_ads);

        fbBannerId = context.getString(R.string.id_facebook_banner);
        fbNativeId = context.getString(R.string.id_facebook_native);
        fbFullId = context.getString(R.string.id_facebook_full);
        fbRewardedId = context.getString(R.string.id_facebook_rewarded);
        fbNativeBannerId = context.getString(R.string.id_facebook_native_banner);
    }


}
