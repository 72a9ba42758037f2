package app.premium.billing;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.lorneza.dinotes.ui.activities.premium.PremiumActivity;

import app.billing.BillingManager;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class SkuDetailsListener implements BillingManager.SkuDetailsListener {
    public final PremiumActivity activity;

    public SkuDetailsListener(PremiumActivity activity) {
        this.activity = activity;
    }

    /**
     * Purchase updates are ignored by this listener.
     */
    @Override
    public void onPurchaseUpdate(final int resultCode, final List<Purchase> purchases) {
    }

    @Override
    public void onSkuDetails(final int resultCode, final List<SkuDetails> details) {
        // A null or empty list leaves txtMoney unchanged. resultCode is not checked.
        if (details != null && !details.isEmpty()) {
            final Iterator<SkuDetails> iterator = details.iterator();
            while (iterator.hasNext()) {
                final SkuDetails skuDetails = iterator.next();
                final String sku = skuDetails.getSku();
                // Only the first entry whose getSku() equals "note.diary.remove.ad" is used. Its getPrice()
                // text goes to txtMoney and the loop stops. With no match, nothing changes.
                if (Intrinsics.areEqual(sku, "note.diary.remove.ad")) {
                    final String price = skuDetails.getPrice();
                    if (activity.binding != null){
                        if (activity.binding.txtMoney != null){
                            activity.binding.txtMoney.setText(price);
                        }
                    }
                    break;
                }
            }
        }
    }

}
