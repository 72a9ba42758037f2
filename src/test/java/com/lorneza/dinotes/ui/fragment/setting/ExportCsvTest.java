/*
 * Drives Settings' Export through the main screen and checks the CSV file it writes, as well as
 * the retry offered when storage permission is denied. The first test grants both storage
 * permissions, writes three diaries a minute apart, and tries an empty file name before exporting
 * under a real one. It reads the file back line by line and then exports again under the same
 * name. The export runs on a worker thread, so the test idles the main looper until SavePathDialog
 * closes before reading the file. The second test hands the fragment a denied result for request
 * code 10001 by hand and follows the AlertDialog's Retry.
 */
package com.lorneza.dinotes.ui.fragment.setting;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.firemobile.writediary.dinotes.R;
import com.lorneza.dinotes.AppLaunch;
import com.lorneza.dinotes.FreshPrefs;
import com.lorneza.dinotes.Tap;
import com.lorneza.dinotes.model.ActivityDiary;
import com.lorneza.dinotes.model.Diary;
import com.lorneza.dinotes.model.Mood;
import com.lorneza.dinotes.ui.activities.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import app.db.DiaryRepository;
import app.dialog.SavePathDialog;
import app.drive.task.DinotesStorage;
import io.realm.RealmList;
import p.b.a0;

import butterknife.internal.Debounce;

/** Settings' Export writes every diary, newest first, as CSV into the export folder. */
@RunWith(RobolectricTestRunner.class)
public class ExportCsvTest {

    @Rule
    public final FreshPrefs freshPrefs = new FreshPrefs();

    @Rule
    public final Debounce clicksOpen = new Debounce();

    /**
     * Both storage permissions in one fixed order; the retry assertion compares against this same
     * array, so the order matters.
     */
    private static final String[] STORAGE = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    private static MainActivity settings() throws InterruptedException {
        MainActivity main = AppLaunch.main();
        // Export lives on the settings tab, whose fragment fills rootLayout.
        AppLaunch.tab(main, R.id.nav_setting);
        return main;
    }

    @Test
    public void exportWritesEveryDiaryNewestFirst() throws Exception {
        MainActivity main = settings();
        // Both permissions are granted up front so Export goes straight to its dialog.
        shadowOf(main.getApplication()).grantPermissions(STORAGE);
        DiaryRepository repository = new DiaryRepository();
        final Mood mood = new Mood(901L, "moods/Mood_6.png", "Happy", 0, false);
        final ActivityDiary run = new ActivityDiary(901L, "running.png", "Running", 1, false);
        final ActivityDiary tea = new ActivityDiary(902L, "tea.png", "Tea", 2, false);
        // Tomorrow at 13:44, an afternoon time that the CSV writes with a 24-hour hour.
        Calendar afternoon = Calendar.getInstance();
        afternoon.add(Calendar.DATE, 1);
        afternoon.set(Calendar.HOUR_OF_DAY, 13);
        afternoon.set(Calendar.MINUTE, 44);
        // The three diaries sit at now and at one and two minutes earlier, so newest first is 901,
        // 902, 903; only 901 is checked with its exact time, 13:44.
        final long now = afternoon.getTimeInMillis();
        repository.realm.p0(new a0.a() {
            @Override
            public void a(a0 realm) {
                // The title holds a comma and double quotes, so the CSV must quote it: Lunch,
                // "pasta" becomes "Lunch, ""pasta""" with the inner quotes doubled.
                realm.j0(new Diary(901L, now, now, "Lunch, \"pasta\"", "", "<p>Good</p>", true, false, 4, mood, null, new RealmList<ActivityDiary>()));
                RealmList<ActivityDiary> two = new RealmList<>();
                two.add(run);
                two.add(tea);
                // Two activities are joined as Running, Tea, which contains a comma and so is
                // written in quotes.
                realm.j0(new Diary(902L, now - 60000L, now, "Walk", "", "<p>Park</p>", false, true, 4, mood, null, two));
                realm.j0(new Diary(903L, now - 120000L, now, "Tea", "", "<p>Green</p>", false, false, 5, mood, null, new RealmList<ActivityDiary>()));
            }
        });
        File csv = new File(DinotesStorage.dinotesDir, "mine.csv");
        // Any file left from an earlier run is removed, so the existence check below shows whether
        // this export wrote it.
        csv.delete();

        Tap.on(main.findViewById(R.id.rootLayout).findViewById(R.id.btn_setting_export));
        AppLaunch.idle();
        SavePathDialog dialog = (SavePathDialog) ShadowDialog.getLatestDialog();
        // An empty name writes nothing; the check runs before idling, so it sees the state right
        // after the tap.
        dialog.binding.fileNameInput.setText("");
        Tap.on(dialog.binding.btnSave);
        assertFalse("an empty name was exported", csv.exists());
        AppLaunch.idle();
        dialog.binding.fileNameInput.setText("mine");
        Tap.on(dialog.binding.btnSave);
        // The dialog closes once the file is written (the writing runs on a worker thread).
        for (int i = 0; i < 100 && dialog.isShowing(); i++) {
            AppLaunch.idle();
        }
        assertFalse(dialog.isShowing());

        List<String> lines = Files.readAllLines(csv.toPath(), StandardCharsets.UTF_8);
        // The first line is the header row with eight columns.
        assertEquals("id,time,favorite,note,mood,activities,title,content", lines.get(0));
        // The date is formatted with a US locale as yyyy/MM/dd and followed by the 24-hour time,
        // so 13:44 rather than 1:44 PM.
        String time = new SimpleDateFormat("yyyy/MM/dd", Locale.US).format(afternoon.getTime()) + " 13:44";
        // 901 is a favourite and not a note (yes,no) and has no activities, so an empty field
        // follows the mood name.
        assertTrue(lines.get(1), lines.get(1).startsWith("901," + time + ",") && lines.get(1).contains(",yes,no,")
                && lines.get(1).contains(",Happy,,\"Lunch, \"\"pasta\"\"\",Good"));
        String walkActivities = "\"Running, Tea\"";
        assertTrue(lines.get(2), lines.get(2).startsWith("902,") && lines.get(2).contains(",no,yes,Happy," + walkActivities + ",Walk,Park"));
        // 903 has no activities either, and its plain title Tea needs no quotes.
        assertTrue(lines.get(3), lines.get(3).startsWith("903,") && lines.get(3).contains(",Happy,,Tea,Green"));

        // Exporting again under the same name writes the file anew.
        AppLaunch.idle();
        Tap.on(main.findViewById(R.id.rootLayout).findViewById(R.id.btn_setting_export));
        AppLaunch.idle();
        dialog = (SavePathDialog) ShadowDialog.getLatestDialog();
        dialog.binding.fileNameInput.setText("mine");
        Tap.on(dialog.binding.btnSave);
        for (int i = 0; i < 100 && dialog.isShowing(); i++) {
            AppLaunch.idle();
        }
        // Reading back identical lines shows the second export replaced the file rather than
        // appending to it.
        assertEquals(lines, Files.readAllLines(csv.toPath(), StandardCharsets.UTF_8));
    }

    @Test
    public void deniedStorageOffersARetry() throws InterruptedException {
        MainActivity main = settings();
        // Requiring a rationale for WRITE_EXTERNAL_STORAGE sets up the case in which the test
        // expects the retry dialog.
        shadowOf(main.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE, true);
        Tap.on(main.findViewById(R.id.rootLayout).findViewById(R.id.btn_setting_export));
        AppLaunch.idle();
        SettingFragment fragment = (SettingFragment) main.getSupportFragmentManager().findFragmentById(R.id.rootLayout);
        // The result is handed straight to the fragment with request code 10001 and both
        // permissions denied.
        fragment.onRequestPermissionsResult(10001, STORAGE, new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        AppLaunch.idle();
        Dialog shown = ShadowDialog.getLatestDialog();
        // The explanation is an androidx AlertDialog with the message_permission_denied text,
        // Retry as its positive button and Cancel as its negative one.
        assertTrue(shown instanceof AlertDialog && shown.isShowing());
        TextView message = shown.findViewById(android.R.id.message);
        assertEquals(main.getString(R.string.message_permission_denied), message.getText().toString());
        Button retry = ((AlertDialog) shown).getButton(DialogInterface.BUTTON_POSITIVE);
        assertEquals(main.getString(R.string.text_button_retry), retry.getText().toString());
        assertEquals(main.getString(R.string.text_button_cancel), ((AlertDialog) shown).getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
        // Retry asks for both storage permissions again, so the export can go on.
        Tap.on(retry);
        AppLaunch.idle();
        // Retry requests both permissions again, in STORAGE's order.
        assertArrayEquals(STORAGE, shadowOf(main).getLastRequestedPermission().requestedPermissions);
    }
}
