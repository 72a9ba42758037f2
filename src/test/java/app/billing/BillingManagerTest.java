package app.billing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The billing stand-in answers unpaid through the app's BillingManager: the launch-time purchase
 * query (PurchasesTask, as the splash runs it) reports no owned product, the two products come
 * with a price, and a purchase flow ends cancelled.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BillingManagerTest {

    @After
    public void tearDown() {
        if (BillingManager.instance != null) {
            BillingManager.instance.endConnection();
        }
    }

    @Test
    public void purchaseQueryReportsNoOwnedProduct() {
        BillingManager manager = BillingManager.getInstance().initialize(RuntimeEnvironment.getApplication());
        List<List<Purchase>> reported = new ArrayList<>();
        manager.purchasesListener = reported::add;
        manager.connectedCallback = new PurchasesTask(manager);

        manager.startConnection();

        assertEquals(1, reported.size());
        assertTrue(reported.get(0).isEmpty());
    }

    @Test
    public void productsHaveAPriceAndThePurchaseFlowEndsCancelled() throws Exception {
        final BillingManager manager = BillingManager.getInstance().initialize(RuntimeEnvironment.getApplication());
        final List<SkuDetails> products = new ArrayList<>();
        final List<Integer> purchaseCodes = new ArrayList<>();
        final List<List<Purchase>> purchases = new ArrayList<>();
        manager.listener = new BillingManager.SkuDetailsListener() {
            @Override
            public void onSkuDetails(int responseCode, List<SkuDetails> skuDetails) {
                products.addAll(skuDetails);
                ((d.c.a.a.d_2) manager.client).launchBillingFlow(null,
                        BillingFlowParams.newBuilder().setSkuDetails(skuDetails.get(0)).build());
            }

            @Override
            public void onPurchaseUpdate(int responseCode, List<Purchase> list) {
                purchaseCodes.add(responseCode);
                purchases.add(list);
            }
        };
        manager.connectedCallback = new SkuDetailsTask(manager,
                new ArrayList<>(Arrays.asList("note.diary.remove.ad", "note.diary.test.purchased")));

        manager.startConnection();
        for (int i = 0; i < 100 && purchaseCodes.isEmpty(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertEquals(2, products.size());
        assertEquals("note.diary.remove.ad", products.get(0).getSku());
        assertTrue(products.get(0).getPrice().length() > 0);
        assertEquals(Arrays.asList(1), purchaseCodes);
        assertNull(purchases.get(0));
    }
}
