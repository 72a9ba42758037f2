package d.c.a.a;

import com.android.billingclient.api.Purchase;

import java.util.concurrent.Callable;

/**
 * Stand-in for the billing client's queryPurchases request (run by d_2.d): the owned purchases
 * of the type (none unless a test set one, see d_2).
 */
public final class m_2 implements Callable<Purchase.PurchasesResult> {
    public final d_2 client;
    public final String type;

    public m_2(d_2 client, String type) {
        this.client = client;
        this.type = type;
    }

    @Override
    public Purchase.PurchasesResult call() {
        if (!client.a()) {
            return new Purchase.PurchasesResult(t_2.l, null);
        }
        if (!"inapp".equals(type)) {
            return new Purchase.PurchasesResult(t_2.k, new java.util.ArrayList<Purchase>());
        }
        return new Purchase.PurchasesResult(t_2.k, client.ownedPurchases());
    }
}
