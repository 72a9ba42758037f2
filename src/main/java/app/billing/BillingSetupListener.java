/*
 * Turns the outcome of a billing setup into calls on the owning BillingManager: response code 0
 * runs its connectedCallback, any other code goes to its setupFailureListener, and b reports -1 to
 * that same listener.
 */
package app.billing;

import d.c.a.a.e;
import com.android.billingclient.api.BillingResult;

/**
 * Reacts to the result of setting up the billing service connection.
 */
public final class BillingSetupListener implements e {
    /**
     * Fields are read at call time, so callbacks set or cleared on the manager after construction
     * still take effect.
     */
    public final BillingManager manager;

    public BillingSetupListener(BillingManager r) {
        this.manager = r;
    }

    @Override
    public void a(BillingResult billingResult) {
        int responseCode = billingResult.getResponseCode();

        if (responseCode == 0) {
            Runnable callback = manager.connectedCallback;
            if (callback != null) {
                callback.run();
            }
        } else if (manager.setupFailureListener != null) {
            manager.setupFailureListener.onError(responseCode);
        }
    }

    @Override
    public void b() {
        if (manager.setupFailureListener != null) {
            manager.setupFailureListener.onError(-1);
        }
    }

}
