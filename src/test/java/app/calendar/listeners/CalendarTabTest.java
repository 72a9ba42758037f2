/*
 * Robolectric test of the calendar tab. It stores dated diaries with moods, then checks the dots
 * drawn on their days, the list shown for a tapped or picked day, deletion by long press, moving
 * back a month, and the today button. The helpers reach into the calendar's view tree for day
 * cells, and through reflection into its decorators for dot colours.
 */
package app.calendar.listeners;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.core.content.ContextCompat;

import com.firemobile.writediary.dinotes.R;
import com.lorneza.dinotes.AppLaunch;
import com.lorneza.dinotes.model.ActivityDiary;
import com.lorneza.dinotes.model.Diary;
import com.lorneza.dinotes.ui.activities.MainActivity;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.DayViewDecorator;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;


import com.lorneza.dinotes.FreshPrefs;
import com.lorneza.dinotes.Tap;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import app.calendar.decorator.SelectorDayDecorator;
import app.databinding.CalendarBaseBinding;
import app.db.DiaryRepository;
import io.realm.RealmList;
import p.b.a0;

/** The calendar tab marks the days with diaries in their moods' colours and lists a chosen day's diaries. */
@RunWith(RobolectricTestRunner.class)
public class CalendarTabTest {

    @Rule
    public final FreshPrefs freshPrefs = new FreshPrefs();

    @Test
    public void daysShowTheirMoodsAndAChosenDayListsItsDiaries() throws Exception {
        MainActivity main = AppLaunch.main();
        Calendar now = Calendar.getInstance();
        // When today is after the 14th the test uses days 1 to 6, otherwise days 20 to 25, so
        // every day it uses exists in the current month and none of them is today.
        int first = now.get(Calendar.DAY_OF_MONTH) > 14 ? 1 : 20;
        // Mood ids 1, 2 and 3 are checked against the colours at the same index of the colours
        // array.
        long[] moods = {1L, 2L, 3L};
        for (int i = 0; i < 3; i++) {
            // The diaries get ids 100, 101 and 102 on days first, first+1 and first+2; the one
            // with id 101, "Day 1", is the one deleted later.
            save(100 + i, at(0, first + i), "Day " + i, moods[i]);
        }
        // Id 110 falls on the 10th of the month before; its mood 4 is checked against the cool
        // colour after the month bar goes back.
        save(110, at(-1, 10), "Last month", 4L);

        AppLaunch.tab(main, R.id.nav_calendar);
        CalendarFragment fragment = (CalendarFragment) main.getSupportFragmentManager().findFragmentById(R.id.rootLayout);
        CalendarBaseBinding binding = (CalendarBaseBinding) fragment.getBinding();
        MaterialCalendarView calendarView = binding.calendarView;
        int[] colors = {R.color.color_mood_smile, R.color.color_mood_happy, R.color.color_mood_in_love};
        for (int i = 0; i < 3; i++) {
            CalendarDay day = CalendarDay.from(now.get(Calendar.YEAR), now.get(Calendar.MONTH), first + i);
            // With one diary per day, each of these days must carry exactly one dot.
            assertEquals(Arrays.asList(ContextCompat.getColor(main, colors[i])), marks(calendarView, day));
        }

        Tap.on(dayView(calendarView, first + 1));
        AppLaunch.idle();
        List<Diary> shown = CalendarFragment.getViewModel(fragment).allDiaries.getValue();
        assertEquals(1, shown.size());
        assertEquals("Day 1", shown.get(0).getTitle());
        // The empty-state circle is hidden while the chosen day has diaries.
        assertEquals(View.GONE, binding.sampleCircleNoEntries.getVisibility());

        // A long press on the day's diary deletes it after the confirmation.
        RecyclerView rows = binding.recyclerDiaries;
        // A long press on the first row opens the fragment's delete dialog, and its OK confirms
        // the deletion.
        Tap.hold(rows.findViewHolderForAdapterPosition(0).itemView);
        Tap.on(fragment.deleteDialog.binding.getRoot().findViewById(R.id.ln_ok));
        AppLaunch.idle();
        assertNull(new DiaryRepository().findDiary(101));

        // first+5 holds no diary, so the list is empty and the empty-state circle shows.
        Tap.on(dayView(calendarView, first + 5));
        AppLaunch.idle();
        assertTrue(CalendarFragment.getViewModel(fragment).allDiaries.getValue().isEmpty());
        assertEquals(View.VISIBLE, binding.sampleCircleNoEntries.getVisibility());

        // The month bar's first button shows the month before.
        Tap.on(((ViewGroup) calendarView.getChildAt(0)).getChildAt(0));
        AppLaunch.idle();
        // Recomputes the same date that was used to save diary 110, so lastDay matches its
        // decorator.
        Calendar last = at(-1, 10);
        CalendarDay lastDay = CalendarDay.from(last.get(Calendar.YEAR), last.get(Calendar.MONTH), 10);
        assertEquals(Arrays.asList(ContextCompat.getColor(main, R.color.color_mood_cool)), marks(calendarView, lastDay));
        // Deleting that month's only diary, picked by its date, takes its day's mark away.
        Tap.on(binding.btnShowCalendar);
        AppLaunch.idle();
        DatePickerDialog lastPicker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Picks the 10th of the month before, so row 0 of the list is diary 110.
        lastPicker.updateDate(last.get(Calendar.YEAR), last.get(Calendar.MONTH), 10);
        Tap.on(lastPicker.getButton(DialogInterface.BUTTON_POSITIVE));
        AppLaunch.idle();
        Tap.hold(rows.findViewHolderForAdapterPosition(0).itemView);
        Tap.on(fragment.deleteDialog.binding.getRoot().findViewById(R.id.ln_ok));
        AppLaunch.idle();
        assertNull(new DiaryRepository().findDiary(110));
        // After that month's only diary is deleted, the day's decorator is gone or empty, and
        // marks returns an empty list.
        assertTrue(marks(calendarView, lastDay).isEmpty());

        // The date button opens the date picker; the picked day lists its diaries.
        Tap.on(binding.btnShowCalendar);
        AppLaunch.idle();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // first+2 is the day of "Day 2", the only diary left on it.
        picker.updateDate(now.get(Calendar.YEAR), now.get(Calendar.MONTH), first + 2);
        Tap.on(picker.getButton(DialogInterface.BUTTON_POSITIVE));
        AppLaunch.idle();
        assertEquals("Day 2", CalendarFragment.getViewModel(fragment).allDiaries.getValue().get(0).getTitle());

        // Today goes back to today, where it is switched off.
        assertTrue(binding.todayButton.isEnabled());
        Tap.on(binding.todayButton);
        AppLaunch.idle();
        // After the tap the selected day is today, and the button is switched off because it
        // already shows today.
        assertEquals(CalendarDay.today(), calendarView.getSelectedDate());
        assertFalse(binding.todayButton.isEnabled());
        // The date picker then starts at today.
        Tap.on(binding.btnShowCalendar);
        AppLaunch.idle();
        assertEquals(now.get(Calendar.DAY_OF_MONTH), ((DatePickerDialog) ShadowDialog.getLatestDialog()).getDatePicker().getDayOfMonth());
    }

    /**
     * Returns the given day in the month that lies monthOffset months from now, at 12 o'clock;
     * at(-1, 10) called in March gives 10 February at noon.
     */
    private static Calendar at(int monthOffset, int day) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.add(Calendar.MONTH, monthOffset);
        calendar.set(Calendar.DAY_OF_MONTH, day);
        calendar.set(Calendar.HOUR_OF_DAY, 12);
        return calendar;
    }

    /**
     * Stores a diary with the given id, time, title and mood. The same millis fill both time
     * arguments, the title fills both text arguments and the HTML body, and the activity list is
     * empty.
     */
    private static void save(final long id, Calendar time, final String title, long moodId) {
        final DiaryRepository repository = new DiaryRepository();
        final long millis = time.getTimeInMillis();
        final com.lorneza.dinotes.model.Mood mood = repository.findMoodById(moodId);
        repository.realm.p0(new a0.a() {
            @Override
            public void a(a0 realm) {
                realm.j0(new Diary(id, millis, millis, title, title, "<p>" + title + "</p>", false, false,
                        title.length(), mood, null, new RealmList<ActivityDiary>()));
            }
        });
    }

    /** The cell of that day on the calendar's page in view. */
    private static View dayView(MaterialCalendarView calendar, int day) {
        // The month bar is child 0 and the pager of month pages is child 1.
        ViewGroup pager = (ViewGroup) calendar.getChildAt(1);
        for (int i = 0; i < pager.getChildCount(); i++) {
            ViewGroup page = (ViewGroup) pager.getChildAt(i);
            // The test on page.getLeft() sits in the loop condition, so only the page whose left
            // edge equals the pager's scroll, the one in view, is searched; other pages end the
            // inner loop at once.
            for (int j = 0; page.getLeft() == pager.getScrollX() && j < page.getChildCount(); j++) {
                View cell = page.getChildAt(j);
                // The first CheckedTextView whose text is the day's number wins.
                if (cell instanceof CheckedTextView && String.valueOf(day).equals(((CheckedTextView) cell).getText().toString())) {
                    return cell;
                }
            }
        }
        throw new AssertionError("no day " + day);
    }

    /** The dot colours the mood decorator of that day draws. */
    @SuppressWarnings("unchecked")
    private static List<Integer> marks(MaterialCalendarView view, CalendarDay day) throws Exception {
        // The decorator list is private to the calendar view, so it is read by reflection.
        for (DayViewDecorator decorator : (List<DayViewDecorator>) field(view, "dayViewDecorators")) {
            if (decorator instanceof SelectorDayDecorator && day.equals(((SelectorDayDecorator) decorator).date)) {
                return ((SelectorDayDecorator) decorator).days;
            }
        }
        // A day without a SelectorDayDecorator has no dots, and gives an empty list.
        return new ArrayList<>();
    }

    private static Object field(Object owner, String name) throws Exception {
        // The field is looked up on MaterialCalendarView itself, so it is found even when owner is
        // a subclass of it.
        Field field = MaterialCalendarView.class.getDeclaredField(name);
        field.setAccessible(true);
        return field.get(owner);
    }
}
