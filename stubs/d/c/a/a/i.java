package d.c.a.a;

import com.android.billingclient.api.BillingResult;

/**
 * Stand-in for Play Billing's ConsumeResponseListener under the optimizer's name:
 * a = onConsumeResponse(result, purchaseToken).
 */
public interface i {
    void a(BillingResult billingResult, String purchaseToken);
}
