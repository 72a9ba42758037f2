package com.lorneza.dinotes.ui.activities.premium;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.media.session.MediaSessionCompat;
import android.view.MotionEvent;

import com.firemobile.writediary.dinotes.R;
import com.lorneza.dinotes.AppLaunch;
import com.lorneza.dinotes.FreshPrefs;
import com.lorneza.dinotes.ui.activities.MainActivity;
import com.lorneza.dinotes.ui.fragment.entry.EntryFragment;
import com.lorneza.dinotes.ui.fragment.entry.HeaderButtonListener;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import bazooka.admob.AppOpenAdsUtils;
import d.c.a.a.d_2;

/** J26: the entries header opens the premium screen; the billing stand-in answers unpaid unless a test says otherwise. */
@RunWith(RobolectricTestRunner.class)
public class PremiumActivityTest {

    @Rule
    public final FreshPrefs freshPrefs = new FreshPrefs();

    @After
    public void unpaidAgain() {
        d_2.setPurchasedForTest(null);
    }

    private static PremiumActivity openPremium() throws InterruptedException {
        MainActivity main = AppLaunch.main();
        EntryFragment entries = (EntryFragment) main.getSupportFragmentManager().findFragmentById(R.id.rootLayout);
        // The listener the entries header's right section gets (HeaderButtonListener(1)).
        new HeaderButtonListener(1, entries).onClick(entries.getToolbarData().rightSection);
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(PremiumActivity.class.getName(), next.getComponent().getClassName());
        PremiumActivity premium = Robolectric.buildActivity(PremiumActivity.class, next).setup().get();
        AppLaunch.idle();
        return premium;
    }

    @Test
    public void premiumShowsBenefitsAndPriceAndBuyingEndsUnpaid() throws InterruptedException {
        PremiumActivity premium = openPremium();
        assertEquals(6, premium.binding.premiumRecyclerView.getAdapter().getItemCount());
        premium.binding.btnPremiumMember.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        AppLaunch.idle();
        assertFalse(premium.binding.txtMoney.getText().toString().isEmpty());
        assertFalse(MediaSessionCompat.I("REMOVE_ADS", false));
        assertFalse(premium.isFinishing());
    }

    @Test
    public void aPurchaseRemovesAdsAndIsRestoredAtTheNextLaunch() throws InterruptedException {
        d_2.setPurchasedForTest("note.diary.remove.ad");
        PremiumActivity premium = openPremium();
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
