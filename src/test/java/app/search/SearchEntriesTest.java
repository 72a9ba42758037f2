/*
 * Seeds three diaries with distinct moods, activities and favourite flags, then drives the search
 * from the entries header. Results are read from the entry fragment's view model, not from the
 * list views. Each round reopens the search with openSearch and finds filter chips by name with
 * chip. A chosen filter comes back as a chip in listChoiceFlow the next time, so each round
 * removes the previous one first. The second test follows shared text through SearchTextActivity,
 * the splash and the main screen, where the search opens with the text filled in.
 */
package app.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.firemobile.writediary.dinotes.R;
import com.lorneza.dinotes.AppLaunch;
import com.lorneza.dinotes.model.ActivityDiary;
import com.lorneza.dinotes.model.Diary;
import com.lorneza.dinotes.ui.activities.MainActivity;
import com.lorneza.dinotes.ui.activities.share_text.SearchTextActivity;
import com.lorneza.dinotes.ui.activities.splash.SplashActivity;
import com.lorneza.dinotes.ui.fragment.entry.EntryFragment;
import com.lorneza.dinotes.utils.FlowLayout;


import com.lorneza.dinotes.FreshPrefs;
import com.lorneza.dinotes.Tap;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import app.databinding.DiaryListBaseBinding;
import app.databinding.SearchFragmentBinding;
import app.db.DiaryRepository;
import io.realm.RealmList;
import p.b.a0;

import static org.robolectric.Shadows.shadowOf;

/** The entries header's search finds diaries by text, mood, activity and favourite; shared text opens the search. */
@RunWith(RobolectricTestRunner.class)
public class SearchEntriesTest {

    @Rule
    public final FreshPrefs freshPrefs = new FreshPrefs();

    @Test
    public void searchNarrowsTheEntriesAndRemembersTheTerm() throws InterruptedException {
        MainActivity main = AppLaunch.main();
        DiaryRepository repository = new DiaryRepository();
        List<ActivityDiary> activities = repository.getActivities();
        // Each diary has its own mood (1, 2, 3) and activity (indexes 0, 1, 12), and only the
        // first is a favourite, so every filter below matches one seeded diary.
        save(200, "Beach trip", 1L, activities.get(0), true);
        save(201, "Office day", 2L, activities.get(1), false);
        save(202, "Quiet evening", 3L, activities.get(12), false);
        EntryFragment entries = (EntryFragment) main.getSupportFragmentManager().findFragmentById(R.id.rootLayout);

        SearchFragment search = openSearch(main, entries);
        SearchFragment first = search;
        // Submitting "BEACH" must match "Beach trip", so the text match ignores case.
        search.getBinding().searchView.setQuery("BEACH", true);
        AppLaunch.idle();
        assertEquals(List.of("Beach trip"), titles(entries));
        // The header shows the query, as set after the search.
        assertEquals("BEACH", entries.getToolbarData().titleText.getText().toString());

        search = openSearch(main, entries);
        SearchFragmentBinding binding = search.getBinding();
        // A different instance means openSearch found no added fragment and opened a new one from
        // the header.
        assertTrue("the search screen stays open", search != first);
        assertNotNull("recent search not offered", chip(binding.recentFlow, "BEACH"));
        // The query is cleared without submitting so that only the mood chip narrows the next
        // search.
        binding.searchView.setQuery("", false);
        // Mood 2 belongs only to "Office day".
        Tap.on(chip(binding.filterMoodFlow, repository.findMoodById(2L).getName()));
        AppLaunch.idle();
        Tap.on(binding.searchButton);
        AppLaunch.idle();
        assertEquals(List.of("Office day"), titles(entries));

        search = openSearch(main, entries);
        binding = search.getBinding();
        binding.searchView.setQuery("", false);
        // The last search's mood is kept as a chosen chip; it is removed first.
        Tap.on(chip(binding.listChoiceFlow, repository.findMoodById(2L).getName()).findViewById(R.id.imv_close));
        AppLaunch.idle();
        // Activity 12 was given only to "Quiet evening".
        Tap.on(chip(binding.filterActivityFlow, activities.get(12).getName()));
        AppLaunch.idle();
        Tap.on(binding.searchButton);
        AppLaunch.idle();
        assertEquals(List.of("Quiet evening"), titles(entries));

        search = openSearch(main, entries);
        binding = search.getBinding();
        binding.searchView.setQuery("", false);
        Tap.on(chip(binding.listChoiceFlow, activities.get(12).getName()).findViewById(R.id.imv_close));
        AppLaunch.idle();
        // The favourite filter is offered in recentFlow, under the text of
        // tutorial_title_favorite.
        Tap.on(chip(binding.recentFlow, main.getString(R.string.tutorial_title_favorite)));
        AppLaunch.idle();
        Tap.on(binding.searchButton);
        AppLaunch.idle();
        // (the first run's sample diary is a favourite too)
        assertTrue(titles(entries).contains("Beach trip"));
        // The other two seeded diaries are not favourites, so neither may appear.
        assertFalse(titles(entries).contains("Office day") || titles(entries).contains("Quiet evening"));

        search = openSearch(main, entries);
        search.getBinding().searchView.setQuery("no such words", true);
        AppLaunch.idle();
        assertTrue(titles(entries).isEmpty());
        // With no match, the list is empty and the sample layout is shown.
        assertEquals(View.VISIBLE, ((DiaryListBaseBinding) entries.getBinding()).sampleLayout.getVisibility());
    }

    @Test
    public void sharedTextOpensTheSearchWithIt() throws InterruptedException {
        AppLaunch.main();
        // This is the standard text share intent: ACTION_SEND with type text/plain and the text in
        // EXTRA_TEXT.
        Intent share = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, "holiday");
        SearchTextActivity receiver = Robolectric.buildActivity(SearchTextActivity.class, share).setup().get();
        AppLaunch.idle();
        Intent splash = shadowOf(receiver).getNextStartedActivity();
        assertNotNull(splash);
        SplashActivity launcher = Robolectric.buildActivity(SplashActivity.class, splash).setup().get();
        Intent next = null;
        // The splash may start the next screen only after several idle passes; up to 100 are
        // allowed.
        for (int i = 0; i < 100 && next == null; i++) {
            AppLaunch.idle();
            next = shadowOf(launcher).getNextStartedActivity();
        }
        assertNotNull("the splash started no screen", next);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        AppLaunch.idle();
        SearchFragment search = (SearchFragment) main.getSupportFragmentManager().findFragmentByTag(SearchFragment.class.getName());
        assertNotNull("search not shown", search);
        assertEquals("holiday", search.getBinding().searchView.getQuery().toString());
    }

    private static SearchFragment openSearch(MainActivity main, EntryFragment entries) throws InterruptedException {
        SearchFragment shown = (SearchFragment) main.getSupportFragmentManager().findFragmentByTag(SearchFragment.class.getName());
        // An added search fragment is reused as it is. Otherwise a tap on the header's search
        // control opens one.
        if (shown == null || !shown.isAdded()) {
            Tap.on(entries.getToolbarData().rightSearchContainer);
            AppLaunch.idle();
        }
        SearchFragment search = (SearchFragment) main.getSupportFragmentManager().findFragmentByTag(SearchFragment.class.getName());
        assertNotNull("search not shown", search);
        return search;
    }

    private static View chip(FlowLayout flow, String name) {
        for (int i = 0; i < flow.getChildCount(); i++) {
            View child = flow.getChildAt(i);
            // Only TagChipView children count, and the name must match exactly, case included.
            // Null is returned when none does.
            if (child instanceof TagChipView && name.equals(((TagChipView) child).getTagView().getName())) {
                return child;
            }
        }
        return null;
    }

    private static List<String> titles(EntryFragment entries) {
        List<String> titles = new ArrayList<>();
        for (Diary diary : EntryFragment.getViewModel(entries).diaries.getValue()) {
            titles.add(diary.getTitle());
        }
        return titles;
    }

    private static void save(final long id, final String title, long moodId, ActivityDiary activity, final boolean favourite) {
        DiaryRepository repository = new DiaryRepository();
        final com.lorneza.dinotes.model.Mood mood = repository.findMoodById(moodId);
        final RealmList<ActivityDiary> list = new RealmList<>();
        list.add(activity);
        // Each diary is dated id minutes before now, so 200 is 200 minutes ago and a higher id is
        // older.
        final long time = System.currentTimeMillis() - id * 60000L;
        repository.realm.p0(new a0.a() {
            @Override
            public void a(a0 realm) {
                // The title fills both text fields and, wrapped in <p>, the HTML field, and its
                // length is passed in the count position.
                realm.j0(new Diary(id, time, time, title, title, "<p>" + title + "</p>", favourite, false,
                        title.length(), mood, null, list));
            }
        });
    }
}
