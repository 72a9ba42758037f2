/*
 * Stores two diaries, ids 100 and 101, in one repository write, then drives the entries list and
 * the detail screen with real taps. Row 100 opens its detail, where the title, the HTML body and
 * its base URL, the activity count and the activity dialog are checked. The favourite and note
 * toggles are read back from the repository. Two passes through the detail's delete dialog show
 * that Cancel keeps the diary and OK removes it. A long press on row 101 then deletes that diary
 * from the list's own dialog.
 */
package com.lorneza.dinotes.ui.fragment.add_diary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.firemobile.writediary.dinotes.R;
import com.lorneza.dinotes.AppLaunch;
import com.lorneza.dinotes.model.ActivityDiary;
import com.lorneza.dinotes.model.Diary;
import com.lorneza.dinotes.model.Mood;
import com.lorneza.dinotes.FreshPrefs;
import com.lorneza.dinotes.Tap;
import com.lorneza.dinotes.ui.activities.MainActivity;
import com.lorneza.dinotes.ui.fragment.entry.EntryFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import app.db.DiaryRepository;
import app.dialog.ActivityListDialog;
import app.dialog.DeleteConfirmDialog;
import io.realm.RealmList;
import p.b.a0;

/**
 * A diary tapped in the entries list opens its detail, whose favourite and note
 * toggles are stored; Delete (after a cancel) removes it, and a long press in the list removes
 * another.
 */
@RunWith(RobolectricTestRunner.class)
public class DetailDiaryTest {

    @Rule
    public final FreshPrefs freshPrefs = new FreshPrefs();

    @Test
    public void diaryIsShownToggledAndDeletedFromDetailAndList() throws InterruptedException {
        MainActivity main = AppLaunch.main();
        DiaryRepository repository = new DiaryRepository();
        Mood mood = repository.getMoods().get(1);
        List<ActivityDiary> activities = repository.getActivities();
        repository.realm.p0(new a0.a() {
            @Override
            public void a(a0 realm) {
                for (long id = 100; id <= 101; id++) {
                    // Each diary gets the first two stored activities, which the detail's activity
                    // list counts later; both get the second stored mood.
                    RealmList<ActivityDiary> two = new RealmList<>();
                    two.add(activities.get(0));
                    two.add(activities.get(1));
                    realm.j0(new Diary(id, System.currentTimeMillis() - id, System.currentTimeMillis(), "Day " + id,
                            "Rain all day", "<p>Rain all day</p>", false, false, 12, mood, null, two));
                }
            }
        });
        // Back to the entries tab, which lists them.
        AppLaunch.tab(main, R.id.nav_calendar);
        AppLaunch.tab(main, R.id.nav_entries);
        EntryFragment entries = (EntryFragment) main.getSupportFragmentManager().findFragmentById(R.id.rootLayout);

        // row scrolls the diary into view first, since Tap refuses views that are not shown or
        // have zero size.
        Tap.on(row(entries, 100));
        AppLaunch.idle();
        DetailDiaryFragment detail = (DetailDiaryFragment) main.getSupportFragmentManager()
                .findFragmentByTag(DetailDiaryFragment.class.getName());
        View page = detail.getView();
        assertEquals("Day 100", detail.getBinding().headerText.getText().toString());
        // The body is loaded into the WebView as HTML with a base URL in the app's bootstrap
        // assets; the shadow keeps the data and base URL of the last such call.
        assertTrue(shadowOf(detail.getBinding().htmlView).getLastLoadDataWithBaseURL().data.contains("Rain all day"));
        assertEquals("file:///android_asset/bootstrap/", shadowOf(detail.getBinding().htmlView).getLastLoadDataWithBaseURL().baseUrl);
        // Two, matching the two activities attached to each diary above.
        assertEquals(2, detail.getBinding().activityList.getAdapter().getItemCount());
        // The activities open in their dialog.
        Tap.on(page.findViewById(R.id.rl_add_activity));
        AppLaunch.idle();
        assertTrue(ShadowDialog.getLatestDialog() instanceof ActivityListDialog && ShadowDialog.getLatestDialog().isShowing());
        // Its binding's title field is the header's title view.
        assertEquals(main.getString(R.string.dialog_detail_list_activity),
                ((ActivityListDialog) ShadowDialog.getLatestDialog()).binding.titleText.getText().toString());
        // Dismissed directly; only its opening and its title are under test.
        ShadowDialog.getLatestDialog().dismiss();
        AppLaunch.idle();

        Tap.on(page.findViewById(R.id.imb_favorite));
        AppLaunch.idle();
        Tap.on(page.findViewById(R.id.ln_note));
        AppLaunch.idle();
        // Read back from the repository, so the toggles must have been written to storage, not
        // just shown on screen.
        Diary stored = repository.findDiary(100);
        assertTrue("favourite stored", stored.getFavorite());
        assertTrue("note stored", stored.getNote());
        assertTrue(detail.diaryViewModel.isSaved.getValue() && detail.diaryViewModel.isEditing.getValue());

        // Delete, cancel: kept; Delete, confirm: gone, back on the list.
        Tap.on(detail.getToolbarData().rightSearchContainer);
        // tap asserts the dialog is showing before pressing, so a missing dialog fails here, not
        // in a null lookup.
        tap(detail.deleteDialog, R.id.ln_cancel);
        assertNotNull(repository.findDiary(100));
        Tap.on(detail.getToolbarData().rightSearchContainer);
        tap(detail.deleteDialog, R.id.ln_ok);
        AppLaunch.idle();
        // After OK the diary is gone from storage, the detail fragment is popped, the success
        // toast is shown and the list's adapter no longer holds id 100.
        assertNull(repository.findDiary(100));
        assertNull(main.getSupportFragmentManager().findFragmentByTag(DetailDiaryFragment.class.getName()));
        // toastText is borrowed from WriteDiaryTest in the same package.
        assertEquals(main.getString(R.string.toast_delete_success), WriteDiaryTest.toastText());
        assertFalse(entries.adapter.diaries.stream().anyMatch(d -> d.getId() == 100));

        // A long press in the list deletes the other one.
        Tap.hold(row(entries, 101));
        // The long press opens the list's own delete dialog, a separate instance from the
        // detail's.
        tap(entries.deleteDialog, R.id.ln_ok);
        AppLaunch.idle();
        assertNull(repository.findDiary(101));
        assertFalse(entries.adapter.diaries.stream().anyMatch(d -> d.getId() == 101));
    }

    /** The list row that shows a diary, scrolled into view. */
    static View row(EntryFragment entries, long id) {
        // Linear search for the diary's index in the adapter's list; an id not in the list runs
        // past the end and throws IndexOutOfBoundsException.
        List<Diary> diaries = entries.adapter.diaries;
        int index = 0;
        while (diaries.get(index).getId() != id) {
            index++;
        }
        // Unless ads are removed, every row after the first sits one adapter position later,
        // because of the extra item the adapter holds after its first row. Example: index 2 maps
        // to position 3 with ads and to 2 without; index 0 stays 0 either way.
        int position = index == 0 || entries.adapter.adsRemoved ? index : index + 1;
        RecyclerView list = entries.getBinding().recyclerView;
        // Scrolling and then idling lets the RecyclerView lay the row out, so
        // findViewHolderForAdapterPosition finds a holder for it; a position that was never laid
        // out would give null.
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** A finger on one of the dialog's buttons. */
    private static void tap(DeleteConfirmDialog dialog, int id) {
        assertTrue(dialog.isShowing());
        Tap.on(dialog.binding.getRoot().findViewById(id));
    }
}
