/*
 * Turns a billing setup failure code into one of two string resources handed to B0, with -2 mapped
 * to iap_not_support_device.
 */
package app.premium.billing;

import android.support.v4.media.session.MediaSessionCompat;

import com.firemobile.writediary.dinotes.R;

import app.billing.BillingManager.SetupFailureListener;

public final class BillingSetupErrorListener implements SetupFailureListener {
    @Override
    public void onError(final int responseCode) {
        // -2: billing feature not supported on this device
        if (responseCode == -2) {
            MediaSessionCompat.B0(R.string.iap_not_support_device);
        } else {
            // Any code other than -2, such as 0 or 3, ends up here.
            MediaSessionCompat.B0(R.string.iap_error_others);
        }
    }
}
