package d.c.a.a;

import com.android.billingclient.api.SkuDetails;

import java.util.List;
import java.util.concurrent.Callable;

/**
 * Stand-in for the billing client's querySkuDetails request (run by d_2.d): answers the
 * listener on the main looper with the details of the requested catalogue products.
 */
public final class o_2 implements Callable<Void> {
    public final d_2 client;
    public final String type;
    public final List<v_2> skus;
    public final k_2 listener;

    public o_2(d_2 client, String type, List<v_2> skus, k_2 listener) {
        this.client = client;
        this.type = type;
        this.skus = skus;
        this.listener = listener;
    }

    @Override
    public Void call() {
        final List<SkuDetails> details = client.skuDetails(type, skus);
        client.post(new Runnable() {
            @Override
            public void run() {
                listener.a(t_2.k, details);
            }
        });
        return null;
    }
}
