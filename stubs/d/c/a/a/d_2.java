package d.c.a.a;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/**
 * Stand-in for the Play Billing client (BillingClientImpl under the optimizer's name), with the
 * fields the app's files read. Not the real library: no Play Store is here, so it serves an
 * in-process catalogue of the app's two in-app products ("note.diary.remove.ad",
 * "note.diary.test.purchased", each with a price) and answers unpaid: no purchase is owned and a
 * purchase flow ends USER_CANCELED. It is connected as soon as it is made (there is no service to
 * bind). Only a test may change that, through {@link #setPurchasedForTest} (an owned product that
 * queries report and a purchase flow for it that succeeds) and {@link #setUnavailableForTest}
 * (no billing service, so setup fails the way it does on a device without Play Store).
 * Results of asynchronous calls arrive on the main looper, as with the real client.
 */
public final class d_2 extends c {
    /** Connection state: 0 disconnected, 1 connecting, 2 connected, 3 closed. */
    public int a_4;
    /** Library version sent with the bind request. */
    public final String b = "4.0.0";
    /** Broadcast manager. */
    public x d_5;
    /** Application context. */
    public final Context f;
    /** The (in-process) billing service; null when not connected. */
    public Object g;
    /** Connection to the service. */
    public s_2 h;
    /** Executor for requests. */
    public ExecutorService r;

    public final j listener;
    final Handler mainHandler = new Handler(Looper.getMainLooper());

    static final String[][] CATALOGUE = {
            {"note.diary.remove.ad", "Remove ads", "$1.99", "1990000"},
            {"note.diary.test.purchased", "Test product", "$0.99", "990000"},
    };

    static volatile String purchasedSku;
    static volatile boolean unavailable;

    public d_2(String version, Context context, j listener) {
        this.f = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.listener = listener;
        this.d_5 = new x(f);
        if (!unavailable) {
            g = new Object();
            h = new s_2(this, null);
            a_4 = 2;
        }
    }

    /** Test hook: the given product is owned (null: nothing owned, the default). */
    public static void setPurchasedForTest(String sku) {
        purchasedSku = sku;
    }

    /** Test hook: no billing service on the device (false: the default). */
    public static void setUnavailableForTest(boolean value) {
        unavailable = value;
    }

    @Override
    public boolean a() {
        return a_4 == 2 && g != null && h != null;
    }

    /** The result to report when a request could not be submitted. */
    public BillingResult c() {
        return (a_4 == 0 || a_4 == 3) ? t_2.l : t_2.j;
    }

    /**
     * Runs the request on the client's executor; after the timeout, a request still running is
     * cancelled and onTimeout runs on the main looper. Returns null when it cannot be submitted.
     */
    public <T> Future<T> d(Callable<T> request, long timeoutMillis, final Runnable onTimeout) {
        try {
            if (r == null) {
                r = Executors.newFixedThreadPool(2);
            }
            final Future<T> future = r.submit(request);
            mainHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (!future.isDone() && !future.isCancelled()) {
                        future.cancel(true);
                        if (onTimeout != null) {
                            onTimeout.run();
                        }
                    }
                }
            }, (long) (timeoutMillis * 0.95));
            return future;
        } catch (Exception exception) {
            return null;
        }
    }

    /**
     * Starts the purchase flow for the product in params. It ends (on the main looper, through the
     * PurchasesUpdatedListener) USER_CANCELED, unless a test has set that product as purchased.
     */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        if (!a()) {
            return t_2.l;
        }
        List<SkuDetails> details = params.zzj();
        final String sku = details == null || details.isEmpty() ? null : details.get(0).getSku();
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (sku != null && sku.equals(purchasedSku)) {
                    listener.a(t_2.k, ownedPurchases());
                } else {
                    listener.a(t_2.result(1, "User canceled."), null);
                }
            }
        });
        return t_2.k;
    }

    void post(Runnable runnable) {
        mainHandler.post(runnable);
    }

    /** Product details of the catalogue entries among skus. */
    List<SkuDetails> skuDetails(String type, List<v_2> skus) {
        List<SkuDetails> result = new ArrayList<>();
        for (v_2 sku : skus) {
            for (String[] product : CATALOGUE) {
                if (product[0].equals(sku.a) && "inapp".equals(type)) {
                    try {
                        JSONObject json = new JSONObject()
                                .put("productId", product[0])
                                .put("type", "inapp")
                                .put("title", product[1])
                                .put("description", product[1])
                                .put("price", product[2])
                                .put("price_amount_micros", Long.parseLong(product[3]))
                                .put("price_currency_code", "USD");
                        result.add(new SkuDetails(json.toString()));
                    } catch (JSONException ignored) {
                    }
                }
            }
        }
        return result;
    }

    /** The owned purchases: none, unless a test has set one. */
    List<Purchase> ownedPurchases() {
        String sku = purchasedSku;
        if (sku == null) {
            return Collections.emptyList();
        }
        try {
            JSONObject json = new JSONObject()
                    .put("orderId", "TEST.0000-0000-0000-00000")
                    .put("packageName", f.getPackageName())
                    .put("productId", sku)
                    .put("purchaseTime", 0L)
                    .put("purchaseState", 0)
                    .put("purchaseToken", "test-token-" + sku)
                    .put("acknowledged", true);
            List<Purchase> purchases = new ArrayList<>();
            purchases.add(new Purchase(json.toString(), ""));
            return purchases;
        } catch (JSONException e) {
            return Collections.emptyList();
        }
    }

    /** Consumes the purchase with this token: true if it was owned. */
    boolean consume(String purchaseToken) {
        String sku = purchasedSku;
        if (sku != null && ("test-token-" + sku).equals(purchaseToken)) {
            purchasedSku = null;
            return true;
        }
        return false;
    }
}
