package app.premium.billing;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.lorneza.dinotes.ui.activities.premium.PremiumActivity;

import com.iap.billing.listener.BillingListener;

import java.util.Iterator;
import java.util.List;

import q.h.b.g;

public final class SkuDetailsListener implements BillingListener {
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
        // A null or empty list leaves titleText unchanged. resultCode is not checked.
        if (details != null && !details.isEmpty()) {
            final Iterator<SkuDetails> iterator = details.iterator();
            while (iterator.hasNext()) {
                final SkuDetails skuDetails = iterator.next();
                final String sku = skuDetails.b();
                // Only the first entry whose b() equals "note.diary.remove.ad" is used. Its a()
                // text goes to titleText and the loop stops. With no match, nothing changes.
                if (g.a(sku, "note.diary.remove.ad")) {
                    final String price = skuDetails.a();
                    if (activity.binding != null){
                        if (activity.binding.titleText != null){
                            activity.binding.titleText.setText(price);
                        }
                    }
                    break;
                }
            }
        }
    }

}
