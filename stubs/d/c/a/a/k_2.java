package d.c.a.a;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.SkuDetails;

import java.util.List;

/**
 * Stand-in for Play Billing's SkuDetailsResponseListener under the optimizer's name:
 * a = onSkuDetailsResponse.
 */
public interface k_2 {
    void a(BillingResult billingResult, List<SkuDetails> skuDetailsList);
}
