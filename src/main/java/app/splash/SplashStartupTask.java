/*
 * Decides where the splash screen leads. On first install it generates default moods, activities
 * and a default text entry once, then opens TipActivity. Otherwise it either adds
 * ForgotPasswordFragment2 or opens MainActivity with one extra chosen from the note id, the shared
 * text or the search query. Checked exceptions, such as those from opening the asset, escape
 * onWork unchanged through rethrow.
 */
package app.splash;

import android.content.Context;
import android.content.Intent;
import android.support.v4.media.session.MediaSessionCompat;

import app.db.DefaultTextInserter;
import app.db.DiaryRepository;
import app.forgotpassword.ForgotPasswordFragment2;
import app.util2.TaskScheduler;

import com.lorneza.dinotes.base.GlobalApp;
import com.lorneza.dinotes.ui.activities.MainActivity;
import com.lorneza.dinotes.ui.activities.splash.SplashActivity;
import com.lorneza.dinotes.ui.activities.tutorial.TipActivity;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.util.Calendar;

import kotlin.jvm.internal.Intrinsics;

public final class SplashStartupTask implements TaskScheduler.Work {
  public final SplashActivity activity;
  public final long noteId;
  public final String noteText;
  public final String searchQuery;

  public SplashStartupTask(
      SplashActivity activity, long noteId, String noteText, String searchQuery) {
    this.activity = activity;
    this.noteId = noteId;
    this.noteText = noteText;
    this.searchQuery = searchQuery;
  }

  @Override public final void onWork() {
    try {
      if (MediaSessionCompat.I("is_first_install_app", true)) {
        // The key checked here is passed as true only after all default data has been inserted.
        if (!MediaSessionCompat.I("is_has_gen_default_data", false)) {
          GlobalApp.getInstance();
          new DiaryRepository().genMoodData(GlobalApp.getAppContext());
          new DiaryRepository().insertDefaultActivities(GlobalApp.getAppContext());
          DiaryRepository textRepository = new DiaryRepository();
          Context context = GlobalApp.getAppContext();
          String language = MediaSessionCompat.K();
          // Only "vi" has its own template folder; any other language, e.g. "fr", reads
          // template/en/text_default.txt.
          String folder = !Intrinsics.areEqual(language, "vi") ? "en" : language;
          InputStream stream = context.getAssets().open("template/" + folder + "/text_default.txt");
          Charset charset = kotlin.text.Charsets.UTF_8;
          BufferedReader reader = new BufferedReader(new InputStreamReader(stream, charset), 8192);
          String defaultText;
          // Both paths hand the reader to l, the failing one together with the thrown error, which
          // is then rethrown unchanged.
          try {
            defaultText = d.l.e.t.e.c0(reader);
          } catch (Throwable error) {
            d.l.e.t.e.l(reader, error);
            throw error;
          }
          d.l.e.t.e.l(reader, null);
          // The current time is captured here and passed, together with the text, to
          // DefaultTextInserter.
          Calendar calendar = Calendar.getInstance();
          textRepository.realm.p0(new DefaultTextInserter(textRepository, context, calendar, defaultText));
          MediaSessionCompat.p0("is_has_gen_default_data", true);
        }
        activity.startActivity(new Intent(activity, TipActivity.class));
        activity.isNavigated = true;
        // The splash activity is finished only when adShown is set; otherwise it stays open after
        // TipActivity starts.
        if (activity.adShown) {
          activity.finish();
        }
        MediaSessionCompat.p0("KEY_APP_LOCKED", false);
      } else {
        if (MediaSessionCompat.I("KEY_APP_LOCKED", true)) {
          // On the locked path, no activity is started here; the fragment receives all three
          // values instead.
          activity.addFragment(ForgotPasswordFragment2.Companion.newInstance(noteId, noteText, searchQuery),
              ForgotPasswordFragment2.class.getName());
        } else {
          Intent intent = new Intent(activity, MainActivity.class);
          intent.putExtra("EXTRA_GOTO_MAIN", true);
          // noteText must be non-null, since one of the first two tests always reads it. Given
          // noteId 5 and noteText "", EXTRA_ID is added. Given noteId 5 and noteText "hi", no
          // branch matches, so only EXTRA_GOTO_MAIN is set.
          if (noteId != 0L && noteText.length() == 0) {
            intent.putExtra("EXTRA_ID", noteId);
          } else if (noteId == 0L && noteText.length() > 0) {
            intent.putExtra("EXTRA_TEXT_SHARE", noteText);
          } else if (noteId == 0L && searchQuery.length() > 0) {
            intent.putExtra("EXTRA_TEXT_SEARCH", searchQuery);
          }
          activity.isNavigated = true;
          activity.startActivity(intent);
          if (activity.adShown) {
            activity.finish();
          }
        }
      }
    } catch (Throwable error) {
      // The throwable is passed through unchanged, with no wrapping.
      throw rethrow(error);
    }
  }

  // Throws a checked exception without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The cast to T is erased at runtime, so any throwable passes through. The RuntimeException
    // return type lets the caller write throw.
    throw (T) thrown;
  }
}
