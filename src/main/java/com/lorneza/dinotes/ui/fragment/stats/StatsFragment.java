/*
 * Runs the stats tab. initViews creates the StatsViewModel, sets timeFilter to now when it is
 * empty, binds the model to the layout, sets up both lists, the delete dialog and four LiveData
 * observers, and then starts the load with getListDiary. Results come back two ways: through the
 * observers from app.ui.diary.detail, and through an EventBus message with code 3. onMessageEvent
 * handles that message by refilling secondList and switching between it and the empty view. The
 * fragment is on the bus only between onStart and onStop, so messages posted while it is stopped
 * do not reach it.
 */
package com.lorneza.dinotes.ui.fragment.stats;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.firemobile.writediary.dinotes.R;
import com.lorneza.dinotes.base.BaseFragment;
import com.lorneza.dinotes.model.Diary;
import com.lorneza.dinotes.model.HeaderBuilder;
import com.lorneza.dinotes.model.MessageEvent;
import com.lorneza.dinotes.model.enums.LogEvents;
import com.lorneza.dinotes.ui.activities.MainActivity;
import com.lorneza.dinotes.ui.activities.premium.PremiumActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

import app.databinding.HeaderLayoutBinding;
import app.databinding.MenuBaseBinding;
import app.dialog.DeleteConfirmDialog;
import app.diary.ui.adapter.DiaryCalendarAdapter;
import app.diary.ui.adapter.StatsAdapter;
import app.ui.diary.detail.DeleteDiaryListener;
import app.ui.diary.detail.DiaryCountObserver;
import app.ui.diary.detail.DiaryListObserver;
import app.ui.diary.detail.DiarySelectListener;
import app.ui.diary.detail.FilterSelectListener;
import app.ui.diary.detail.SingleSpanLookup;
import app.ui.diary.detail.StatusLabelObserver;
import app.ui.diary.detail.VisibilityObserver;
import app.viewmodel.StatsViewModel;

/**
 * Stats tab: how many diaries of this week name each activity (firstList) and the diaries of the
 * week or of the chosen activity (secondList). The listeners in app.ui.diary.detail do the work.
 */
public final class StatsFragment extends BaseFragment<MenuBaseBinding> {
    /**
     * Ad slot key of this screen, set once per process.
     */
    public static int instanceTag = (int) (System.currentTimeMillis() % 100000);

    public StatsViewModel statsViewModel;
    public StatsAdapter adapter;
    public DiaryCalendarAdapter diaryAdapter;
    public DeleteConfirmDialog deleteDialog;
    public boolean adShown;

    /**
     * Static accessor for the view model; it returns null until initViews has run.
     */
    public static StatsViewModel getStatsViewModel(StatsFragment fragment) {
        return fragment.statsViewModel;
    }

    /**
     * Back to "all activities" before a new filter is chosen.
     */
    public static void resetStatsFilter(StatsFragment fragment) {
        fragment.statsViewModel.selectedTime.setValue(-1L);
        fragment.statsViewModel.filterTitle.setValue(fragment.getString(R.string.stats_filter_by_activity));
    }

    public void showAds() {
        adShown = true;
        // The banner goes into frameLayout, keyed by instanceTag as text, so every StatsFragment
        // in the process uses the same key.
        loadBannerAd(getBinding().frameLayout, String.valueOf(instanceTag));
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_stats;
    }

    @Override
    public HeaderLayoutBinding getToolbarData() {
        return getBinding().includedHeader;
    }

    @Override
    public void releaseViews() {
    }

    @Override
    public void initViews(View view) {
        // Scoped to this fragment, so the same model, together with its timeFilter, is returned if
        // initViews runs again for a new view.
        statsViewModel = new ViewModelProvider(this).get(StatsViewModel.class);
        // The stats cover the week of the current time; the view model's loads read it from timeFilter.
        if (statsViewModel.timeFilter.getValue() == null) {
            statsViewModel.timeFilter.setValue(System.currentTimeMillis());
        }
        getBinding().setViewModel(statsViewModel);
        // Without a lifecycle owner, the LiveData bound in the layout would not update its views.
        getBinding().setLifecycleOwner(this);

        GridLayoutManager statsLayout = new GridLayoutManager(getActivity(), 1);
        statsLayout.setSpanSizeLookup(new SingleSpanLookup());
        // The adapter starts with whatever countData holds now, which may be null before the first
        // load.
        adapter = new StatsAdapter(statsViewModel.countData.getValue());
        adapter.listener = new FilterSelectListener(this);
        getBinding().firstList.setLayoutManager(statsLayout);
        getBinding().firstList.setAdapter(adapter);

        // The adapter starts with the current recentDiaries; onMessageEvent later replaces that
        // list with a copy.
        diaryAdapter = new DiaryCalendarAdapter(statsViewModel.recentDiaries.getValue(), null, getActivity(), 2);
        diaryAdapter.listener = new DiarySelectListener(this);
        getBinding().secondList.setLayoutManager(new LinearLayoutManager(getContext()));
        getBinding().secondList.setAdapter(diaryAdapter);
        // The list takes no part in nested scrolling.
        getBinding().secondList.setNestedScrollingEnabled(false);

        deleteDialog = new DeleteConfirmDialog(requireContext(), getString(R.string.dialog_delete_title),
                getString(R.string.dialog_delete_content), 0L, null, 0, null, null, false, false, 1016);
        // What happens on a confirmed delete is up to DeleteDiaryListener.
        deleteDialog.listener = new DeleteDiaryListener(this);

        // The observers use the fragment as lifecycle owner, so they receive values only while it
        // is started and are removed when it is destroyed.
        statsViewModel.countData.observe(this, new DiaryListObserver<>(this));
        statsViewModel.diaries.observe(this, new DiaryCountObserver<>(this));
        statsViewModel.countValue.observe(this, new StatusLabelObserver<>(this));
        statsViewModel.isLoading.observe(this, new VisibilityObserver<>(this));
        // Starts the load; its results reach the fragment through the observers registered above.
        statsViewModel.getListDiary();

        logEvent(LogEvents.VIEW_SCREEN_STATS);
        // A banner is requested each time initViews runs.
        showAds();
    }

    @Override
    public HeaderBuilder createHeaderBuilder() {
        return new HeaderBuilder.Builder()
                .title(getString(R.string.tutorial_title_stats))
                .showLeftSectionButtonMenu(true, () -> {
                    // getMainActivity may return null, and then the tap does nothing.
                    MainActivity activity = getMainActivity();
                    if (activity != null) {
                        activity.toggleDrawer();
                    }
                })
                .showRightSectionButtonBlockAds(true, () -> {
                    // The premium screen opens only when isClickAllowed passes and the fragment is
                    // still attached to an activity.
                    if (!isClickAllowed()) return;
                    Activity activity = getActivity();
                    if (activity != null) {
                        activity.startActivity(new Intent(activity, PremiumActivity.class));
                    }
                })
                .build();
    }

    /**
     * Code 3 (posted by StatsViewModel.refreshRecentDiaries) shows the recent diaries; an empty
     * list shows the empty view.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        // An event that arrives before initViews has created the adapter is ignored.
        if (event.getMessageCode() == 3 && diaryAdapter != null) {
            List<Diary> recent = statsViewModel.recentDiaries.getValue();
            // The adapter gets its own copy, so later changes to the LiveData's list do not reach
            // it; a null list becomes empty.
            diaryAdapter.setDiaries(recent == null ? new ArrayList<>() : new ArrayList<>(recent));
            statsViewModel.isLoading.setValue(false);
            boolean empty = recent == null || recent.isEmpty();
            // For example, an empty or null list shows actionLayout and hides secondList, and
            // three diaries do the reverse.
            getBinding().actionLayout.setVisibility(empty ? View.VISIBLE : View.GONE);
            getBinding().secondList.setVisibility(empty ? View.GONE : View.VISIBLE);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registering twice throws in EventBus, so this must stay paired with the unregister in
        // onStop.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }
}
