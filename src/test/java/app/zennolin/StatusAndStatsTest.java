/*
 * Drives the status and stats tabs of the main screen over diaries saved straight into the
 * database with fixed ids, moods and activities. The status test compares per-mood counts against
 * a baseline taken before saving, so diaries already present do not matter. It then checks the two
 * chart fragments, month and year navigation, and a mood's diary list. The stats test finds an
 * activity's row by id, checks the week strip's Wednesday total against the repository, and taps
 * rows to list diaries. Helpers switch tabs through AppLaunch, read the view models' live data and
 * build diaries.
 */
package app.zennolin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.firemobile.writediary.dinotes.R;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.lorneza.dinotes.AppLaunch;
import com.lorneza.dinotes.model.ActivityDiary;
import com.lorneza.dinotes.model.CountData;
import com.lorneza.dinotes.model.DayDiary;
import com.lorneza.dinotes.model.Diary;
import com.lorneza.dinotes.ui.activities.MainActivity;
import com.lorneza.dinotes.ui.fragment.stats.StatsFragment;


import com.lorneza.dinotes.FreshPrefs;
import com.lorneza.dinotes.Tap;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.databinding.AbstractMonthYearBinding;
import app.diary.ui.adapter.MonthAdapter;
import app.databinding.ChartLayoutBinding;
import app.databinding.MenuBaseBinding;
import app.databinding.StatusChartBindingBase;
import app.db.DiaryRepository;
import io.realm.RealmList;
import p.b.a0;

/** The status tab counts this month's moods in its chart and lists a month's mood; the stats tab counts activities. */
@RunWith(RobolectricTestRunner.class)
public class StatusAndStatsTest {

    /**
     * Points the app's preference helper at this test's preferences, so each test starts as a
     * fresh install.
     */
    @Rule
    public final FreshPrefs freshPrefs = new FreshPrefs();

    @Test
    public void statusCountsMoodsPerMonthAndListsAMoodsDiaries() throws InterruptedException {
        MainActivity main = AppLaunch.main();
        // The baseline of this month's counts, read through the tab before any diary is saved.
        Map<Long, Integer> before = counts(main);
        ActivityDiary none = null;
        // Ids 300 to 303: three diaries fall on the 15th of this month with moods 4, 4 and 5, and
        // one falls on the 15th of last month with mood 6.
        save(300, monthAgo(0), "Sunny", 4L, none);
        save(301, monthAgo(0), "Sunny again", 4L, none);
        save(302, monthAgo(0), "Tired", 5L, none);
        save(303, monthAgo(1), "Last month", 6L, none);

        StatusFragment status = showStatus(main);
        AbstractMonthYearBinding binding = status.getBinding();
        // The year picker starts hidden.
        assertEquals(View.GONE, binding.layoutYear.getVisibility());
        Map<Long, Integer> now = counts(status);
        // Mood 4 must rise by two and mood 5 by one, while mood 6 stays unchanged because its
        // diary lies in the previous month.
        assertEquals(before.get(4L) + 2, (int) now.get(4L));
        assertEquals(before.get(5L) + 1, (int) now.get(5L));
        assertEquals((int) before.get(6L), (int) now.get(6L));

        // The chart: one bar per mood, as high as its count.
        MoodBarChartFragment chart = (MoodBarChartFragment) status.getChildFragmentManager().findFragmentByTag("javaClass");
        IBarDataSet bars = ((ChartLayoutBinding) chart.getBinding()).chart.getBarData().getDataSets().get(0);
        List<CountData> moods = status.getViewModel().countsByMoodLiveData.getValue();
        // Entries follow the order of the mood list: entry i is mood i, and its height is that
        // mood's count.
        assertEquals(moods.size(), bars.getEntryCount());
        for (int i = 0; i < moods.size(); i++) {
            BarEntry bar = bars.getEntryForIndex(i);
            assertEquals(moods.get(i).getCount(), (int) bar.getY());
        }
        // The second chart button shows the same counts as horizontal bars.
        Tap.on(binding.button2);
        AppLaunch.idle();
        HorizontalMoodBarChartFragment horizontal = (HorizontalMoodBarChartFragment) status.getChildFragmentManager().findFragmentByTag("javaClass");
        // A single data set, again with one entry per mood.
        assertEquals(1, ((StatusChartBindingBase) horizontal.getBinding()).statusChart.getBarData().getDataSets().size());
        assertEquals(moods.size(), ((StatusChartBindingBase) horizontal.getBinding()).statusChart.getBarData().getDataSets().get(0).getEntryCount());

        // One month back, the count for mood 6 is the one diary saved there.
        Tap.on(binding.imvPrevious);
        AppLaunch.idle();
        assertEquals(1, (int) counts(status).get(6L));
        // Tapping mood 6's row fills the diary list with that month's mood-6 diaries, which is
        // only "Last month".
        click((RecyclerView) binding.moodRecyclerView, indexOf(status, 6L));
        AppLaunch.idle();
        assertEquals(List.of("Last month"), titles(status.getViewModel().diariesLiveData.getValue()));

        // The month strip: a finger on this month's name shows this month's counts again.
        int thisMonth = Calendar.getInstance().get(Calendar.MONTH);
        // Strip positions match Calendar.MONTH, with 0 for January. Scrolling first binds the row,
        // because findViewHolderForAdapterPosition gives null for a row not laid out.
        RecyclerView strip = (RecyclerView) binding.monthRecyclerView;
        strip.scrollToPosition(thisMonth);
        AppLaunch.idle();
        Tap.on(((MonthAdapter.MonthViewHolder) strip.findViewHolderForAdapterPosition(thisMonth)).textView);
        AppLaunch.idle();
        // The shown calendar returns to the current month and year, and the counts match those
        // read before the previous-month tap.
        assertEquals(thisMonth, status.calendar.get(Calendar.MONTH));
        assertEquals(Calendar.getInstance().get(Calendar.YEAR), status.calendar.get(Calendar.YEAR));
        assertEquals(before.get(4L) + 2, (int) counts(status).get(4L));

        // The year button opens the year picker; a year's row picks it and closes the picker.
        Tap.on(binding.layoutYearButton);
        AppLaunch.idle();
        assertEquals(View.VISIBLE, binding.layoutYear.getVisibility());
        // Picks the year after the shown one; the test takes row 0 to be 1975, so row year - 1975
        // holds that year.
        int year = status.calendar.get(Calendar.YEAR) + 1;
        Tap.on(((RecyclerView) binding.yearRecyclerView).findViewHolderForAdapterPosition(year - 1975).itemView.findViewById(R.id.txt_year));
        AppLaunch.idle();
        // Picking a year closes the picker and moves both the top label and the calendar to that
        // year.
        assertEquals(View.GONE, binding.layoutYear.getVisibility());
        assertEquals(String.valueOf(year), binding.txtYearTop.getText().toString());
        assertEquals(year, status.calendar.get(Calendar.YEAR));
    }

    @Test
    public void statsCountActivitiesOfTheWeekAndListAnActivitysDiaries() throws InterruptedException {
        MainActivity main = AppLaunch.main();
        // The first activity gets diaries, and the last one is the candidate that has none.
        List<ActivityDiary> activities = new DiaryRepository().getActivities();
        ActivityDiary first = activities.get(0);
        ActivityDiary unused = activities.get(activities.size() - 1);
        // Two diaries dated today carry the first activity, with moods 1 and 2; the Wednesday
        // diary has no activity.
        save(310, Calendar.getInstance(), "Ran", 1L, first);
        save(311, Calendar.getInstance(), "Ran again", 2L, first);
        // This week's Wednesday (weeks run Monday to Sunday); the week strip counts it under Wed.
        Calendar wednesday = Calendar.getInstance();
        wednesday.setFirstDayOfWeek(Calendar.MONDAY);
        wednesday.set(Calendar.DAY_OF_WEEK, Calendar.WEDNESDAY);
        ActivityDiary none = null;
        save(312, wednesday, "Midweek", 3L, none);

        AppLaunch.tab(main, R.id.nav_stats);
        StatsFragment stats = (StatsFragment) main.getSupportFragmentManager().findFragmentById(R.id.rootLayout);
        CountData ran = null;
        // Rows follow the order of this list, so the matching index is also the row to tap later.
        List<CountData> counts = stats.statsViewModel.countData.getValue();
        int position = 0;
        for (int i = 0; i < counts.size(); i++) {
            if (counts.get(i).getId() == first.getId()) {
                ran = counts.get(i);
                position = i;
            }
        }
        assertNotNull(ran);
        // At least two, because other diaries may already carry the same activity.
        assertTrue(ran.getCount() >= 2);
        // The expected Wednesday total comes from the repository's own query for that day, which
        // covers every diary on it, not just the one saved here.
        int onWednesday = new DiaryRepository().findDiariesByDay(wednesday.getTimeInMillis()).size();
        for (DayDiary day : stats.statsViewModel.dayContainsDiaries.getValue()) {
            if (day.getName().equals(main.getString(R.string.name_week_wed))) {
                assertEquals(onWednesday, day.getTotal());
            }
        }

        MenuBaseBinding binding = stats.getBinding();
        // Tapping the activity's row lists its diaries and shows the second list.
        click(binding.firstList, position);
        AppLaunch.idle();
        assertTrue(titles(stats.statsViewModel.diaries.getValue()).containsAll(List.of("Ran", "Ran again")));
        assertEquals(View.VISIBLE, binding.secondList.getVisibility());

        // Taps the last activity only when its count is zero; its list must then be empty and the
        // action layout shown.
        for (int i = 0; i < counts.size(); i++) {
            if (counts.get(i).getId() == unused.getId() && counts.get(i).getCount() == 0) {
                click(binding.firstList, i);
                AppLaunch.idle();
                assertTrue(stats.statsViewModel.diaries.getValue().isEmpty());
                assertEquals(View.VISIBLE, binding.actionLayout.getVisibility());
            }
        }
    }

    /**
     * Switches to the status tab and returns the fragment placed in the root layout.
     */
    private static StatusFragment showStatus(MainActivity main) throws InterruptedException {
        AppLaunch.tab(main, R.id.nav_status);
        return (StatusFragment) main.getSupportFragmentManager().findFragmentById(R.id.rootLayout);
    }

    /** This month's count per mood id as the status tab shows it. */
    private static Map<Long, Integer> counts(MainActivity main) throws InterruptedException {
        // After reading, leaves the main screen on the entries tab again.
        Map<Long, Integer> counts = counts(showStatus(main));
        AppLaunch.tab(main, R.id.nav_entries);
        return counts;
    }

    private static Map<Long, Integer> counts(StatusFragment status) {
        // Keyed by mood id; an id listed twice keeps its last count.
        Map<Long, Integer> counts = new HashMap<>();
        for (CountData data : status.getViewModel().countsByMoodLiveData.getValue()) {
            counts.put(data.getId(), data.getCount());
        }
        return counts;
    }

    private static int indexOf(StatusFragment status, long moodId) {
        List<CountData> moods = status.getViewModel().countsByMoodLiveData.getValue();
        for (int i = 0; i < moods.size(); i++) {
            if (moods.get(i).getId() == moodId) {
                return i;
            }
        }
        // A mood missing from the list fails the test with its id.
        throw new AssertionError(moodId);
    }

    private static List<String> titles(List<Diary> diaries) {
        List<String> titles = new ArrayList<>();
        for (Diary diary : diaries) {
            titles.add(diary.getTitle());
        }
        return titles;
    }

    private static Calendar monthAgo(int months) {
        // The 15th exists in every month, so going back whole months never spills into another
        // month, as the 31st could.
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.DAY_OF_MONTH, 15);
        calendar.add(Calendar.MONTH, -months);
        return calendar;
    }

    private static void click(RecyclerView list, int position) {
        // Only rows that are laid out have holders; a null holder fails the test with the row
        // number.
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("no row " + position, holder);
        Tap.on(holder.itemView);
    }

    private static void save(final long id, Calendar time, final String title, long moodId, ActivityDiary activity) {
        DiaryRepository repository = new DiaryRepository();
        // The diary is built from the id, the time in millis twice, the title repeated and wrapped
        // as one HTML paragraph, the title's length, the mood and the activity list, which stays
        // empty for a null activity.
        final com.lorneza.dinotes.model.Mood mood = repository.findMoodById(moodId);
        final RealmList<ActivityDiary> list = new RealmList<>();
        if (activity != null) {
            list.add(activity);
        }
        final long millis = time.getTimeInMillis();
        repository.realm.p0(new a0.a() {
            @Override
            public void a(a0 realm) {
                realm.j0(new Diary(id, millis, millis, title, title, "<p>" + title + "</p>", false, false,
                        title.length(), mood, null, list));
            }
        });
    }
}
