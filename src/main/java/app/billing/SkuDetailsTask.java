/*
 * Copies the requested skus, asks the manager's client for their inapp details, and hands the
 * response code and details list to the manager's SkuDetailsListener through an inner k_2
 * callback. That callback is called directly when the client is not ready or d returns null, and
 * is otherwise given to the query and to a y object. With no client, run returns without calling
 * anything.
 */
package app.billing;

import android.text.TextUtils;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.SkuDetails;

import d.c.a.a.k_2;
import d.c.a.a.o_2;
import d.c.a.a.t_2;
import d.c.a.a.v_2;
import d.c.a.a.y;

import java.util.ArrayList;
import java.util.List;

/**
 * Queries the billing service for the details of the supplied in-app skus.
 */
public final class SkuDetailsTask implements Runnable {
    public final BillingManager manager;
    /**
     * Raw list; each element must be a String, or the loop that builds skuParams fails with
     * ClassCastException.
     */
    public final ArrayList skus;

    public SkuDetailsTask(BillingManager r, ArrayList skus) {
        this.manager = r;
        this.skus = skus;
    }

    @Override
    public final void run() {

        // Copy taken when run starts, so later changes to skus do not affect this query.
        ArrayList<String> skuList = new ArrayList<>(skus);

        d.c.a.a.c client = manager.client;
        if (client != null) {
            k_2 listener = new k_2() {
                @Override
                public final void a(BillingResult billingResult, List<SkuDetails> skuDetailsList) {
                    int responseCode = billingResult.getResponseCode();

                    if (manager.listener != null) {
                        manager.listener.onSkuDetails(responseCode, skuDetailsList);
                    }

                    if (manager.consumePurchases && skuDetailsList != null) {
                        for (SkuDetails details : skuDetailsList) {
                            details.getSku();
                            details.getPrice();
                        }
                    }
                }
            };

            d.c.a.a.d_2 billingClient = (d.c.a.a.d_2) client;
            if (!billingClient.a()) {
                listener.a(t_2.l, null);
            } else if (TextUtils.isEmpty("inapp")) {
                d.l.b.b.h.i.a.b("BillingClient", "Please fix the input params. SKU type can't be empty.");
                listener.a(t_2.f, null);
            } else {
                ArrayList<v_2> skuParams = new ArrayList<>();
                for (String sku : skuList) {
                    // An empty or null sku throws out of run before any query starts and before
                    // the listener hears anything.
                    if (TextUtils.isEmpty(sku)) {
                        throw new IllegalArgumentException("SKU must be set.");
                    }
                    skuParams.add(new v_2(sku));
                }
                // The query is given 30000 ms; when d returns null, the listener gets the client's
                // c() result and a null list.
                if (billingClient.d(new o_2(billingClient, "inapp", skuParams, listener), 30000L, new y(listener)) == null) {
                    listener.a(billingClient.c(), null);
                }
            }
        }


    }
}
