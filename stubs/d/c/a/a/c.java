package d.c.a.a;

/**
 * Stand-in for the Play Billing client (the library's abstract BillingClient, under the
 * optimizer's name the app's files call). Not the real library: see {@link d_2}.
 */
public abstract class c {
    /** isReady(). */
    public abstract boolean a();
}
