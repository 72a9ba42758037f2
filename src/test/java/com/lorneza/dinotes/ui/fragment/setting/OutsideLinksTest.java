package com.lorneza.dinotes.ui.fragment.setting;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.firemobile.writediary.dinotes.R;
import com.lorneza.dinotes.AppLaunch;
import com.lorneza.dinotes.FreshPrefs;
import com.lorneza.dinotes.Tap;
import com.lorneza.dinotes.ui.activities.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import butterknife.internal.Debounce;

/** J30: Settings' privacy policy and the drawer's follow link open their pages. */
@RunWith(RobolectricTestRunner.class)
public class OutsideLinksTest {

    @Rule
    public final FreshPrefs freshPrefs = new FreshPrefs();

    @Rule
    public final Debounce clicksOpen = new Debounce();

    @Test
    public void privacyAndFollowOpenTheirPages() throws InterruptedException {
        MainActivity main = AppLaunch.main();
        Tap.on(main.findViewById(R.id.bottomNavigation).findViewById(R.id.nav_setting));
        AppLaunch.idle();
        Tap.on(main.findViewById(R.id.rootLayout).findViewById(R.id.btn_setting_privacy));
        AppLaunch.idle();
        Intent privacy = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, privacy.getAction());
        assertEquals("https://diary-app.example/privacy-policy/", privacy.getDataString());

        main.binding.btnSettingFollow.performClick();
        Intent follow = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, follow.getAction());
        assertEquals("fb://page/000000000000000", follow.getDataString());
    }
}
