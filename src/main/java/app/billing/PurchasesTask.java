/*
 * Runs one query for owned purchases of type inapp on the manager's client and passes the
 * resulting list to the manager's purchasesListener. The query is started through the client's d
 * method and awaited for at most 5000 ms, and each failure while waiting becomes a result with a
 * preset code rather than an exception out of run. Only response codes 0 and 7 deliver a list;
 * every other outcome, including a missing client, delivers null.
 */
package app.billing;

import android.text.TextUtils;

import com.android.billingclient.api.Purchase;

import d.c.a.a.m_2;
import d.c.a.a.t_2;

import java.util.concurrent.CancellationException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * Queries the billing service for the owned in-app purchases.
 */
public final class PurchasesTask implements Runnable {
    public final BillingManager manager;

    public PurchasesTask(BillingManager r) {
        this.manager = r;
    }

    @Override
    public final void run() {
        Purchase.PurchasesResult result;

        d.c.a.a.c client = manager.client;
        if (client != null) {
            d.c.a.a.d_2 billingClient = (d.c.a.a.d_2) client;
            // A client that is not ready yields a t_2.l result without starting a query.
            if (!billingClient.a()) {
                result = new Purchase.PurchasesResult(t_2.l, null);
            } else if (TextUtils.isEmpty("inapp")) {
                d.l.b.b.h.i.a.b("BillingClient", "Please provide a valid SKU type.");
                result = new Purchase.PurchasesResult(t_2.f, null);
            } else {
                Future<?> future = billingClient.d(new m_2(billingClient, "inapp"), 5000L, null);
                try {
                    // If d returned null, this call throws inside the try and ends in the generic
                    // catch with t_2.j.
                    result = (Purchase.PurchasesResult) future.get(5000L, TimeUnit.MILLISECONDS);
                } catch (TimeoutException | CancellationException e) {
                    result = new Purchase.PurchasesResult(t_2.m, null);
                } catch (Exception e) {
                    result = new Purchase.PurchasesResult(t_2.j, null);
                }
            }
        } else {
            // With no client there is no result object; the branch below still reports null to the
            // listener.
            result = null;
        }

        if (result == null) {
            if (manager.purchasesListener != null) {
                manager.purchasesListener.onPurchases(null);
            }
        } else if (result.getResponseCode() == 0 || result.getResponseCode() == 7) {
            if (manager.purchasesListener != null) {
                manager.purchasesListener.onPurchases(result.getPurchasesList());
            }
            if (manager.consumePurchases) {
                if (result.getPurchasesList() != null) {
                    for (int i = 0; i < result.getPurchasesList().size(); i++) {
                        Purchase purchase = result.getPurchasesList().get(i);
                        String message = "PURCHASE 0 = " + purchase;
                        purchase.getOrderId();
                        purchase.getPurchaseTime();
                        purchase.getPurchaseToken();
                        purchase.getSkus();
                    }
                }
            }
        } else {
            if (manager.purchasesListener != null) {
                manager.purchasesListener.onPurchases(null);
            }
        }
    }
}
