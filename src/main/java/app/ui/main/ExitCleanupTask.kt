/*
 * When the exit listener fires, this releases the Facebook interstitial, the ads manager, the
 * app-open ad state and the billing service, then finishes the MainActivity it was built with, so
 * the activity closes only after every release call has returned.
 */
package app.ui.main

import ads.common.manager.AdsManager
import ads.facebook.FacebookAdManager
import app.dialog.ExitDialog.ExitListener
import bazooka.admob.AppOpenAdsUtils
import com.bzk.libIab.BillingIapService
import com.lorneza.dinotes.ui.activities.MainActivity

class ExitCleanupTask(private val activity: MainActivity) : ExitListener() {

    override fun onExit() {
        // The ?. call skips destroy when no interstitial is held.
        FacebookAdManager.getInstance().interstitialAd?.destroy()
        AdsManager.getInstance().release()
        val appOpenAdsUtils = AppOpenAdsUtils.getInstance()
        appOpenAdsUtils.loadTime = 0L
        appOpenAdsUtils.appOpenAd = null
        appOpenAdsUtils.loadCallback = null
        // Billing service singleton is created lazily before it is released
        if (BillingIapService.instance == null) {
            BillingIapService.instance = BillingIapService(null)
        }
        val billingIapService = BillingIapService.instance as BillingIapService
        billingIapService.release()
        activity.finish()
    }
}
