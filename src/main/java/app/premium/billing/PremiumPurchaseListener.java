package app.premium.billing;

import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.lorneza.dinotes.ui.activities.premium.PremiumActivity;

import java.util.List;

import app.billing.BillingManager;

/**
 * Purchase listener of the premium screen: once the products' details arrive it launches the
 * purchase flow for "note.diary.remove.ad"; a purchase of it that comes back OK completes the
 * purchase on the screen. Any other outcome (cancelled, failed) leaves everything as it was.
 */
public final class PremiumPurchaseListener implements BillingManager.SkuDetailsListener {
    public final PremiumActivity activity;

    public PremiumPurchaseListener(PremiumActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSkuDetails(final int responseCode, final List<SkuDetails> skuDetails) {
        if (responseCode != 0 || skuDetails == null) {
            return;
        }
        BillingManager manager = BillingManager.getInstance();
        for (SkuDetails details : skuDetails) {
            if ("note.diary.remove.ad".equals(details.getSku()) && manager.isReady()) {
                BillingFlowParams params = BillingFlowParams.newBuilder().setSkuDetails(details).build();
                ((d.c.a.a.d_2) manager.client).launchBillingFlow(activity, params);
                break;
            }
        }
    }

    @Override
    public void onPurchaseUpdate(final int responseCode, final List<Purchase> purchases) {
        if (responseCode != 0 || purchases == null) {
            return;
        }
        for (Purchase purchase : purchases) {
            if (purchase.getSkus().contains("note.diary.remove.ad")) {
                PremiumActivity.completePurchase(activity);
                break;
            }
        }
    }
}
