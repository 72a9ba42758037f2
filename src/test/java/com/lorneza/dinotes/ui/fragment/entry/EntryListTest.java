/*
 * Checks the order and filtering of the entries tab on the real main screen, and the exit dialog
 * that Back raises. Two diaries are written around the sample diary from the first launch: a
 * favourite dated two days back and a note dated one day back, so the sample comes first in every
 * list. The drawer's favourites and notes buttons each replace the list, and the header's back
 * arrow restores the full one. After each step the test reads the shown ids from the fragment's
 * adapter.
 */
package com.lorneza.dinotes.ui.fragment.entry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.firemobile.writediary.dinotes.R;
import com.lorneza.dinotes.AppLaunch;
import com.lorneza.dinotes.FreshPrefs;
import com.lorneza.dinotes.Tap;
import com.lorneza.dinotes.model.ActivityDiary;
import com.lorneza.dinotes.model.Diary;
import com.lorneza.dinotes.model.Mood;
import com.lorneza.dinotes.ui.activities.MainActivity;

import io.realm.RealmList;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.db.DiaryRepository;
import app.dialog.ExitDialog;
import p.b.a0;

/**
 * The entries tab lists every diary newest first; the drawer's favourites and notes
 * buttons list only those; Back on the home list asks to exit, and Exit closes the app.
 */
@RunWith(RobolectricTestRunner.class)
public class EntryListTest {

    @Rule
    public final FreshPrefs freshInstall = new FreshPrefs();

    /**
     * Milliseconds in a day, 24 × 60 × 60 × 1000 = 86,400,000, used to place diaries one and two
     * days before now.
     */
    private static final long DAY = 86400000L;

    @Test
    public void listShowsEveryDiaryNewestFirstAndTheDrawerFiltersThem() throws InterruptedException {
        AppLaunch.splash(); // the first launch saves the sample diary (id 1), a favourite and a note
        final Mood mood = new DiaryRepository().findMoodById(2L);
        final long now = System.currentTimeMillis();
        new DiaryRepository().realm.p0(new a0.a() {
            @Override
            public void a(a0 realm) {
                realm.j0(diary(100L, now - 2 * DAY, "Older favourite", true, false, mood));
                realm.j0(diary(101L, now - DAY, "Yesterday's note", false, true, mood));
            }
        });
        MainActivity main = AppLaunch.main();
        // Newest first: the sample from launch, then 101 from a day ago, then 100 from two days
        // ago.
        assertEquals(Arrays.asList(1L, 101L, 100L), shownIds(main));

        AppLaunch.openDrawer(main);
        Tap.on(main.findViewById(R.id.btn_setting_entry_favorites));
        AppLaunch.idle();
        // The drawer must be closed once the filter has been applied.
        AppLaunch.slide(main);
        assertFalse(main.isDrawerOpen());
        // Only favourites remain, the sample and 100, and the header counts them as 2 entries.
        assertEquals(Arrays.asList(1L, 100L), shownIds(main));
        assertEquals("Favourites (2 entries)", ((TextView) headerView(main, R.id.txt_header_title)).getText().toString());

        Tap.on(headerView(main, R.id.img_header_back)); // the header's arrow, back to the whole list
        AppLaunch.idle();
        assertEquals(Arrays.asList(1L, 101L, 100L), shownIds(main));
        AppLaunch.openDrawer(main);
        Tap.on(main.findViewById(R.id.btn_icon_menu_notes));
        AppLaunch.idle();
        AppLaunch.slide(main);
        // Notes keep the sample and 101 in the same newest-first order.
        assertEquals(Arrays.asList(1L, 101L), shownIds(main));
    }

    private static View headerView(MainActivity main, int id) {
        // The header views belong to the fragment in rootLayout, not to the activity's own layout.
        return main.getSupportFragmentManager().findFragmentById(R.id.rootLayout).requireView().findViewById(id);
    }

    @Test
    public void backOnTheHomeListAsksToExit() throws InterruptedException {
        MainActivity main = AppLaunch.main();
        // Back on the home list does not finish the activity; it shows an ExitDialog.
        main.onBackPressed();
        AppLaunch.idle();
        ExitDialog dialog = (ExitDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // tvContinue only dismisses the dialog and keeps the activity running.
        Tap.on(dialog.binding.tvContinue);
        assertFalse(dialog.isShowing());
        assertFalse(main.isFinishing());

        main.onBackPressed();
        AppLaunch.idle();
        dialog = (ExitDialog) ShadowDialog.getLatestDialog();
        // tvExitApp, after a second Back, finishes the activity.
        Tap.on(dialog.binding.tvExitApp);
        AppLaunch.idle();
        assertTrue(main.isFinishing());
    }

    private static List<Long> shownIds(MainActivity main) {
        EntryFragment entries = (EntryFragment) main.getSupportFragmentManager().findFragmentById(R.id.rootLayout);
        List<Long> ids = new ArrayList<>();
        // The ids come from the adapter's data rather than from bound rows, so rows off screen
        // count too.
        for (Diary diary : entries.adapter.diaries) {
            ids.add(diary.getId());
        }
        return ids;
    }

    private static Diary diary(long id, long time, String title, boolean favorite, boolean note, Mood mood) {
        // Both time arguments get the same value and the body wraps the title in a paragraph; the
        // favourite and note flags decide which drawer filter shows the diary.
        return new Diary(id, time, time, title, title, "<p>" + title + "</p>", favorite, note, title.length(), mood, null,
                new RealmList<ActivityDiary>());
    }
}
