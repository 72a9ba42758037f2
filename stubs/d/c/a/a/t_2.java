package d.c.a.a;

import com.android.billingclient.api.BillingResult;

/**
 * Stand-in for the billing client's internal table of ready-made results (the served
 * BillingResult, built through its public builder).
 */
public final class t_2 {
    /** Billing service unavailable on the device. */
    public static final BillingResult c = result(3, "Billing service unavailable on device.");
    /** The client is already connecting. */
    public static final BillingResult d = result(5, "Client is already in the process of connecting to billing service.");
    /** Bad input (empty SKU type). */
    public static final BillingResult f = result(5, "Invalid SKU type.");
    /** An error while querying. */
    public static final BillingResult j = result(6, "An internal error occurred.");
    /** OK. */
    public static final BillingResult k = result(0, "");
    /** Not connected (or closed). */
    public static final BillingResult l = result(-1, "Service connection is disconnected.");
    /** The request timed out. */
    public static final BillingResult m = result(-3, "Timeout communicating with service.");

    private t_2() {
    }

    static BillingResult result(int responseCode, String debugMessage) {
        return BillingResult.newBuilder().setResponseCode(responseCode).setDebugMessage(debugMessage).build();
    }
}
