package com.lorneza.dinotes.ui.activities.tutorial;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.media.session.MediaSessionCompat;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.firemobile.writediary.dinotes.R;
import com.lorneza.dinotes.AppLaunch;
import com.lorneza.dinotes.FreshPrefs;
import com.lorneza.dinotes.Tap;
import com.lorneza.dinotes.model.Diary;
import com.lorneza.dinotes.model.Mood;
import com.lorneza.dinotes.ui.activities.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import app.db.DiaryRepository;

/**
 * J2: the first launch seeds the moods, activities and sample diary and shows the four intro
 * pages, whose Start on the last page opens the main screen; the next launch seeds nothing and
 * skips the intro.
 */
@RunWith(RobolectricTestRunner.class)
public class FirstRunTest {

    @Before
    public void freshInstall() {
        FreshPrefs.install();
    }

    @Test
    public void firstLaunchSeedsTheDataAndTheIntroLeadsToMain() throws InterruptedException {
        Intent next = AppLaunch.splash();
        assertEquals(TipActivity.class.getName(), next.getComponent().getClassName());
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
        assertEquals(MainActivity.class.getName(), shadowOf(tip).getNextStartedActivity().getComponent().getClassName());
        assertTrue(tip.isFinishing());
        assertFalse(MediaSessionCompat.I("is_first_install_app", true));

        Intent second = AppLaunch.splash();
        assertEquals(MainActivity.class.getName(), second.getComponent().getClassName());
        assertEquals(1, repository.realm.where(Diary.class).findAll().size());
        assertEquals(10, repository.realm.where(Mood.class).findAll().size());
    }
}
