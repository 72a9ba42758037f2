package com.bzk.libIab;

import app.billing.BillingManager;

/**
 * Stand-in for the maker's in-app-billing wrapper library (com.bzk.libIab, not served): the
 * callers' shared service object (static instance, endConnection, release). It holds no billing
 * client of its own and forwards to the app's shared app.billing.BillingManager.
 */
public class BillingIapService {
    public static BillingIapService instance;

    public BillingIapService(Object owner) {
    }

    /** Ends the shared billing connection, if one was made. */
    public void endConnection() {
        if (BillingManager.instance != null) {
            BillingManager.instance.endConnection();
        }
    }

    /** Releases the billing resources when the app exits. */
    public void release() {
        endConnection();
        instance = null;
    }
}
