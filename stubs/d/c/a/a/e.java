package d.c.a.a;

import com.android.billingclient.api.BillingResult;

/**
 * Stand-in for Play Billing's BillingClientStateListener under the optimizer's name:
 * a = onBillingSetupFinished, b = onBillingServiceDisconnected.
 */
public interface e {
    void a(BillingResult billingResult);

    void b();
}
