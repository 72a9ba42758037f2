package d.c.a.a;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;

import java.util.List;

/**
 * Stand-in for Play Billing's PurchasesUpdatedListener under the optimizer's name:
 * a = onPurchasesUpdated.
 */
public interface j {
    void a(BillingResult billingResult, List<Purchase> purchases);
}
