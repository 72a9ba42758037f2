package com.lorneza.dinotes.ui.activities.premium;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.media.session.MediaSessionCompat;
import android.view.View;

import com.lorneza.dinotes.AppLaunch;
import com.lorneza.dinotes.FreshPrefs;
import com.lorneza.dinotes.Tap;
import com.lorneza.dinotes.ui.activities.MainActivity;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import bazooka.admob.AppOpenAdsUtils;
import d.c.a.a.d_2;

/**
 * The premium screen, started by the drawer's remove-ads row; the billing stand-in answers
 * unpaid unless a test says otherwise.
 */
@RunWith(RobolectricTestRunner.class)
public class PremiumActivityTest {

    @Rule
    public final FreshPrefs freshPrefs = new FreshPrefs();

    @After
    public void unpaidAgain() {
        d_2.setPurchasedForTest(null);
    }

    /**
     * The drawer's remove-ads row starts the premium screen. With premium gating switched off the
     * app hides every way in (this row, the settings' ad rows, the headers' remove-ads buttons), so
     * no finger reaches it: the row's own click runs here.
     */
    private static Intent tapRemoveAds() throws InterruptedException {
        MainActivity main = AppLaunch.main();
        assertEquals(View.GONE, main.binding.btnSettingRemoveAds.getVisibility());
        main.binding.btnSettingRemoveAds.performClick();
        AppLaunch.idle();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(PremiumActivity.class.getName(), next.getComponent().getClassName());
        return next;
    }

    private static PremiumActivity open(Intent next) throws InterruptedException {
        PremiumActivity premium = Robolectric.buildActivity(PremiumActivity.class, next).setup().get();
        AppLaunch.idle();
        return premium;
    }

    @Test
    public void premiumShowsBenefitsAndPriceAndBuyingEndsUnpaid() throws InterruptedException {
        PremiumActivity premium = open(tapRemoveAds());
        assertEquals(6, premium.binding.premiumRecyclerView.getAdapter().getItemCount());
        Tap.on(premium.binding.btnPremiumMember);
        AppLaunch.idle();
        assertFalse(premium.binding.txtMoney.getText().toString().isEmpty());
        assertFalse(MediaSessionCompat.I("REMOVE_ADS", false));
        assertFalse(premium.isFinishing());
    }

    @Test
    public void aPurchaseRemovesAdsAndIsRestoredAtTheNextLaunch() throws InterruptedException {
        Intent next = tapRemoveAds();
        d_2.setPurchasedForTest("note.diary.remove.ad");
        PremiumActivity premium = open(next);
        assertTrue(MediaSessionCompat.I("REMOVE_ADS", false));
        assertTrue(premium.isFinishing());

        // A new install of the same account: the launch's purchase query restores it.
        MediaSessionCompat.p0("REMOVE_ADS", false);
        AppOpenAdsUtils.getInstance().adsRemoved = false;
        AppLaunch.splash();
        assertTrue(MediaSessionCompat.I("REMOVE_ADS", false));
        assertTrue(AppOpenAdsUtils.getInstance().adsRemoved);
    }
}
