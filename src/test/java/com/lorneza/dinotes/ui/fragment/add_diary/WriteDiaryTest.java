/*
 * Drives the whole write-a-diary flow through the real UI on Robolectric. It launches the main
 * screen, opens the editor from the entries tab, tries an empty save, fills every field and saves,
 * then reopens the diary through its detail screen and saves an edit. No WebView supplies the body
 * here: after each Save tap, page() answers the editor's HTML request on a separate thread through
 * the editor's RichEditorBridge. So each Save tap must come before its page() call, and
 * AppLaunch.idle() must follow so the main looper runs whatever that answer posted. Stored state
 * is read back through fresh DiaryRepository instances and compared with a count taken before the
 * editor opens.
 */
package com.lorneza.dinotes.ui.fragment.add_diary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.support.v4.media.session.MediaSessionCompat;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.firemobile.writediary.dinotes.R;
import com.lorneza.dinotes.AppLaunch;
import com.lorneza.dinotes.model.Diary;
import com.lorneza.dinotes.FreshPrefs;
import com.lorneza.dinotes.Tap;
import com.lorneza.dinotes.ui.activities.MainActivity;
import com.lorneza.dinotes.ui.fragment.entry.EntryFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Calendar;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import app.databinding.EditorBinding;
import app.resources.ResourceIds;
import app.util2.ViewIds;
import app.db.DiaryRepository;
import app.dialog.AddMoodDialog;
import app.richedit.RichEditorBridge;

import static org.robolectric.Shadows.shadowOf;

/**
 * The entries tab's add button opens the editor; mood, activities, date, time, title,
 * body and favourite are stored by Save; the detail's Edit opens the same editor and Save updates
 * the diary.
 */
@RunWith(RobolectricTestRunner.class)
public class WriteDiaryTest {

    @Rule
    public final FreshPrefs freshPrefs = new FreshPrefs();

    @Test
    public void newDiaryIsStoredAndListedThenEditedInPlace() throws InterruptedException {
        // The user has seen the editor's tutorial on an earlier launch (AppLaunch marks the list's).
        MediaSessionCompat.p0("IS_SHOW_TUTORIAL_IN_WRITE_DIARY", true);
        MainActivity main = AppLaunch.main();
        EntryFragment entries = (EntryFragment) main.getSupportFragmentManager().findFragmentById(R.id.rootLayout);
        // The diary count is taken before the editor opens, so the assertions below check the
        // change the saves make rather than a fixed total, whatever diaries the launch itself
        // stored.
        int before = new DiaryRepository().realm.where(Diary.class).findAll().size();
        Tap.on(entries.getBinding().addDiaryButton);
        AppLaunch.idle();
        AddDiaryFragment editor = (AddDiaryFragment) main.getSupportFragmentManager()
                .findFragmentByTag(AddDiaryFragment.class.getName());
        EditorBinding binding = editor.getBinding();

        // Save with neither title nor text: a message, nothing stored.
        Tap.on(editor.getToolbarData().rightActionsContainer);
        // The page answers with a paragraph holding only a non-breaking space; with no title
        // either, the editor shows the add_diary_input_something toast and the count stays at
        // before.
        page(editor.jsBridge, "<p>&nbsp;</p>");
        AppLaunch.idle();
        assertEquals(main.getString(R.string.add_diary_input_something), toastText());
        assertEquals(before, new DiaryRepository().realm.where(Diary.class).findAll().size());

        // Mood: the third one.
        Tap.on(binding.toolRow4);
        AppLaunch.idle();
        AddMoodDialog moods = editor.moodDialog;
        // Positions are adapter positions, so 2 is the third mood; the expected id is read from
        // getMoods() at the same index, which matches only if the dialog lists moods in that
        // order.
        pick(moods.getBinding().recycler, 2);
        long moodId = new DiaryRepository().getMoods().get(2).getId();
        // The picks take effect through a tap on layoutContent; the later assertions on the mood
        // id and the two activities depend on it.
        Tap.on(moods.getBinding().layoutContent);
        AppLaunch.idle();
        // Activities: the first two.
        Tap.on(binding.getRoot().findViewById(R.id.rl_add_activity));
        AppLaunch.idle();
        AddMoodDialog activities = editor.activityDialog;
        pick(activities.getBinding().recycler, 0);
        pick(activities.getBinding().recycler, 1);
        Tap.on(activities.getBinding().layoutContent);
        AppLaunch.idle();

        Tap.on(binding.getRoot().findViewById(R.id.ln_choose_date));
        AppLaunch.idle();
        // ShadowDialog.getLatestDialog() returns the last dialog shown, so this cast holds only if
        // the date row opened a DatePickerDialog and nothing opened after it.
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months are zero-based, hence Calendar.MARCH rather than 3.
        date.updateDate(2024, Calendar.MARCH, 5);
        Tap.on(date.getButton(DialogInterface.BUTTON_POSITIVE));
        AppLaunch.idle();
        Tap.on(binding.getRoot().findViewById(R.id.ln_choose_time));
        AppLaunch.idle();
        TimePickerDialog time = (TimePickerDialog) ShadowDialog.getLatestDialog();
        // Hour 14 is on a 24-hour scale, so the stored time lands in the afternoon.
        time.updateTime(14, 5);
        Tap.on(time.getButton(DialogInterface.BUTTON_POSITIVE));
        AppLaunch.idle();

        // The title is written straight into searchInput; the saved diary's getTitle() must equal
        // it.
        binding.searchInput.setText("Trip to the lake");
        Tap.on(binding.getRoot().findViewById(R.id.imb_favorite));
        AppLaunch.idle();
        // Save asks the page for its HTML; the page answers through the bridge.
        Tap.on(editor.getToolbarData().rightActionsContainer);
        // Eight copies of the 16-character sentence give 128 characters of text, long enough that
        // the stored description must be cut.
        String body = "<p>" + "Sunny and calm. ".repeat(8) + "</p>";
        page(editor.jsBridge, body);
        AppLaunch.idle();

        DiaryRepository repository = new DiaryRepository();
        // The newest diary is taken as the one with the highest id.
        Diary saved = repository.realm.where(Diary.class).sort("id", io.realm.Sort.DESCENDING).findAll().get(0);
        assertEquals(before + 1, repository.realm.where(Diary.class).findAll().size());
        assertEquals("Trip to the lake", saved.getTitle());
        assertEquals(body, saved.getBody());
        // Trimming drops the last space, so 128 characters become 127, and the description holds
        // only the first 100 of them: the tagless text cut at 100.
        String text = "Sunny and calm. ".repeat(8).trim();
        assertEquals(text.substring(0, 100), saved.getDescribe());
        assertTrue(saved.getFavorite());
        assertEquals(moodId, saved.getMood().getId());
        assertEquals(2, saved.getListActivities().size());
        // The expected time is the picked day, hour and minute in the default time zone;
        // getInstance() carries the current seconds and milliseconds, so both are cleared for an
        // exact millisecond match.
        Calendar expected = Calendar.getInstance();
        expected.set(2024, Calendar.MARCH, 5, 14, 5, 0);
        expected.set(Calendar.MILLISECOND, 0);
        assertEquals(expected.getTimeInMillis(), saved.getCreatedTime());
        // The rating dialog is offered, the editor closed and the list shows the new diary.
        assertTrue(main.ratingDialog.isShowing());
        assertNull(main.getSupportFragmentManager().findFragmentByTag(AddDiaryFragment.class.getName()));
        // The list adapter already holds the new diary's id once the editor has closed, without
        // the tab being reopened.
        assertTrue(entries.adapter.diaries.stream().anyMatch(d -> d.getId() == saved.getId()));

        // Close the offer, open it, Edit, change the title, Save: same id, new title.
        Tap.on(main.ratingDialog.findViewById(R.id.ln_ok));
        AppLaunch.idle();
        // DetailDiaryTest.row looks up the list row for the saved id.
        Tap.on(DetailDiaryTest.row(entries, saved.getId()));
        AppLaunch.idle();
        DetailDiaryFragment detail = (DetailDiaryFragment) main.getSupportFragmentManager()
                .findFragmentByTag(DetailDiaryFragment.class.getName());
        // rightFirstContainer on the detail's toolbar opens the editor for this diary.
        Tap.on(detail.getToolbarData().rightFirstContainer);
        AppLaunch.idle();
        AddDiaryFragment edit = (AddDiaryFragment) main.getSupportFragmentManager()
                .findFragmentByTag(AddDiaryFragment.class.getName());
        // The editor opens already filled with the stored title.
        assertEquals("Trip to the lake", edit.getBinding().searchInput.getText().toString());
        edit.getBinding().searchInput.setText("Trip to the big lake");
        Tap.on(edit.getToolbarData().rightActionsContainer);
        // The same body is handed back, so only the title differs from the stored diary.
        page(edit.jsBridge, body);
        AppLaunch.idle();
        // The count stays at before + 1 and the saved id now carries the new title, so an edit
        // updates the diary instead of inserting another.
        assertEquals(before + 1, repository.realm.where(Diary.class).findAll().size());
        assertEquals("Trip to the big lake", repository.findDiary(saved.getId()).getTitle());
        assertEquals(main.getString(R.string.toast_edit_success), toastText());
        // Back on the detail, which reloaded the diary.
        assertNull(main.getSupportFragmentManager().findFragmentByTag(AddDiaryFragment.class.getName()));
        // The detail's headerText shows the new title, so the detail reads the diary again after
        // the edit.
        assertEquals("Trip to the big lake", detail.getBinding().headerText.getText().toString());
    }

    /** Answers refreshHTML() as the page does: on the WebView's own bridge thread. */
    public static void page(RichEditorBridge bridge, String html) throws InterruptedException {
        // A new HandlerThread per call runs returnHtml off the main looper, as the page's answer
        // arrives in the app.
        HandlerThread thread = new HandlerThread("JavaBridge");
        thread.start();
        // The latch counts down in finally, so the wait ends even when returnHtml throws; that
        // exception then stays on the helper thread.
        CountDownLatch done = new CountDownLatch(1);
        new Handler(thread.getLooper()).post(() -> {
            try {
                bridge.returnHtml(html);
            } finally {
                done.countDown();
            }
        });
        // If the posted call has not finished within 10 seconds the assertion fails the test;
        // quitSafely afterwards lets already queued messages finish before the thread stops.
        assertTrue(done.await(10, TimeUnit.SECONDS));
        thread.quitSafely();
    }

    /** The text of the app's last toast (its own layout). */
    static String toastText() {
        // The app's toast uses its own layout, so the text is read from its toast_text view rather
        // than a standard message view.
        TextView text = ShadowToast.getLatestToast().getView().findViewById(ViewIds.toast_text);
        return text.getText().toString();
    }

    /** Taps the item at a position of a dialog's list. */
    private static void pick(RecyclerView recycler, int position) throws InterruptedException {
        // Advancing the main looper by 10 ms lets the dialog's RecyclerView lay out its rows;
        // until then the holder lookup returns null.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        RecyclerView.ViewHolder holder = recycler.findViewHolderForAdapterPosition(position);
        // A missing holder fails with the position in the message instead of failing later at the
        // tap.
        assertNotNull("no item " + position, holder);
        View item = holder.itemView.findViewById(ResourceIds.ln_item);
        // The tap goes to the row's ln_item view when the layout has one, else to the whole row.
        Tap.on(item != null ? item : holder.itemView);
        AppLaunch.idle();
    }
}
