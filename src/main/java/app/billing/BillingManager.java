/*
 * Holds one shared billing client, opens and closes its connection to the Play Store billing
 * service, and routes results to listener fields that callers set. initialize must run first,
 * because startConnection, endConnection and the task classes all read the client field, and with
 * a null client both connection methods skip the service work. startConnection either runs
 * connectedCallback at once when the client is ready, or binds the service with a
 * BillingSetupListener that later reads this manager's fields. endConnection closes the client and
 * clears the callbacks and the static instance, so the next getInstance starts over.
 */
package app.billing;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;

import d.c.a.a.j;
import d.c.a.a.s_2;
import d.c.a.a.t_2;
import d.c.a.a.w_2;
import d.c.a.a.x;

import java.util.List;
import java.util.concurrent.ExecutorService;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class BillingManager implements j {

    /**
     * Set only by initialize; every path that uses it casts it to d.c.a.a.d_2, so it must hold
     * that type.
     */
    public d.c.a.a.c client;

    /**
     * Receives both the sku details from SkuDetailsTask and the purchase updates forwarded by a;
     * either call is skipped while this is null.
     */
    public SkuDetailsListener listener;

    /**
     * Read by PurchasesTask and SkuDetailsTask after they notify their listeners, to decide
     * whether to walk the returned lists; starts as true.
     */
    public boolean consumePurchases = true;

    /**
     * Run when startConnection finds the client ready, or by BillingSetupListener when setup
     * reports response code 0; cleared by endConnection.
     */
    public Runnable connectedCallback;

    /**
     * Gets the list from PurchasesTask, or null when there is no client or the query ends with a
     * code other than 0 or 7.
     */
    public PurchasesListener purchasesListener;

    /**
     * Told the response code of a failed setup, or -1 when BillingSetupListener.b is called.
     */
    public SetupFailureListener setupFailureListener;


    /**
     * Shared manager handed out by getInstance; endConnection sets it back to null, so a later
     * getInstance builds a new manager whose client stays null until initialize is called again.
     */
    public static BillingManager instance;

    public interface SkuDetailsListener {
        void onSkuDetails(int responseCode, List<SkuDetails> skuDetails);

        void onPurchaseUpdate(int responseCode, List<Purchase> purchases);
    }

    public interface PurchasesListener {
        void onPurchases(List<Purchase> purchases);
    }

    public interface SetupFailureListener {
        void onError(int responseCode);
    }

    /**
     * Does nothing with its argument; the client and listeners are filled in afterwards through
     * initialize and the public fields.
     */
    public BillingManager(DefaultConstructorMarker owner) {

    }

    /**
     * Created on the first call; later calls return the same manager.
     */
    public static BillingManager getInstance() {
        if (instance == null) {
            instance = new BillingManager(null);
        }
        return instance;
    }

    /**
     * Replaces any earlier client without ending that client's connection, and passes this manager
     * into the new client as its j implementation; returns this so calls can be chained.
     */
    public final BillingManager initialize(Context cxt) {
        client = new d.c.a.a.d_2(null, cxt, this);
        return this;
    }

    /**
     * False before initialize; otherwise it is whatever the client's a() reports, the same check
     * startConnection and both tasks make before using the service.
     */
    public final boolean isReady() {
        return client != null && client.a();
    }

    @Override
    public void a(BillingResult billingResult,
                  List<Purchase> purchases) {
        // Only the response code is passed on, and purchases go to listener exactly as received,
        // null included.
        int responseCode = billingResult.getResponseCode();
        if (listener != null) {
            listener.onPurchaseUpdate(responseCode, purchases);
        }
    }

    public final void startConnection() {
        // When already ready, connectedCallback runs directly and the method returns, so no
        // setupListener is built and setupFailureListener hears nothing.
        if (isReady()) {
            if (connectedCallback != null) {
                if (connectedCallback != null) {
                    connectedCallback.run();
                }
            }
            return;
        }

        // Without a client the method does nothing at all, not even a failure callback.
        if (client != null) {
            BillingSetupListener setupListener = new BillingSetupListener(this);
            d.c.a.a.d_2 billingClient = (d.c.a.a.d_2) client;
            // Repeats the readiness check; if it passes now, setupListener is called at once with
            // t_2.k instead of binding.
            if (billingClient.a()) {
                d.l.b.b.h.i.a.a("BillingClient", "Service connection is valid. No need to re-initialize.");
                setupListener.a(t_2.k);
            } else {
                // Connection state: 1 while connecting, 3 once closed
                int state = billingClient.a_4;
                // A connect already under way and a closed client each end with one setupListener
                // call and no bind; state 3 is never left, because only the else branch below
                // writes 1, so a closed client cannot be restarted.
                if (state == 1) {
                    d.l.b.b.h.i.a.b("BillingClient",
                            "Client is already in the process of connecting to billing service.");
                    setupListener.a(t_2.d);
                } else if (state == 3) {
                    d.l.b.b.h.i.a.b("BillingClient",
                            "Client was already closed and can't be reused. Please create another instance.");
                    setupListener.a(t_2.l);
                } else {
                    // Marks the connect as under way before registering and binding, so a second
                    // startConnection made meanwhile takes the state 1 branch.
                    billingClient.a_4 = 1;
                    x receiverManager = billingClient.d_5;
                    w_2 receiverState = receiverManager.b;
                    Context context = receiverManager.a_4;
                    IntentFilter filter = new IntentFilter("com.android.vending.billing.PURCHASES_UPDATED");
                    // receiverState.b records that the receiver is registered, so repeated starts
                    // register it only once.
                    if (!receiverState.b) {
                        context.registerReceiver(receiverState.c.b, filter);
                        receiverState.b = true;
                    }
                    d.l.b.b.h.i.a.a("BillingClient", "Starting in-app billing setup.");
                    // The s_2 connection keeps setupListener and is the one handed to bindService
                    // below; endConnection later detaches it and unbinds it.
                    billingClient.h = new s_2(billingClient, setupListener);
                    // Bind to the billing service of the Play Store app
                    Intent intent = new Intent("com.android.vending.billing.InAppBillingService.BIND");
                    intent.setPackage("com.android.vending");
                    // Only the first matching service is examined; the bind goes ahead only if it
                    // belongs to com.android.vending and has a class name.
                    List<ResolveInfo> services = billingClient.f.getPackageManager().queryIntentServices(intent, 0);
                    if (services != null && !services.isEmpty()) {
                        ServiceInfo serviceInfo = services.get(0).serviceInfo;
                        if (serviceInfo != null) {
                            String packageName = serviceInfo.packageName;
                            String name = serviceInfo.name;
                            if ("com.android.vending".equals(packageName) && name != null) {
                                ComponentName component = new ComponentName(packageName, name);
                                Intent bindIntent = new Intent(intent);
                                bindIntent.setComponent(component);
                                // The client's b value travels to the service as the
                                // playBillingLibraryVersion extra.
                                bindIntent.putExtra("playBillingLibraryVersion", billingClient.b);
                                // On a successful bind the method returns with state still 1 and
                                // setupListener not yet called here.
                                if (billingClient.f.bindService(bindIntent, billingClient.h, 1)) {
                                    d.l.b.b.h.i.a.a("BillingClient", "Service was bonded successfully.");
                                    return;
                                }
                                d.l.b.b.h.i.a.b("BillingClient", "Connection to Billing service is blocked.");
                            } else {
                                d.l.b.b.h.i.a.b("BillingClient", "The device doesn't have valid Play Store.");
                            }
                        }
                    }
                    // Every failure path ends here: no service found, null service info, wrong
                    // package or missing name, or a refused bind; the state drops back to 0 so a
                    // later startConnection may try again, and setupListener gets t_2.c.
                    billingClient.a_4 = 0;
                    d.l.b.b.h.i.a.a("BillingClient", "Billing service unavailable on device.");
                    setupListener.a(t_2.c);
                }
            }
        }
    }

    /**
     * All teardown steps share one try, so an exception skips the remaining ones and is only
     * logged; the finally still marks the client closed with state 3, after which startConnection
     * on it only reports t_2.l.
     */
    public final void endConnection() {
        if (client != null) {
            d.c.a.a.d_2 billingClient = (d.c.a.a.d_2) client;
            try {
                billingClient.d_5.a();
                s_2 connection = billingClient.h;
                if (connection != null) {
                    // Detaching happens while holding connection.b, so it does not interleave with
                    // other code that synchronizes on that object.
                    synchronized (connection.b) {
                        connection.g = null;
                        connection.f = true;
                    }
                }
                // Unbinding requires both the connection and g; only then is the connection field
                // nulled.
                if (billingClient.h != null && billingClient.g != null) {
                    d.l.b.b.h.i.a.a("BillingClient", "Unbinding from service.");
                    billingClient.f.unbindService(billingClient.h);
                    billingClient.h = null;
                }
                billingClient.g = null;
                ExecutorService executor = billingClient.r;
                if (executor != null) {
                    // shutdownNow tries to stop tasks still running on the client's executor and
                    // drops queued ones; the field is then cleared.
                    executor.shutdownNow();
                    billingClient.r = null;
                }
            } catch (Exception exception) {
                String text = String.valueOf(exception);
                // The fixed prefix is exactly 48 characters, so this capacity holds the whole
                // message without the builder growing.
                int capacity = text.length() + 48;
                d.l.b.b.h.i.a.b("BillingClient",
                        new StringBuilder(capacity).append("There was an exception while ending connection: ")
                                .append(text).toString());
            } finally {
                billingClient.a_4 = 3;
            }
        }
        // These fields are cleared even when there is no client; a setup result that reaches
        // BillingSetupListener afterwards finds nothing to call, since it null-checks both.
        if (connectedCallback != null) {
            connectedCallback = null;
        }
        if (purchasesListener != null) {
            purchasesListener = null;
        }
        if (setupFailureListener != null) {
            setupFailureListener = null;
        }
        instance = null;
    }

}
