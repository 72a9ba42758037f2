/*
 * Sets the REMOVE_ADS flag from a billing purchase list. p0 is called with true when a purchase
 * whose b() equals note.diary.remove.ad is found, and with false for a null list, an empty list or
 * no match. A matching purchase is also consumed through the shared BillingManager's client, and
 * the consume listener calls p0 with false again.
 */
package app.query.listeners

import android.support.v4.media.session.MediaSessionCompat
import app.billing.BillingManager
import com.android.billingclient.api.Purchase
import com.lorneza.dinotes.ui.fragment.demo_query.QueryFragment
import d.c.a.a.a0
import d.c.a.a.c
import d.c.a.a.d_2
import d.c.a.a.h
import d.c.a.a.i
import d.c.a.a.t_2
import d.c.a.a.z

class RemoveAdsPurchaseListener(private val fragment: QueryFragment) :
    BillingManager.PurchasesListener {
    override fun onPurchases(listOfPurchase: List<Purchase>?) {
        listOfPurchase?.let {
            var hasRemoveAdd = false
            for (purchase in listOfPurchase) {
                if (purchase.b() == "note.diary.remove.ad") {
                    hasRemoveAdd = true
                    // A context check comes before every p0 call, so a detached fragment throws
                    // NullPointerException instead of updating the flag.
                    fragment.context ?: throw NullPointerException()
                    MediaSessionCompat.p0("REMOVE_ADS", true)
                    // Creates the shared BillingManager on first use, passing null.
                    if (BillingManager.instance == null) {
                        BillingManager.instance = BillingManager(null)
                    }
                    val billingManager = BillingManager.instance as BillingManager
                    val purchaseToken = purchase.a()
                    val consumeListener = i { _, _ ->
                        fragment.context ?: throw NullPointerException()
                        MediaSessionCompat.p0("REMOVE_ADS", false)
                    }
                    val consumeParams = h()
                    consumeParams.a = purchaseToken
                    // With no billing client nothing is consumed, and the flag stays true.
                    val billingClient: c? = billingManager.billingClient
                    if (billingClient != null) {
                        val clientImpl = billingClient as d_2
                        // Consume the purchase, reporting a disconnected client or a failed submit to the listener
                        if (!clientImpl.a()) {
                            consumeListener.a(t_2.l, consumeParams.a)
                        } else if (clientImpl.d(
                                z(clientImpl, consumeParams, consumeListener),
                                30000L,
                                a0(consumeListener, consumeParams)
                            ) == null
                        ) {
                            consumeListener.a(clientImpl.c(), consumeParams.a)
                        }
                    }
                    // Only the first matching purchase is handled; the flag stays true unless the
                    // consume listener runs later.
                    break
                }
            }
            if (!hasRemoveAdd) {
                fragment.context ?: throw NullPointerException()
                MediaSessionCompat.p0("REMOVE_ADS", false)
            }
        } ?: run {
            fragment.context ?: throw NullPointerException()
            MediaSessionCompat.p0("REMOVE_ADS", false)
        }
    }
}
