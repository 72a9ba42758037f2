package app.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.lorneza.dinotes.base.GlobalApp;
import com.lorneza.dinotes.model.ActivityDiary;
import com.lorneza.dinotes.model.Diary;
import com.lorneza.dinotes.model.Mood;

import io.realm.RealmList;

import java.io.File;
import java.util.Calendar;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import p.b.a0;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class DiaryRepositoryTest {

    private static Diary diary(long id, long time, String title, Mood mood, ActivityDiary... activities) {
        RealmList<ActivityDiary> list = new RealmList<>();
        for (ActivityDiary activity : activities) {
            list.add(activity);
        }
        return new Diary(id, time, time, title, title, "<p>" + title + "</p>", false, false, title.length(), mood, null, list);
    }

    @Test
    public void savedDiaryIsFoundByIdDayAndActivityAndSurvivesReopening() {
        Mood happy = new Mood(1L, "moods/Mood_6.png", "Happy", 0, false);
        ActivityDiary running = new ActivityDiary(1L, "running.png", "Running", 1, false);
        ActivityDiary tea = new ActivityDiary(2L, "tea.png", "Tea", 2, false);
        Calendar calendar = Calendar.getInstance();
        calendar.set(2024, Calendar.MARCH, 14, 9, 30, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        final long morning = calendar.getTimeInMillis();
        final long evening = morning + 10 * 3600000L;
        final long nextWeek = morning + 8 * 86400000L;

        DiaryRepository repository = new DiaryRepository();
        repository.realm.p0(new a0.a() {
            @Override
            public void a(a0 realm) {
                realm.j0(diary(10L, morning, "Morning walk", happy, running, tea));
                realm.j0(diary(11L, evening, "Evening tea", happy, tea));
                realm.j0(diary(12L, nextWeek, "Later run", happy, running));
            }
        });

        Diary found = repository.findDiary(10L);
        assertEquals("Morning walk", found.getTitle());
        assertEquals("Happy", found.getMood().getName());
        assertEquals(2, found.getListActivities().size());
        assertEquals("Tea", found.getListActivities().get(1).getName());

        List<Diary> sameDay = repository.findDiariesByDay(morning);
        assertEquals(2, sameDay.size());
        assertEquals(11L, sameDay.get(0).getId());
        assertEquals(10L, sameDay.get(1).getId());

        List<Diary> withRunning = repository.findDiariesByActivity(1L, morning);
        assertEquals(1, withRunning.size());
        assertEquals(10L, withRunning.get(0).getId());
        List<Diary> withTea = repository.findDiariesByActivity(2L, evening);
        assertEquals(11L, withTea.get(0).getId());
        assertEquals(10L, withTea.get(1).getId());
        assertEquals(1L, repository.findMoodById(1L).getId());

        // Close every instance so the next one reads the file again.
        repository.closeRealm();
        GlobalApp.getInstance().realm.close();
        File file = new File(GlobalApp.getInstance().realmConfiguration.c_3);
        assertTrue(file.getParentFile().equals(GlobalApp.getAppContext().getFilesDir()) && file.length() > 0);

        DiaryRepository reopened = new DiaryRepository();
        Diary again = reopened.findDiary(10L);
        assertNotNull(again);
        assertEquals("Running", again.getListActivities().get(0).getName());
        assertEquals(3, reopened.realm.where(Diary.class).findAll().size());
        reopened.closeRealm();
    }
}
