/*
 * Reacts to the list of previously bought purchases on the splash screen. It either marks ads as
 * removed or records REMOVE_ADS as false and starts loading ads.
 */
package app.splash;

import android.support.v4.media.session.MediaSessionCompat;

import bazooka.admob.AppOpenAdsUtils;

import app.billing.BillingManager.PurchasesListener;

import com.android.billingclient.api.Purchase;
import com.lorneza.dinotes.ui.activities.splash.SplashActivity;

import java.util.List;


public final class PurchaseQueryListener implements PurchasesListener {
  public final SplashActivity activity;

  public PurchaseQueryListener(SplashActivity activity) {
    this.activity = activity;
  }

  @Override public void onPurchases(List<Purchase> result) {
    // A null or empty list is treated the same as a list without the remove-ad SKU.
    if (result == null || result.isEmpty()) {
      MediaSessionCompat.p0("REMOVE_ADS", false);
      SplashActivity.loadAds(activity);
      return;
    }
    boolean hasRemovedAd = false;
    for (Purchase purchase : result) {
      String message = "onQueryOldPurchase > " + purchase;
      if (purchase.getSkus().contains("note.diary.remove.ad")) {
        purchase.getPurchaseToken();
        MediaSessionCompat.p0("REMOVE_ADS", true);
        AppOpenAdsUtils.getInstance().adsRemoved = true;
        // With adShown set, SplashStartupTask finishes the splash activity after navigating.
        activity.adShown = true;
        hasRemovedAd = true;
        // The first matching purchase is enough, so the scan stops there.
        break;
      }
    }
    if (!hasRemovedAd) {
      MediaSessionCompat.p0("REMOVE_ADS", false);
      SplashActivity.loadAds(activity);
    }
  }
}
