/*
 * Drives the status screen: a month-and-year cursor, a mood grid that filters diaries, a diary
 * list with endless scrolling and deletion, two mood charts and two ad slots. Navigation changes
 * the shared calendar field and publishes its millis to the view model's monthMillisLiveData,
 * which MonthSelectionObserver watches; mood picks go through FilterClickListener instead.
 * initViews must run before any listener fires, because every listener reads the view model
 * through getViewModel. EventBus messages, handled only between onStart and onStop, relaunch view
 * model work, adjust the page count, hide the ads or refresh the list.
 */
package app.zennolin;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.media.session.MediaSessionCompat;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.firemobile.writediary.dinotes.R;
import com.lorneza.dinotes.base.BaseFragment;
import com.lorneza.dinotes.model.Diary;
import com.lorneza.dinotes.model.HeaderBuilder;
import com.lorneza.dinotes.model.MessageEvent;
import com.lorneza.dinotes.model.enums.LogEvents;
import com.lorneza.dinotes.ui.activities.MainActivity;
import com.lorneza.dinotes.ui.activities.premium.PremiumActivity;

import app.ads.TouchListener;
import app.databinding.AbstractMonthYearBinding;
import app.databinding.HeaderLayoutBinding;
import app.dialog.DeleteConfirmDialog;
import app.diary.ui.adapter.DiaryCalendarAdapter;
import app.diary.ui.adapter.MonthAdapter;
import app.diary.ui.adapter.StatusAdapter;
import app.diary.ui.adapter.YearStatusAdapter;
import app.resources.ResourceIds;
import app.ui.dialog.AdsWorker;
import app.util.IdGenerator;
import app.util2.TaskScheduler;
import app.viewmodel.StatusInitDefaultWhenResetCoroutine;
import app.viewmodel.StatusViewModel;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import static java.util.Calendar.MONTH;
import static java.util.Calendar.YEAR;

public final class StatusFragment extends BaseFragment<AbstractMonthYearBinding> implements TouchListener {

    /**
     * These are public so the listener classes in this package can reach them. initViews assigns
     * all of them (yearAdapter through initYearAdapter), and they stay null until it runs.
     */
    public DiaryCalendarAdapter diaryAdapter;
    public StatusAdapter filterAdapter;
    /**
     * Also carries the itemId and position that DiaryClickListener stores before showing it.
     */
    public DeleteConfirmDialog deleteDialog;
    public MonthAdapter monthAdapter;
    public YearStatusAdapter yearAdapter;

    /**
     * Created in initViews; until then getViewModel returns null.
     */
    public StatusViewModel viewModel;
    /**
     * Records the chart shown last: true after btn_1, false after btn_2.
     */
    public boolean isMonthView = true;
    /**
     * Shared cursor changed by onTouch, MonthPickListener and YearPickListener; its millis are the
     * value published to monthMillisLiveData.
     */
    public Calendar calendar = Calendar.getInstance();

    /**
     * Each tag is the creation time in millis followed by IdGenerator.next(). firstTag names the
     * native ad slot and secondTag the banner; onDestroy and message 18 act on both.
     */
    public final String firstTag = String.valueOf(System.currentTimeMillis()) + IdGenerator.next();
    public final String secondTag = String.valueOf(System.currentTimeMillis()) + IdGenerator.next();

    /**
     * Compared with the diary count in onMessageEvent, so a size of 0 shows the empty view.
     */
    public static final int DEFAULT_INDEX = 0;

    /**
     * Called from PremiumStateListener.onFailure and from message 18.
     */
    public void hideAdViews() {
        getBinding().cardHeader.setVisibility(View.GONE);
        getBinding().frameHeader.setVisibility(View.GONE);
    }

    public void resetMonthFilter() {
        // Writes -1 over any mood id FilterClickListener stored, then republishes the month; used
        // after the month arrows and by MonthPickListener.
        getViewModel().selectedMoodIdLiveData.setValue(-1L);
        getViewModel().monthMillisLiveData.setValue(calendar.getTimeInMillis());
        getViewModel().filterLabelLiveData.setValue(getString(R.string.status_filter_by_month));
    }

    /**
     * true closes the year picker and its cover so the chart shows again, and false opens both;
     * YearPickListener and a tap on the cover close it.
     */
    public void setChartVisible(boolean shouldShow) {
        if (shouldShow) {
            getBinding().layoutCover.setVisibility(View.GONE);
            getBinding().layoutYear.setVisibility(View.GONE);
        } else {
            getBinding().layoutYear.setVisibility(View.VISIBLE);
            getBinding().layoutCover.setVisibility(View.VISIBLE);
        }
    }

    public void showChildFragment(Fragment fragment, String tag) {
        // getChildFragmentManager throws when the fragment is not attached, so the replace is
        // skipped in that case.
        if (isAdded()) {
            FragmentManager fragmentManager = getChildFragmentManager();
            FragmentTransaction childFragmentTransaction = fragmentManager.beginTransaction();
            // Using one fixed tag lets btn_1 and btn_2 swap charts in the same container instead
            // of stacking them.
            childFragmentTransaction.replace(R.id.frameLayout_status, fragment, tag);
            // commit is asynchronous, so the child appears only after the pending transaction
            // runs.
            childFragmentTransaction.commit();
        }
    }


    /**
     * Builds the years from 1975 to 2050 inclusive, 76 entries, so a year's position is the year
     * minus 1975; btn_show_year relies on this when it scrolls.
     */
    private void initYearAdapter() {
        RecyclerView recyclerView = getBinding().yearRecyclerView;
        recyclerView.setLayoutManager(new LinearLayoutManager(getMainActivity(), RecyclerView.VERTICAL, false));
        FragmentActivity activity = requireActivity();
        ArrayList<YearStatusAdapter.YearItem> yearList = new ArrayList<>();
        // A fresh Calendar is used instead of the field, so the highlighted year is the current
        // one, not the browsed one. If the current year falls outside the range, no year is
        // highlighted.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date());
        int currentYear = calendar.get(YEAR);
        for (int year = 1975; year <= 2050; year++) {
            if (year == currentYear) {
                yearList.add(new YearStatusAdapter.YearItem(String.valueOf(year), true));
            } else {
                yearList.add(new YearStatusAdapter.YearItem(String.valueOf(year), false));
            }
        }
        yearAdapter = new YearStatusAdapter(activity, yearList, new YearPickListener(this));
        getBinding().yearRecyclerView.setAdapter(yearAdapter);

    }

    public StatusViewModel getViewModel() {
        return viewModel;
    }

    @Override
    public void onTouch(View view, MotionEvent event) {
        switch (view.getId()) {
            case R.id.btn_1: {
                // Both chart buttons need the mood counts loaded; an unset value throws before any
                // chart fragment is created.
                LiveData moodLiveData = getViewModel().countsByMoodLiveData;
                ArrayList list = moodLiveData != null ? (ArrayList) moodLiveData.getValue() : null;
                if (list == null) throw new NullPointerException();
                Fragment chartFragment = new MoodBarChartFragment();
                Bundle bundle = new Bundle();
                bundle.putParcelableArrayList("list_mood", list);
                chartFragment.setArguments(bundle);
                showChildFragment(chartFragment, "javaClass");
                Context context = requireActivity();
                int themeColor;
                if (context != null) {
                    TypedValue typedValue = new TypedValue();
                    // Tints the active button with the theme's themeImageDefault color; the other
                    // button gets colorIconBottomBar.
                    context.getTheme().resolveAttribute(R.attr.themeImageDefault, typedValue, true);
                    themeColor = typedValue.data;
                } else {
                    themeColor = Color.parseColor("#D81B60");
                }
                getBinding().button1.setColorFilter(themeColor);
                getBinding().button2.setColorFilter(MediaSessionCompat.J(getActivity(), R.color.colorIconBottomBar));
                isMonthView = true;
                // Clearing logParams makes onDestroy skip adding the filter and chart keys to the
                // screen event.
                logParams = null;
            }
            break;
            case R.id.btn_2: {
                LiveData moodLiveData = getViewModel().countsByMoodLiveData;
                ArrayList list = moodLiveData != null ? (ArrayList) moodLiveData.getValue() : null;
                if (list == null) throw new NullPointerException();
                Fragment chartFragment = new HorizontalMoodBarChartFragment();
                Bundle bundle = new Bundle();
                bundle.putParcelableArrayList("list_mood", list);
                chartFragment.setArguments(bundle);
                showChildFragment(chartFragment, "javaClass");
                getBinding().button1.setColorFilter(MediaSessionCompat.J(getActivity(), R.color.colorIconBottomBar));
                Context context = requireActivity();
                int themeColor;
                if (context != null) {
                    TypedValue typedValue = new TypedValue();
                    context.getTheme().resolveAttribute(R.attr.themeImageDefault, typedValue, true);
                    themeColor = typedValue.data;
                } else {
                    themeColor = Color.parseColor("#D81B60");
                }
                getBinding().button2.setColorFilter(themeColor);
                isMonthView = false;
                logParams = null;
                // Marks the horizontal chart as used; onDestroy writes this as
                // key_click_horizontal_chart.
                getViewModel().isMoodSelected.setValue(true);
            }
            break;
            case R.id.btn_show_year: {
                // Acts as a toggle: a tap while the picker is open only closes it.
                if (getBinding().layoutYear.getVisibility() == View.VISIBLE) {
                    setChartVisible(true);
                    return;
                }
                // Example: when the calendar's year is 1980 the list scrolls to position 5, the
                // same index initYearAdapter gave that year.
                getBinding().yearRecyclerView.scrollToPosition(calendar.get(YEAR) - 1975);
                setChartVisible(false);
                // The cover behind the picker closes it when tapped; its listener is set again
                // each time the picker opens.
                getBinding().layoutCover.setOnClickListener(v -> {
                    setChartVisible(true);
                });
            }
            break;
            case R.id.btn_today: {
                if (!isClickAllowed()) return;
                // Unlike resetMonthFilter, this keeps any selected mood id. It only moves the
                // cursor to now, republishes it, restores the month label and updates the year
                // text.
                calendar.setTimeInMillis(System.currentTimeMillis());
                getViewModel().monthMillisLiveData.setValue(calendar.getTimeInMillis());
                getViewModel().filterLabelLiveData.setValue(getString(R.string.status_filter_by_month));
                getBinding().txtYearTop.setText(String.valueOf(calendar.get(YEAR)));
            }
            break;
            case R.id.imv_forward:
                // Calendar.add carries across years, so December plus one month becomes January of
                // the next year.
                calendar.add(MONTH, +1);
                resetMonthFilter();
                break;
            case R.id.imv_previous:
                calendar.add(MONTH, -1);
                resetMonthFilter();
                break;
        }
    }

    @Override
    public void releaseViews() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_status;
    }

    public static final class EmptyHolder {
    }

    @Override
    public void onDestroy() {
        maybeShowAd(firstTag);
        maybeShowAd(secondTag);
        // logParams is null after either chart button was pressed, so these keys are added only
        // when no chart was chosen.
        if (logParams != null) {
            logParams.putString("key_filter_by_mood", String.valueOf(getViewModel().isMonthSelected.getValue()));
            logParams.putString("key_click_horizontal_chart", String.valueOf(getViewModel().isMoodSelected.getValue()));
        }
        logEvent(LogEvents.VIEW_SCREEN_STATUS);
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        // Codes are matched as plain ints, and any other code is ignored.
        switch (event.getMessageCode()) {
            case 10: {
                // Launched in the view model's scope, so the work is tied to that scope rather
                // than to this call.
                BuildersKt.launch(getViewModel().scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new StatusInitDefaultWhenResetCoroutine(viewModel).invoke(continuation));
            }
            break;
            case 8: {
                BuildersKt.launch(getViewModel().scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new StatusInitDefaultWhenResetCoroutine(viewModel).invoke(continuation));
                Object pageCountValue = getViewModel().pageCountLiveData.getValue();
                if (pageCountValue == null) throw new NullPointerException();
                // Lowers the stored page count by one, e.g. 4 becomes 3. postValue applies it
                // later on the main thread, so a read right after still sees 4.
                int pageCount = ((Number) pageCountValue).intValue() - 1;
                getViewModel().pageCountLiveData.postValue(pageCount);
            }
            break;
            case 18: {
                // Hides the header's right section, calls loadAdSlot for both tags and collapses
                // the native and header ad views, leaving an empty tag on cardHeader.
                LinearLayoutCompat linearLayout = getBinding().layoutHeader.getRoot().findViewById(ResourceIds.ln_right_first);
                linearLayout.setVisibility(View.GONE);
                loadAdSlot(firstTag);
                loadAdSlot(secondTag);
                getBinding().layoutAdsNative.setVisibility(View.GONE);
                hideAdViews();
                getBinding().cardHeader.setTag("");
            }
            break;
            case 3: {
                List<Diary> allDiaries = getViewModel().allDiariesLiveData.getValue();
                if (allDiaries == null) throw new NullPointerException();
                // A copy is handed over, so the adapter's list is not the LiveData's own instance.
                diaryAdapter.setDiaries(new ArrayList<>(allDiaries));
                List<Diary> currentDiaries = getViewModel().allDiariesLiveData.getValue();
                if (currentDiaries == null) throw new NullPointerException();
                // DEFAULT_INDEX is 0, so an empty list shows the placeholder.
                if (currentDiaries.size() == DEFAULT_INDEX)
                    getBinding().emptyCircleLayout.setVisibility(View.VISIBLE);
                else getBinding().emptyCircleLayout.setVisibility(View.GONE);
            }
            break;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registration spans onStart to onStop, so messages are handled only while the fragment is
        // started. The pairing also keeps EventBus from seeing a second registration of the same
        // subscriber, which it rejects.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Static helper that FilterClickListener calls after a mood pick: it gives layoutToday the
     * enabled background, enables it and makes it fully opaque.
     */
    public static void enableConfirmButton(StatusFragment fragment) {
        fragment.getBinding().layoutToday.setBackgroundResource(R.drawable.bg_button_right_dialog);
        fragment.getBinding().layoutToday.setEnabled(true);
        fragment.getBinding().layoutToday.setAlpha(1f);
    }

    @Override
    public HeaderLayoutBinding getToolbarData() {
        return getBinding().layoutHeader;
    }

    @Override
    public void initViews(View v) {
        // The view model must exist before the binding and the observers below, since they all
        // read it through getViewModel.
        viewModel = new ViewModelProvider(this).get(StatusViewModel.class);
        getBinding().setViewModel(getViewModel());
        getBinding().setLifecycleOwner(() -> getLifecycle());
        // Because the month is seeded before observing, MonthSelectionObserver receives the
        // current month as soon as it becomes active.
        getViewModel().monthMillisLiveData.setValue(calendar.getTimeInMillis());
        getViewModel().monthMillisLiveData.observe(this, new MonthSelectionObserver<>(this));
        getViewModel().isFilterLoading.observe(this, new LoadingStateObserver<>(this));
        getViewModel().allDiariesLiveData.observe(this, new ListUpdateObserver<>(this));
        LiveData moodLiveData = getViewModel().countsByMoodLiveData;
        // countsByMoodLiveData and diariesLiveData may be null, so each is observed only when
        // present.
        if (moodLiveData != null) {
            moodLiveData.observe(this, new MoodListObserver<>(this));
        }
        LiveData diariesLiveData = getViewModel().diariesLiveData;
        if (diariesLiveData != null) {
            diariesLiveData.observe(this, new ItemCountObserver<>(this));
        }
        getViewModel().pageCountLiveData.observe(this, new EntryCountObserver<>(this));
        scaleViewSquare(getBinding().imgForward, 35);
        scaleViewSquare(getBinding().imgPrevious, 35);
        scaleViewSquare(getBinding().iconNounActivity, 72);
        scaleViewSquare(getBinding().iconNounNumber, 72);
        scaleViewSquare(getBinding().iconNounActivity, 64);
        scaleViewSquare(getBinding().iconNounNumber, 64);
        scaleViewSquare(getBinding().iconDownChoose, 48);
        scaleViewSquare(getBinding().button1, 64);
        scaleViewSquare(getBinding().button2, 64);
        MediaSessionCompat.A0(getBinding().button1, this);
        MediaSessionCompat.A0(getBinding().button2, this);
        MediaSessionCompat.A0(getBinding().imvPrevious, this);
        MediaSessionCompat.A0(getBinding().imvForward, this);
        MediaSessionCompat.A0(getBinding().layoutToday, this);
        MediaSessionCompat.A0(getBinding().layoutYearButton, this);

        /*
         * Setup the recyclerView and adapters for the month section
         * */
        RecyclerView monthRecycler = getBinding().monthRecyclerView;
        monthRecycler.setLayoutManager(new LinearLayoutManager(getMainActivity(), RecyclerView.HORIZONTAL, false));
        ArrayList<MonthAdapter.MonthItem> monthList = new ArrayList<>();
        String[] months = requireActivity().getResources().getStringArray(R.array.array_months);
        // Another local Calendar set to today, so the highlighted month is the current one
        // whatever the field holds.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date());
        int currentMonth = calendar.get(MONTH);
        for (int monthPos = 0; monthPos < months.length; monthPos++) {
            if (currentMonth == monthPos) {
                monthList.add(new MonthAdapter.MonthItem(months[monthPos], true));
            } else {
                monthList.add(new MonthAdapter.MonthItem(months[monthPos], false));
            }
        }
        monthAdapter = new MonthAdapter(requireActivity(), monthList, new MonthPickListener(this));
        getBinding().monthRecyclerView.setAdapter(monthAdapter);
        initYearAdapter();
        /*
         * Show the empty view when there are no diaries
         * */
        getViewModel().allDiariesLiveData.observe(this, new EmptyListObserver<>(this));
        /*
         * Five columns, each mood takes one span
         * */
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 5);
        // With five spans and every span size 1, the moods fill rows of five.
        layoutManager.setSpanSizeLookup(new SingleSpanLookup());
        LiveData countsLiveData = getViewModel().countsByMoodLiveData;
        // The counts may not be loaded yet, in which case the adapter starts from null.
        ArrayList list = countsLiveData != null ? (ArrayList) countsLiveData.getValue() : null;
        filterAdapter = new StatusAdapter(list);
        RecyclerView filterRecycler = getBinding().moodRecyclerView;
        filterRecycler.setAdapter(filterAdapter);
        filterRecycler.setNestedScrollingEnabled(true);
        filterRecycler.setHasFixedSize(true);
        filterRecycler.setLayoutManager(layoutManager);
        filterAdapter.listener = new FilterClickListener(this);
        /*Setup diary list*/
        LinearLayoutManager diaryLayoutManager = new LinearLayoutManager(getContext());
        // This may also be null here; message 3 later hands the adapter a copy.
        List<Diary> diaries = getViewModel().allDiariesLiveData.getValue();
        diaryAdapter = new DiaryCalendarAdapter(diaries, null, getActivity(), 2);
        RecyclerView diaryRecycler = getBinding().diaryRecyclerView;
        diaryRecycler.setAdapter(diaryAdapter);
        diaryRecycler.setNestedScrollingEnabled(true);
        diaryRecycler.setLayoutManager(diaryLayoutManager);
        diaryAdapter.listener = new DiaryClickListener(this);
        //Setup scroll listener for endless scroll
        getBinding().rootSticky.setOnScrollChangeListener(new InfiniteScrollListener(this, diaryLayoutManager, diaryLayoutManager));
        /*Add delete dialog confirmations*/
        String title = getString(R.string.dialog_delete_title);
        String msg = getString(R.string.dialog_delete_content);
        // One dialog is built each time the views are set up and reused for every long press.
        deleteDialog = new DeleteConfirmDialog(requireContext(), title, msg);
        deleteDialog.listener = new DeleteConfirmListener(this);
        // The native ad work is queued through TaskScheduler under firstTag. The banner loads
        // deferred under secondTag, and PremiumStateListener receives its result.
        TaskScheduler.getInstance().postMessage(new AdsWorker(this, getBinding().layoutAdsNative, firstTag));
        loadBannerAdDeferred(getBinding().adsBannerLayout, secondTag, new PremiumStateListener(this));
    }

    @Override
    public HeaderBuilder createHeaderBuilder() {
        return new HeaderBuilder.Builder()
                .title(getString(R.string.nav_status))
                .showLeftSectionButtonMenu(true, () -> {
                    MainActivity activity = getMainActivity();
                    if (activity != null) {
                        activity.toggleDrawer();
                    }
                })
                .showRightSectionButtonBlockAds(true, () -> {
                    // The ad-removal button follows the same click guard as the lists and opens
                    // PremiumActivity only if an activity is present.
                    if (!isClickAllowed()) return;
                    Intent intent = new Intent(getActivity(), PremiumActivity.class);
                    Activity activity = getActivity();
                    if (activity != null) {
                        activity.startActivity(intent);
                    }
                })
                .build();
    }

}
