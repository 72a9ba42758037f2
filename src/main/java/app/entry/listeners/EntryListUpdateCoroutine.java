/*
 * Applies a freshly loaded entry list to the entry screen as a coroutine body. invoke and create
 * each build a new instance bound to the same observer and list and store the scope; invoke also
 * runs invokeSuspend at once. invokeSuspend hides the activity's loading view and toggles the
 * empty-state layout. It posts an EntryNavTask with tutorial strings when the flag check returns
 * false, then refills the view model's allDiaries from the first pages of diaries and posts a
 * MessageEvent.
 */
package app.entry.listeners;

import android.support.v4.media.session.MediaSessionCompat;
import android.view.View;

import com.firemobile.writediary.dinotes.R;
import com.lorneza.dinotes.base.GlobalApp;
import com.lorneza.dinotes.model.Diary;
import com.lorneza.dinotes.model.MessageEvent;
import com.lorneza.dinotes.ui.activities.MainActivity;
import com.lorneza.dinotes.ui.fragment.entry.EntryFragment;

import app.databinding.DiaryListBaseBinding;
import app.util2.TaskScheduler;
import app.viewmodel.EntryViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;


import java.util.ArrayList;
import java.util.List;

@DebugMetadata(c = "com.lorneza.dinotes.ui.fragment.entry.EntryFragment$listenObserver$2$1", f = "EntryFragment.kt", l = {}, m = "invokeSuspend")
public final class EntryListUpdateCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {

    public CoroutineScope mCoroutineScope;

    public final EntryListObserver observer;

    public final ArrayList list;

    public EntryListUpdateCoroutine(EntryListObserver observer, ArrayList list, Continuation $completion) {
        super(2, $completion);
        this.observer = observer;
        this.list = list;
    }

    @Override
    public final Object invoke(CoroutineScope obj, Continuation<? super Unit> $completion) {
        // A new instance is made per call, so observer and list are shared between instances but
        // the scope field is not.
        EntryListUpdateCoroutine mEntryListUpdateCoroutine = new EntryListUpdateCoroutine(observer, list, (Continuation) $completion);
        mEntryListUpdateCoroutine.mCoroutineScope = (CoroutineScope) obj;

        Unit unit = Unit.INSTANCE;
        // Runs the body directly with Unit as its input and returns Unit.
        mEntryListUpdateCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        EntryListUpdateCoroutine mEntryListUpdateCoroutine = new EntryListUpdateCoroutine(observer, list, continuation);
        mEntryListUpdateCoroutine.mCoroutineScope = (CoroutineScope) obj;
        return (Continuation<Unit>) (Continuation) mEntryListUpdateCoroutine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        d.l.e.t.e.x0(obj);

        // A missing activity only skips hiding the loading view; the rest still runs.
        MainActivity mainActivity = observer.fragment.getMainActivity();
        if (mainActivity != null) {
            mainActivity.hideLoadingView();
        }

        // An empty list shows sampleLayout as the empty state; any other list hides it.
        if (list.isEmpty()) {
            ((DiaryListBaseBinding) observer.fragment.getBinding()).sampleLayout.setVisibility(View.VISIBLE);
        } else {
            ((DiaryListBaseBinding) observer.fragment.getBinding()).sampleLayout.setVisibility(View.GONE);
        }

        // The tutorial branch runs only when the IS_SHOW_TUTORIAL_IN_ENTRY check, with default
        // false, returns false; isAdLoading is raised before the task is posted.
        if (!MediaSessionCompat.I("IS_SHOW_TUTORIAL_IN_ENTRY", false)) {
            EntryFragment fragment = observer.fragment;

            GlobalApp.getInstance().isAdLoading = true;
            String titleEntry = fragment.getString(R.string.tutorial_title_entry);
            String titleStatus = fragment.getString(R.string.tutorial_title_status);
            String titleCalendar = fragment.getString(R.string.tutorial_title_calendar);
            String titleStats = fragment.getString(R.string.tutorial_title_stats);
            String titleSetting = fragment.getString(R.string.tutorial_title_setting);
            String titleAddDiary = fragment.getString(R.string.tutorial_title_add_diary);
            String titleSearch = fragment.getString(R.string.tutorial_title_search);
            fragment.getString(R.string.tutorial_title_block_ad);
            String titleMenu = fragment.getString(R.string.tutorial_title_menu);
            String contentEntry = fragment.getString(R.string.tutorial_content_entry);
            String contentStatus = fragment.getString(R.string.tutorial_content_status);
            String contentCalendar = fragment.getString(R.string.tutorial_content_calendar);
            String contentStats = fragment.getString(R.string.tutorial_content_stats);
            String contentSetting = fragment.getString(R.string.tutorial_content_setting);
            String contentAddDiary = fragment.getString(R.string.tutorial_content_add_diary);
            String contentSearch = fragment.getString(R.string.tutorial_content_search);
            String contentMenu = fragment.getString(R.string.tutorial_content_menu);
            // Titles and contents are handed to EntryNavTask in pairs, in this order: entry,
            // status, calendar, stats, setting, add diary, search, menu.
            TaskScheduler.getInstance().post(new EntryNavTask(fragment, titleEntry,
                    contentEntry, titleStatus,
                    contentStatus, titleCalendar,
                    contentCalendar, titleStats,
                    contentStats, titleSetting,
                    contentSetting, titleAddDiary,
                    contentAddDiary, titleSearch,
                    contentSearch, titleMenu, contentMenu));
        }

        EntryViewModel viewModel = EntryFragment.getViewModel(observer.fragment);
        // allDiaries is cleared in place and refilled, so the same list object stays in the view
        // model; its value and that of diaries must be non-null, or a NullPointerException ends
        // the call.
        Object p1 = viewModel.allDiaries.getValue();
        if (p1 == null) {
            throw null;
        }

        ((List<?>) p1).clear();

        Object p2 = viewModel.allDiaries.getValue();
        if (p2 == null) {
            throw null;
        }

        List<Diary> diaries = (List<Diary>) p2;
        Object p3 = viewModel.diaries.getValue();
        if (p3 == null) {
            throw null;
        }
        List<Diary> subList;
        // Lists of 30 or fewer are copied whole without reading currentPage. Longer ones are cut
        // to currentPage × 30 items, capped at the list size: with 75 diaries, page 2 gives 60 and
        // page 3 gives 75.
        if (((List<?>) p3).size() > 30) {
            Object p4 = viewModel.currentPage.getValue();
            if (p4 == null) {
                throw null;
            }

            int tempSize = ((Number) p4).intValue() * 30;
            Object p5 = viewModel.diaries.getValue();
            if (p5 == null) {
                throw null;
            }
            if (tempSize < ((List<?>) p5).size()) {
                Object p6 = viewModel.currentPage.getValue();
                if (p6 == null) {
                    throw null;
                }

                tempSize = ((Number) p6).intValue() * 30;
            } else {
                Object p7 = viewModel.diaries.getValue();
                if (p7 == null) {
                    throw null;
                }

                tempSize = ((List<?>) p7).size();
            }
            Object p8 = viewModel.diaries.getValue();
            if (p8 == null) {
                throw null;
            }

            // subList is a view of diaries; addAll copies its elements into allDiaries, which was
            // already cleared.
            subList = ((List<Diary>) p8).subList(0, tempSize);
        } else {
            Object p9 = viewModel.diaries.getValue();
            if (p9 == null) {
                throw null;
            }
            subList = (List<Diary>) p9;
        }

        diaries.addAll(subList);
        // Posted only after allDiaries has been refilled.
        org.greenrobot.eventbus.EventBus.getDefault().post(new MessageEvent(3, 0L, "", 2, null));

        return Unit.INSTANCE;
    }
}
