package com.lorneza.dinotes.ui.activities.tutorial;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.support.v4.media.session.MediaSessionCompat;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager2.widget.ViewPager2;

import com.firemobile.writediary.dinotes.R;
import com.getkeepsafe.taptargetview.TapTargetView;
import com.lorneza.dinotes.AppLaunch;
import com.lorneza.dinotes.FreshPrefs;
import com.lorneza.dinotes.Tap;
import com.lorneza.dinotes.model.Diary;
import com.lorneza.dinotes.model.Mood;
import com.lorneza.dinotes.ui.activities.MainActivity;
import com.lorneza.dinotes.ui.fragment.add_diary.AddDiaryFragment;
import com.lorneza.dinotes.ui.fragment.entry.EntryFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import app.db.DiaryRepository;

/**
 * The first launch seeds the moods, activities and sample diary and shows the four intro
 * pages, whose Start on the last page opens the main screen; there the list shows the sample diary
 * and its coach marks, one after another, each tapped on its target; the next launch seeds nothing
 * and shows neither the intro nor the tour.
 */
@RunWith(RobolectricTestRunner.class)
public class FirstRunTest {

    @Rule
    public final FreshPrefs freshInstall = new FreshPrefs();

    @Test
    public void firstLaunchSeedsTheDataAndTheIntroLeadsToMain() throws InterruptedException {
        Intent next = AppLaunch.splash();
        assertEquals(TipActivity.class.getName(), next.getComponent().getClassName());
        // The billing stand-in reports no purchase, so the splash's purchase query clears REMOVE_ADS.
        assertFalse(MediaSessionCompat.I("REMOVE_ADS", true));
        DiaryRepository repository = new DiaryRepository();
        assertEquals(10, repository.realm.where(Mood.class).findAll().size());
        assertEquals(18, repository.getActivities().size());
        List<Diary> diaries = repository.realm.where(Diary.class).findAll();
        assertEquals(1, diaries.size());
        assertTrue(diaries.get(0).getFavorite() && diaries.get(0).getNote());
        assertEquals(1L, diaries.get(0).getMood().getId());

        TipActivity tip = Robolectric.buildActivity(TipActivity.class, next).setup().get();
        ViewPager2 pages = tip.findViewById(R.id.vpTip);
        View start = tip.findViewById(R.id.tvStart);
        assertEquals(4, pages.getAdapter().getItemCount());
        for (int page = 1; page < 4; page++) {
            Tap.on(start);
            AppLaunch.idle();
            assertEquals(page, pages.getCurrentItem());
        }
        assertEquals(View.GONE, tip.findViewById(R.id.tvSkip).getVisibility());
        Tap.on(start);
        Intent toMain = shadowOf(tip).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), toMain.getComponent().getClassName());
        assertTrue(tip.isFinishing());
        assertFalse(MediaSessionCompat.I("is_first_install_app", true));

        // The main screen lists the sample diary and walks through its coach marks, once: the user
        // taps each mark's target through the overlay, the last one (the header's history button)
        // included; then the add button opens the editor.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, toMain).setup().get();
        AppLaunch.idle();
        EntryFragment entries = (EntryFragment) main.getSupportFragmentManager().findFragmentById(R.id.rootLayout);
        assertEquals(1, entries.adapter.getItemCount());
        View navigation = main.findViewById(R.id.bottomNavigation);
        View[] targets = {navigation.findViewById(R.id.nav_entries), navigation.findViewById(R.id.nav_status),
                navigation.findViewById(R.id.nav_calendar), navigation.findViewById(R.id.nav_stats),
                navigation.findViewById(R.id.nav_setting), entries.getBinding().addDiaryButton,
                entries.getToolbarData().searchButton, entries.getToolbarData().historyButton};
        for (View target : targets) {
            TapTargetView mark = coachMark(main);
            assertNotNull("no coach mark for " + target, mark);
            tapThrough(mark, target);
            AppLaunch.idle();
            assertNotSame(mark, coachMark(main));
        }
        assertNull(coachMark(main));
        assertTrue(MediaSessionCompat.I("IS_SHOW_TUTORIAL_IN_ENTRY", false));
        Tap.on(entries.getBinding().addDiaryButton);
        AppLaunch.idle();
        assertNotNull(main.getSupportFragmentManager().findFragmentByTag(AddDiaryFragment.class.getName()));

        Intent second = AppLaunch.splash();
        assertEquals(MainActivity.class.getName(), second.getComponent().getClassName());
        assertEquals(1, repository.realm.where(Diary.class).findAll().size());
        assertEquals(10, repository.realm.where(Mood.class).findAll().size());
        MainActivity again = Robolectric.buildActivity(MainActivity.class, second).setup().get();
        AppLaunch.idle();
        assertNull(coachMark(again));
    }

    /** A finger on the coach mark's overlay, where it shows its target (a view a user can see). */
    private static void tapThrough(TapTargetView mark, View target) {
        assertTrue("a user can't see " + target, target.isShown() && target.getWidth() > 0 && target.getHeight() > 0);
        int[] at = new int[2];
        int[] overlay = new int[2];
        target.getLocationInWindow(at);
        mark.getLocationInWindow(overlay);
        float x = at[0] - overlay[0] + target.getWidth() / 2f;
        float y = at[1] - overlay[1] + target.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        mark.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        mark.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    private static TapTargetView coachMark(MainActivity main) {
        ViewGroup decor = (ViewGroup) main.getWindow().getDecorView();
        for (int i = 0; i < decor.getChildCount(); i++) {
            if (decor.getChildAt(i) instanceof TapTargetView) {
                return (TapTargetView) decor.getChildAt(i);
            }
        }
        return null;
    }
}
