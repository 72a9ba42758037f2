/*
 * Exercises the Synchronize screen from the app's start. A backup is written into a temporary
 * folder given through system properties, listed with its size, restored over later changes and
 * then deleted. Sign-in is answered by handing a RESULT_OK result to the activity's pending
 * request, with the account email and name supplied through the same properties. Backup, restore
 * and delete finish on other threads, so each step polls with await() until the fragment's drives
 * list and its RecyclerView agree. The @After method signs out and clears the properties so no
 * account carries into the next test.
 */
package com.lorneza.dinotes.ui.fragment.backup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.media.session.MediaSessionCompat;
import android.view.View;
import android.widget.TextView;

import com.firemobile.writediary.dinotes.R;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.lorneza.dinotes.AppLaunch;
import com.lorneza.dinotes.FreshPrefs;
import com.lorneza.dinotes.Tap;
import com.lorneza.dinotes.model.Diary;
import com.lorneza.dinotes.model.Mood;
import com.lorneza.dinotes.ui.activities.MainActivity;
import com.lorneza.dinotes.ui.activities.backup.BackupActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;

import app.db.DiaryRepository;
import io.realm.RealmList;
import p.b.a0;

import butterknife.internal.Debounce;

/** Synchronize backs the database up to Drive (local stand-in folder), then restores and deletes it. */
@RunWith(RobolectricTestRunner.class)
public class BackupFragmentTest {

    @Rule
    public final FreshPrefs freshPrefs = new FreshPrefs();

    @Rule
    public final Debounce clicksOpen = new Debounce();

    /**
     * Temporary folder that receives the backup files; the first test lists it to see that a
     * backup landed there.
     */
    private File drive;

    @Before
    public void account() throws Exception {
        drive = Files.createTempDirectory("drive").toFile();
        // The folder and account are set as system properties in @Before, ahead of
        // openBackupSignedIn(), so they are in place before the app starts.
        System.setProperty("dinotes.drive.dir", drive.getPath());
        System.setProperty("dinotes.account.email", "ann@example.test");
        System.setProperty("dinotes.account.name", "Ann");
    }

    @After
    public void signOut() {
        GoogleSignIn.getClient(RuntimeEnvironment.getApplication(), GoogleSignInOptions.DEFAULT_SIGN_IN).signOut();
        System.clearProperty("dinotes.drive.dir");
        System.clearProperty("dinotes.account.email");
        System.clearProperty("dinotes.account.name");
    }

    /** Runs until the condition holds (Drive work runs on its own threads). */
    private static void await(java.util.function.BooleanSupplier done) throws InterruptedException {
        // At most 100 rounds, each idling the main looper and then sleeping 100 ms, give
        // background work about 10 seconds; the final check reports "timed out" instead of letting
        // a later assertion fail vaguely.
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            AppLaunch.idle();
            Thread.sleep(100);
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    /** From the app's start: Settings, Synchronize, the sign-in answered with the account. */
    private static BackupFragment openBackupSignedIn() throws InterruptedException {
        MainActivity main = AppLaunch.main();
        AppLaunch.settingsRow(main, R.id.btn_setting_synchronize);
        // The Synchronize row only starts an intent; the test builds BackupActivity itself from
        // that intent.
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(BackupActivity.class.getName(), next.getComponent().getClassName());
        BackupActivity activity = Robolectric.buildActivity(BackupActivity.class, next).setup().get();
        AppLaunch.idle();
        // BackupActivity starts sign-in for a result during setup; answering it with RESULT_OK and
        // an empty intent completes sign-in, after which the email is read back under
        // KEY_USER_EMAIL.
        Intent signIn = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(signIn, Activity.RESULT_OK, new Intent());
        AppLaunch.idle();
        assertEquals("ann@example.test", MediaSessionCompat.T("KEY_USER_EMAIL", ""));
        return (BackupFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fl_root);
    }

    private static void backUp(final BackupFragment backup) throws InterruptedException {
        Tap.on(backup.getBinding().backupButton);
        // Waiting on both the drives list and the RecyclerView's child count ensures the row is
        // bound before the tests read it.
        await(() -> backup.drives.size() == 1 && backup.getBinding().itemList.getChildCount() == 1);
    }

    @Test
    public void backupAppearsInTheListWithItsSize() throws InterruptedException {
        BackupFragment backup = openBackupSignedIn();
        backUp(backup);
        assertEquals(backup.getString(R.string.dialog_backup_title), backup.backupDialog.binding.title.getText().toString());
        // Names starting with a dot are left out so only backup files count.
        File[] stored = drive.listFiles(f -> !f.getName().startsWith("."));
        assertTrue(stored.length > 0);
        assertEquals("DinotesBackup.realm", backup.drives.get(0).getName());
        View row = backup.getBinding().itemList.getChildAt(0);
        String size = ((TextView) row.findViewById(R.id.txtSize)).getText().toString();
        // The row shows the size through Formatter.formatFileSize, so the expected text is built
        // the same way from the listed size.
        assertEquals(android.text.format.Formatter.formatFileSize(row.getContext(), backup.drives.get(0).getSize()), size);
        assertTrue(backup.drives.get(0).getSize() > 0);
    }

    @Test
    public void restoreBringsBackTheBackedUpDiariesAndDeleteEmptiesTheList() throws InterruptedException {
        final BackupFragment backup = openBackupSignedIn();
        backUp(backup);
        // Diary 777 is written after the backup, so the backup does not contain it.
        final Mood mood = new DiaryRepository().findMoodById(1L);
        new DiaryRepository().realm.p0(new a0.a() {
            @Override
            public void a(a0 realm) {
                realm.j0(new Diary(777L, 1L, 1L, "After the backup", "", "<p>x</p>", false, false, 1, mood, null, new RealmList<>()));
            }
        });
        assertNotNull(new DiaryRepository().findDiary(777L));

        // Tapping the backup's row opens restoreDriveDialog.
        Tap.on(backup.getBinding().itemList.getChildAt(0));
        AppLaunch.idle();
        Tap.on(backup.restoreDriveDialog.findViewById(R.id.ln_cancel));
        // Restore counts as done once the value under APP_NAME_REALM_SHARE_PRE, read through
        // MediaSessionCompat.T, is no longer empty; diary 777 is then gone because the restored
        // data predates it.
        await(() -> !MediaSessionCompat.T("APP_NAME_REALM_SHARE_PRE", "").isEmpty());
        assertNull(new DiaryRepository().findDiary(777L));

        AppLaunch.idle();
        // A long press opens deleteDialog, and its ln_ok removes the backup until both lists are
        // empty.
        Tap.hold(backup.getBinding().itemList.getChildAt(0));
        AppLaunch.idle();
        Tap.on(backup.deleteDialog.findViewById(R.id.ln_ok));
        await(() -> backup.drives.isEmpty() && backup.getBinding().itemList.getChildCount() == 0);
    }
}
