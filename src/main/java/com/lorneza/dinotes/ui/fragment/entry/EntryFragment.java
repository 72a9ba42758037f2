/*
 * Shows the diary list in one of three modes, normal, favorite or note, chosen by the enum stored
 * under ARGUMENTS_TYPE_DIARY. The list is backed by an EntryViewModel whose LiveData feeds the
 * list, loading state and count through observers registered in initViews. initViews must run
 * first, because nearly every path reads viewModel and throws a NullPointerException while it is
 * null. EventBus messages, received only between onStart and onStop, reload the list, react to
 * deletes and switch the header into a search-result state. ActionClickListener,
 * HeaderButtonListener and showWriteDiary take the screen back out of that state. Scrolling drives
 * paging through the view model and triggers one native ad request into adContainer.
 */
package com.lorneza.dinotes.ui.fragment.entry;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.media.session.MediaSessionCompat;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.OnClick;

import com.firemobile.writediary.dinotes.R;
import com.lorneza.dinotes.base.BaseFragment;
import com.lorneza.dinotes.base.GlobalApp;
import com.lorneza.dinotes.model.Diary;
import com.lorneza.dinotes.model.HeaderBuilder;
import com.lorneza.dinotes.model.MessageEvent;
import com.lorneza.dinotes.model.TagView;
import com.lorneza.dinotes.model.enums.EnumDiary;
import com.lorneza.dinotes.model.enums.LogEvents;
import com.lorneza.dinotes.ui.activities.MainActivity;
import com.lorneza.dinotes.ui.activities.premium.PremiumActivity;
import com.lorneza.dinotes.ui.fragment.add_diary.AddDiaryFragment;
import com.lorneza.dinotes.ui.fragment.add_diary.DetailDiaryFragment;

import app.ads2.AdManager;
import app.resources.ResourceIds;
import app.callback.ToggleListener;
import app.databinding.DiaryListBaseBinding;
import app.databinding.HeaderLayoutBinding;
import app.diary.ui.adapter.MixedDiaryAdapter;
import app.dialog.DeleteConfirmDialog;
import app.entry.listeners.EntryAdsListener;
import app.entry.listeners.EntryCountObserver;
import app.entry.listeners.EntryDeleteListener;
import app.entry.listeners.EntryListObserver;
import app.entry.listeners.EntryLoadingObserver;
import app.search.SearchFragment;
import app.viewmodel.EntryViewModel;
import app.viewmodel.PageLoader;
import diary.lib.ext.tools.DeviceUtils;
import app.AdSize2;
import app.util2.TaskScheduler;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.Subscribe;

public final class EntryFragment extends BaseFragment<DiaryListBaseBinding> {
    /**
     * Set when the first native ad request is made while scrolling down, and never reset in this
     * class, so each fragment instance makes at most one such request.
     */
    public boolean adLoaded;
    /**
     * Identity of the last requested native ad, which clearSelection passes to loadAdSlot; it
     * stays empty until a request is made.
     */
    public String adTag = "";
    public MixedDiaryAdapter adapter;
    /**
     * Target view for the native ad; every setupRecyclerView call replaces it with a new
     * LinearLayout.
     */
    public LinearLayout adContainer;
    /**
     * Single dialog built in initViews; each long press overwrites its itemId and position before
     * showing it.
     */
    public DeleteConfirmDialog deleteDialog;
    public LinearLayoutManager layoutManager;
    /**
     * True for the normal list. Together with GlobalApp.isFirstLaunch, it decides which of
     * emptyLayout and actionLayout updateVisibility shows.
     */
    public boolean normalMode;
    public EntryViewModel viewModel;
    /**
     * Set when a drag starts and cleared when a page load is triggered, so each drag triggers at
     * most one page request.
     */
    public boolean userScrolling;
    /**
     * These three fields are filled in onScrolled: firstVisiblePosition holds the layout manager's
     * child count, lastVisiblePosition the adapter item count, and visibleItemCount the first
     * visible position. The paging check uses them in exactly that sense.
     */
    public int firstVisiblePosition;
    public int visibleItemCount;
    public int lastVisiblePosition;
    public static final int defaultIndex;

    static {
        defaultIndex = 0;
    }

    /**
     * Returns the plural label only for counts above 1, so 0 and 1 both get the singular label; a
     * count of 5 gives status_entries.
     */
    public static final String getStatusText(EntryFragment fragment, int count) {
        return count > 1 ? fragment.getString(R.string.status_entries) : fragment.getString(R.string.status_entry);
    }

    /**
     * Static accessor used by the listener classes; it throws a NullPointerException if called
     * before initViews has created the view model.
     */
    public static final EntryViewModel getViewModel(EntryFragment fragment) {
        EntryViewModel entryViewModel = fragment.viewModel;
        if (entryViewModel == null) {
            throw null;
        }
        return entryViewModel;
    }

    /**
     * Only shows the activity's loading view, and throws a NullPointerException when no
     * MainActivity is attached.
     */
    public final void resetHeader() {
        MainActivity activity = this.getMainActivity();
        if (activity == null) {
            throw null;
        }
        activity.showLoadingView();

    }

    /**
     * Destroys every native ad the adapter has tracked through AdManager and empties its id list,
     * then calls loadAdSlot with adTag. Emptying the list stops a later call from destroying the
     * same ids again.
     */
    public final void clearSelection() {
        final MixedDiaryAdapter adapter = this.adapter;
        if (adapter != null) {
            for (String key : adapter.adIds) {
                AdManager.getInstance().destroyAd(key);
            }
            adapter.adIds.clear();
        }
        loadAdSlot(adTag);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_entry;
    }

    @Override
    public HeaderLayoutBinding getToolbarData() {
        return getBinding().headerBinding;
    }

    @Override
    public void initViews(View view) {
        // Scoped to this fragment, so the view model lives as long as the fragment and survives
        // configuration changes.
        viewModel = new ViewModelProvider(this).get(EntryViewModel.class);
        DiaryListBaseBinding binding = getBinding();
        EntryViewModel model = viewModel;
        if (model == null) {
            throw null;
        }
        binding.setViewModel(model);
        DiaryListBaseBinding bindingAgain = getBinding();
        EntryViewModel modelAgain = viewModel;
        if (modelAgain == null) {
            throw null;
        }
        bindingAgain.setViewModel(modelAgain);
        // The lifecycle owner is given as a method reference to getLifecycle, which lets the
        // binding observe the view model's LiveData.
        getBinding().setLifecycleOwner(EntryFragment.this::getLifecycle);
        getBinding().addDiaryButton.setOnClickListener(v -> click());

        MainActivity activity = getMainActivity();
        if (activity != null) {
            activity.showLoadingView();
        }

        // The mode comes from newInstance. A missing bundle or an unknown value leaves normalMode
        // false and starts no query here.
        Bundle arguments = this.getArguments();
        if (arguments != null) {
            Object getType = arguments.get("ARGUMENTS_TYPE_DIARY");
            // Enum constants keep their identity through Bundle serialization, so comparing with
            // == matches the stored mode.
            if (getType == EnumDiary.NORMAL) {
                normalMode = true;
                EntryViewModel normalModel = viewModel;
                if (normalModel == null) {
                    throw null;
                }
                normalModel.initListDiaryWithoutSearch();
                logEvent(LogEvents.VIEW_SCREEN_ENTRY);
            } else if (getType == EnumDiary.FAVORITE) {
                normalMode = false;
                // true selects favorites and false selects notes, matching the FAVORITE and NOTE
                // branches.
                this.showFilteredDiaries(true);
                logEvent(LogEvents.VIEW_SCREEN_FAVORITE);

            } else if (getType == EnumDiary.NOTE) {
                normalMode = false;
                this.showFilteredDiaries(false);
                logEvent(LogEvents.VIEW_SCREEN_NOTE);
            }
        }

        // setupRecyclerView reads viewModel.allDiaries, so it has to run after the view model is
        // created above.
        this.setupRecyclerView();
        EntryViewModel loadingModel = viewModel;
        if (loadingModel == null) {
            throw null;
        }
        // Each observer is tied to this fragment's lifecycle and receives the fragment itself.
        loadingModel.loading.observe(this, new EntryLoadingObserver<>(this));
        EntryViewModel listModel = viewModel;
        if (listModel == null) {
            throw null;
        }
        listModel.diaries.observe(this, new EntryListObserver<>(this));
        EntryViewModel countModel = viewModel;
        if (countModel == null) {
            throw null;
        }
        countModel.diaryCount.observe(this, new EntryCountObserver<>(this));
        String dialogTitle = getString(R.string.dialog_delete_title);
        String dialogContent = getString(R.string.dialog_delete_content);
        Context context = getContext();
        if (context == null) {
            throw null;
        }
        deleteDialog = new DeleteConfirmDialog(context, dialogTitle, dialogContent, 0L,
                null, 0, null, null, false,
                false, 1016);
        // The delete listener is attached after construction; long presses on a diary fill in the
        // dialog's itemId and position before it is shown.
        deleteDialog.listener = new EntryDeleteListener(this);

    }

    /**
     * Throws a NullPointerException until setupRecyclerView has created the manager.
     */
    public final LinearLayoutManager getLayoutManager() {
        LinearLayoutManager manager = layoutManager;
        if (manager == null) {
            throw null;
        }
        return manager;
    }

    /**
     * Each call creates a new ad container, layout manager and adapter, and adds one more scroll
     * listener to the same RecyclerView. Message 18 calls it again after the first run from
     * initViews.
     */
    public final void setupRecyclerView() {
        Context context = getContext();
        adContainer = new LinearLayout(context);
        context = getContext();
        layoutManager = new LinearLayoutManager(context);

        // The stored ad preference is read but ads are always treated as removed here.
        MediaSessionCompat.I("REMOVE_ADS", false);
        int stickPosition = 1 != 0 ? -1 : 1;
        getBinding().stickyHeader.setShowStickItemPosition(stickPosition);

        getBinding().recyclerView.setLayoutManager(this.getLayoutManager());
        getBinding().recyclerView.setNestedScrollingEnabled(false);
        // Tells the RecyclerView that its own size does not depend on the adapter contents.
        getBinding().recyclerView.setHasFixedSize(true);
        final EntryViewModel viewModel = this.viewModel;
        if (viewModel == null) {
            throw null;
        }
        // The adapter starts from allDiaries' current value, which can be null before the first
        // load. Message 3 later copies allDiaries into the adapter's own list.
        List<Diary> diaries = viewModel.allDiaries.getValue();
        adapter = new MixedDiaryAdapter(diaries,
                null, getActivity(), 2);
        RecyclerView recyclerView = getBinding().recyclerView;
        recyclerView.setAdapter(adapter);
        MixedDiaryAdapter mixedDiaryAdapter = adapter;
        if (mixedDiaryAdapter == null) {
            throw null;
        }
        mixedDiaryAdapter.listener = new MixedDiaryAdapter.MixedDiaryListener() {

            @Override
            public void onDiaryLongPress(long itemId, int position) {
                DeleteConfirmDialog dialog = EntryFragment.this.deleteDialog;
                if (dialog != null) {
                    dialog.itemId = itemId;
                }
                if (dialog != null) {
                    dialog.position = position;
                }
                if (dialog != null) {
                    dialog.show();
                }

            }

            @Override
            public void onDiaryClick(long itemId) {
                if (!EntryFragment.this.isClickAllowed()) {
                    return;
                }

                if (EntryFragment.this.getMainActivity() != null) {
                    // When the callback reports that the ad can show, the countdown timer starts
                    // first. In either case the detail screen opens for the captured itemId.
                    EntryFragment.this.showInterstitialAd(new ToggleListener() {
                        @Override
                        public void onToggle(boolean canShow) {
                            if (canShow) {
                                EntryFragment.this.startCountdownTimer();
                            }

                            MainActivity activity = EntryFragment.this.getMainActivity();
                            if (activity != null) {
                                activity.replaceFullScreenFragment(DetailDiaryFragment.newInstance(itemId),
                                        DetailDiaryFragment.class.getName());

                            }
                        }
                    });
                } else {
                    EntryFragment.this.logNullActivity();
                }

            }
        };

        getBinding().recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // State 1 is RecyclerView.SCROLL_STATE_DRAGGING, so only a user drag arms paging.
                if (newState == 1) {
                    userScrolling = true;
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                firstVisiblePosition = getLayoutManager().getChildCount();
                lastVisiblePosition = getLayoutManager().getItemCount();
                visibleItemCount = getLayoutManager().findFirstVisibleItemPosition();
                if (userScrolling) {
                    int lastPosition = lastVisiblePosition;
                    EntryViewModel model = EntryFragment.this.viewModel;
                    if (model == null) {
                        throw null;
                    }

                    Object count = model.diaryCount.getValue();
                    if (count == null) {
                        throw null;
                    }

                    // Paging runs only while the adapter holds fewer items than diaryCount. A page
                    // is requested when the child count plus the first visible position equals the
                    // item count, meaning the last item is on screen. For example, 8 children
                    // shown from position 12 of 20 items gives 8 + 12 = 20.
                    if (lastPosition < ((Number) count).intValue()) {
                        int reachedPosition = firstVisiblePosition + visibleItemCount;
                        int position = lastVisiblePosition;
                        if (reachedPosition == position) {
                            userScrolling = false;
                            model = EntryFragment.this.viewModel;
                            if (model == null) {
                                throw null;
                            }

                            // Loading is set at once and the page number is posted. The load
                            // itself runs in PageLoader one second later on this thread's looper,
                            // receiving the current item count.
                            model.loading.setValue(Boolean.TRUE);
                            MutableLiveData<Integer> currentPage = model.currentPage;
                            final Object page = currentPage.getValue();
                            if (page == null) {
                                throw null;
                            }

                            // postValue applies the increment asynchronously on the main thread,
                            // so getValue can still return the old page immediately after this
                            // line.
                            currentPage.postValue(((Number) page).intValue() + 1);
                            new Handler().postDelayed(new PageLoader(model, position), 1000L);
                        }
                    }
                }

                // A downward scroll hides the add button; any scroll with dy of 0 or less shows it
                // again.
                if (dy > 0) {
                    getBinding().addDiaryButton.hide();
                    // The first time the item at position 10 or later becomes visible during a
                    // downward scroll, one native ad is requested into adContainer.
                    if (!adLoaded && getLayoutManager().findLastVisibleItemPosition() >= 10) {
                        adLoaded = true;
                        // Joins the current time in milliseconds with a random int, so two
                        // requests made in the same millisecond still get different ids.
                        final String adIdentity = String.valueOf(System.currentTimeMillis()) + kotlin.random.Random.Default.nextInt();
                        if (getActivity() != null) {
                            AdManager.getInstance().loadNativeAd(
                                    getActivity(),
                                    adContainer,
                                    DeviceUtils.getNativeAdId(getActivity()),
                                    DeviceUtils.getNativeAdBackupId(getActivity()),
                                    AdSize2.HEIGHT_100DP,
                                    new EntryAdsListener(EntryFragment.this), adIdentity
                            );
                            adTag = adIdentity;
                        }
                    }
                } else {
                    getBinding().addDiaryButton.show();
                }

            }
        });

    }

    @Override
    public void onStart() {
        super.onStart();
        // Registered only while started, so non-sticky messages posted while the fragment is
        // stopped never reach onMessageEvent.
        org.greenrobot.eventbus.EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
    }

    /**
     * Returns the screen to the normal, unfiltered list. It restores the default header and its
     * handlers, reloads without search, and clears the tags, both filter flags and the search
     * text.
     */
    public final void showWriteDiary() {
        this.hideProgress();
        this.normalMode = true;
        Bundle arguments = this.getArguments();
        if (arguments != null) {
            // Messages 8 and 10 read this argument to choose how to reload, so it is rewritten to
            // NORMAL to match the list now shown.
            arguments.putSerializable("ARGUMENTS_TYPE_DIARY",
                    EnumDiary.NORMAL);
        }

        this.resetHeader();
        // Clearing isFirstLaunch makes updateVisibility hide emptyLayout and show actionLayout,
        // since normalMode is now true.
        GlobalApp.getInstance().isFirstLaunch = false;
        MainActivity activity = this.getMainActivity();
        if (activity != null) {
            activity.unlockDrawer();
        }

        this.getToolbarData().titleText.setText(this.getResources().getString(R.string.add_diary_write_diary));
        this.getToolbarData().filterIndicator.setVisibility(View.GONE);
        this.getToolbarData().blockAdsButton.setVisibility(View.GONE);
        this.getToolbarData().searchBar.setVisibility(View.VISIBLE);
        MediaSessionCompat.I("REMOVE_ADS", false);
        if (1 == 0) {
            this.getToolbarData().tagLayout.setVisibility(View.VISIBLE);
        }

        this.getToolbarData().leftSection.setVisibility(View.VISIBLE);
        this.getToolbarData().restoreMenuButton.setVisibility(View.VISIBLE);
        this.getToolbarData().rightSection.setVisibility(View.VISIBLE);
        // The filtered and search states swapped the menu button for the back button; swap back.
        HeaderBuilder header = this.getToolbarData().header;
        if (header != null) {
            header.setShowLeftSectionButtonBack(false);
            header.setShowLeftSectionButtonMenu(true);
        }
        EntryViewModel viewModel = this.viewModel;
        if (viewModel == null) {
            throw null;
        }

        viewModel.initListDiaryWithoutSearch();
        // Replaces the back-button handlers installed by the filtered and search states: index 0
        // toggles the drawer and index 1 opens the premium screen.
        this.getToolbarData().menuButton.setOnClickListener(new HeaderButtonListener(0, this));
        this.getToolbarData().rightSection.setOnClickListener(new HeaderButtonListener(1, this));
        viewModel = this.viewModel;
        if (viewModel == null) {
            throw null;
        }

        ArrayList<TagView> tags = viewModel.selectedTags.getValue();
        if (tags != null) {
            tags.clear();
        }

        viewModel = this.viewModel;
        if (viewModel == null) {
            throw null;
        }

        viewModel.filterFavorite.setValue(Boolean.FALSE);
        viewModel = this.viewModel;
        if (viewModel == null) {
            throw null;
        }

        viewModel.filterNote.setValue(Boolean.FALSE);
        viewModel = this.viewModel;
        if (viewModel == null) {
            throw null;
        }

        // Set to an empty string rather than null, because the header search click throws a
        // NullPointerException on null text.
        viewModel.searchText.setValue("");
        this.updateVisibility();
    }

    /**
     * Shows favorites when the flag is true and notes otherwise. It sets isFirstLaunch, so
     * updateVisibility hides actionLayout, and it switches the header to a back button.
     */
    public final void showFilteredDiaries(boolean isFilterFavorite) {
        GlobalApp.getInstance().isFirstLaunch = true;
        EntryViewModel viewModel = this.viewModel;
        if (viewModel == null) {
            throw null;
        }

        viewModel.searchByType(isFilterFavorite);
        this.updateVisibility();
        // Runs after 50 ms, and only if the fragment still has an activity and is added, because
        // it touches header views.
        TaskScheduler.getInstance().postDelayed(new TaskScheduler.Work() {
            @Override
            public final void onWork() {
                if (getActivity() != null) {
                    if (isAdded()) {
                        getToolbarData().rightSection.setVisibility(View.GONE);
                        HeaderBuilder builder = getToolbarData().header;
                        if (builder == null) {
                            throw null;
                        }

                        builder.setShowLeftSectionButtonBack(true);
                        builder = getToolbarData().header;
                        if (builder == null) {
                            throw null;
                        }

                        builder.setShowLeftSectionButtonMenu(false);
                        getToolbarData().restoreMenuButton.setVisibility(View.GONE);
                        // The menu button now acts as back: it restores the hidden header parts
                        // and returns to the normal list through showWriteDiary.
                        getToolbarData().menuButton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public final void onClick(View it) {
                                getToolbarData().rightSection.setVisibility(View.VISIBLE);
                                getToolbarData().restoreMenuButton.setVisibility(View.VISIBLE);
                                normalMode = true;
                                showWriteDiary();
                            }
                        });
                    }
                }
            }
        }, 50L);

    }

    /**
     * With isFirstLaunch set, actionLayout is hidden and emptyLayout shows only in normal mode.
     * Without it, emptyLayout is hidden and actionLayout shows only in normal mode. A favorites
     * view, where normalMode is false, therefore hides both.
     */
    public final void updateVisibility() {
        if (GlobalApp.getInstance().isFirstLaunch) {
            getBinding().actionLayout.setVisibility(View.GONE);
            if (this.normalMode) {
                getBinding().emptyLayout.setVisibility(View.VISIBLE);
            } else {
                getBinding().emptyLayout.setVisibility(View.GONE);
            }

        } else {
            getBinding().emptyLayout.setVisibility(View.GONE);
            if (this.normalMode) {
                getBinding().actionLayout.setVisibility(View.VISIBLE);
            } else {
                getBinding().actionLayout.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void releaseViews() {

    }

    /**
     * Clears the shared isFirstLaunch flag, hides the activity's loading view and releases the
     * tracked ads. It throws a NullPointerException if no MainActivity is reachable at this point.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        GlobalApp.getInstance().isFirstLaunch = false;
        MainActivity activity = getMainActivity();
        if (activity == null) {
            throw null;
        }
        activity.hideLoadingView();
        hideProgress();
        clearSelection();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Delivered on the main thread. Codes 3, 8, 10, 11 and 18 are handled and all others are
     * ignored.
     */
    @Subscribe(
            threadMode = ThreadMode.MAIN
    )
    public final void onMessageEvent(final MessageEvent message) {
        switch (message.getMessageCode()) {
            // Shows the sample layout when allDiaries is empty. It then refills the adapter's
            // existing list with a copy of allDiaries and refreshes the whole list, so the adapter
            // never shares the LiveData's list.
            case 3: {
                EntryViewModel model = viewModel;
                if (model == null) {
                    throw null;
                }

                Object diaries = model.allDiaries.getValue();
                if (diaries == null) {
                    throw null;
                }
                if (((List) diaries).size() == 0) {
                    getBinding().sampleLayout.setVisibility(View.VISIBLE);
                } else {
                    getBinding().sampleLayout.setVisibility(View.GONE);
                }

                MixedDiaryAdapter diaryAdapter = adapter;
                if (diaryAdapter == null) {
                    throw null;
                }
                model = viewModel;
                if (model == null) {
                    throw null;
                }
                Object allDiaries = model.allDiaries.getValue();
                if (allDiaries == null) {
                    throw null;
                }
                List list = kotlin.collections.CollectionsKt.toMutableList((Collection) allDiaries);
                List<Diary> items = diaryAdapter.diaries;
                if (items == null) {
                    throw null;
                }
                items.clear();
                List sameItems = diaryAdapter.diaries;
                if (sameItems == null) {
                    throw null;
                }
                sameItems.addAll(list);
                diaryAdapter.notifyDataSetChanged();
                break;
            }
            // Follows a delete. It resolves the theme's primary color resource, or colorAccent
            // when there is no context, and passes it to D0 with the delete-success string.
            case 8: {
                Context context = getContext();
                int resourceId;
                if (context != null) {
                    TypedValue value = new TypedValue();
                    context.getTheme().resolveAttribute(R.attr.themePrimary, value, true);
                    resourceId = value.resourceId;
                } else {
                    resourceId = R.color.colorAccent;
                }
                MediaSessionCompat.D0(R.string.toast_delete_success, resourceId);
                EntryViewModel model = viewModel;
                if (model == null) {
                    throw null;
                }

                // The visible list is emptied in place before the reload below repopulates it.
                Object selected = model.diaries.getValue();
                if (selected == null) {
                    throw null;
                }

                ((ArrayList) selected).clear();
                updateVisibility();
                // isFirstLaunch set with mode NORMAL is the state message 11 leaves behind, so the
                // stored search is rerun instead of reloading the whole mode.
                if (GlobalApp.getInstance().isFirstLaunch) {
                    Bundle arguments = getArguments();
                    if ((arguments != null ? arguments.get("ARGUMENTS_TYPE_DIARY") : null) == EnumDiary.NORMAL) {
                        model = viewModel;
                        if (model == null) {
                            throw null;
                        }
                        model.search();
                        return;
                    }
                }

                Bundle arguments = getArguments();
                Object type;
                if (arguments != null) {
                    type = arguments.get("ARGUMENTS_TYPE_DIARY");
                } else {
                    type = null;
                }

                // Otherwise the list reloads by mode; a missing bundle or mode leaves it
                // unreloaded.
                if (type == EnumDiary.NORMAL) {
                    model = viewModel;
                    if (model == null) {
                        throw null;
                    }
                    model.initListDiaryWithoutSearch();
                } else if (type == EnumDiary.FAVORITE) {
                    model = viewModel;
                    if (model == null) {
                        throw null;
                    }
                    model.searchByType(true);
                } else if (type == EnumDiary.NOTE) {
                    model = viewModel;
                    if (model == null) {
                        throw null;
                    }
                    model.searchByType(false);
                }
                break;
            }
            // Hides the first right-side header item, rebuilds the list, then releases and
            // re-requests the ad slot.
            case 18: {
                ((LinearLayoutCompat) this.getToolbarData().rightContainer.findViewById(ResourceIds.ln_right_first)).setVisibility(View.GONE);
                this.setupRecyclerView();
                this.clearSelection();
                break;
            }
            // Makes the same reload choice as message 8, without the toast or emptying the list
            // first.
            case 10: {
                this.updateVisibility();
                EntryViewModel model;
                if (GlobalApp.getInstance().isFirstLaunch) {
                    Bundle arguments = getArguments();
                    if ((arguments != null ? arguments.get("ARGUMENTS_TYPE_DIARY") : null) == EnumDiary.NORMAL) {
                        model = this.viewModel;
                        if (model == null) {
                            throw null;
                        }
                        model.search();
                        return;
                    }
                }

                Bundle arguments = this.getArguments();
                Object type;
                if (arguments != null) {
                    type = arguments.get("ARGUMENTS_TYPE_DIARY");
                } else {
                    type = null;
                }

                if (type == EnumDiary.NORMAL) {
                    model = this.viewModel;
                    if (model == null) {
                        throw null;
                    }
                    model.initListDiaryWithoutSearch();
                } else if (type == EnumDiary.FAVORITE) {
                    model = this.viewModel;
                    if (model == null) {
                        throw null;
                    }
                    model.searchByType(true);
                } else if (type == EnumDiary.NOTE) {
                    model = this.viewModel;
                    if (model == null) {
                        throw null;
                    }
                    model.searchByType(false);
                }
                break;
            }
            // Applies a search passed in the message. It copies the text, tags, favorite flag and
            // note flag into the view model, reruns search, and switches the header to show the
            // query as its title with a back button.
            case 11: {
                this.resetHeader();
                GlobalApp.getInstance().isFirstLaunch = true;
                this.updateVisibility();
                EntryViewModel model = this.viewModel;
                if (model == null) {
                    throw null;
                }

                // The tags are cleared and refilled in the same list. A null selectedTags passes
                // the clear but throws a NullPointerException on the refill.
                ArrayList<TagView> tags = model.selectedTags.getValue();
                if (tags != null) {
                    tags.clear();
                }

                model = this.viewModel;
                if (model == null) {
                    throw null;
                }

                model.searchText.setValue(message.getStringVal());
                model = this.viewModel;
                if (model == null) {
                    throw null;
                }

                Object selectedTags = model.selectedTags.getValue();
                if (selectedTags == null) {
                    throw null;
                }

                ((ArrayList) selectedTags).addAll(message.getListChoiceTagView());
                model = this.viewModel;
                if (model == null) {
                    throw null;
                }

                model.filterFavorite.setValue(message.isFavorite());
                model = this.viewModel;
                if (model == null) {
                    throw null;
                }

                model.filterNote.setValue(message.isNote());
                model = this.viewModel;
                if (model == null) {
                    throw null;
                }

                model.search();
                // The filter indicator shows when there is any tag, a favorite flag or a note
                // flag; for example, zero tags with isNote true still shows it.
                if (message.getListChoiceTagView().size() <= 0 && !message.isFavorite() && !message.isNote()) {
                    this.getToolbarData().filterIndicator.setVisibility(View.GONE);
                } else {
                    this.getToolbarData().filterIndicator.setVisibility(View.VISIBLE);
                }

                this.getToolbarData().titleText.setText(message.getStringVal());
                this.getToolbarData().tagLayout.setVisibility(View.GONE);
                HeaderBuilder builder = this.getToolbarData().header;
                if (builder == null) {
                    throw null;
                }

                builder.setShowLeftSectionButtonBack(true);
                builder = this.getToolbarData().header;
                if (builder == null) {
                    throw null;
                }

                builder.setShowLeftSectionButtonMenu(false);
                // Back now returns to the normal list.
                this.getToolbarData().menuButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View it) {
                        showWriteDiary();
                    }
                });
                // Header clicks get an ActionClickListener carrying this message. Index 0 on the
                // close icon clears the search, while 1 on the right section and 2 on the title
                // reopen the search screen.
                ImageView closeView = (ImageView) this.getToolbarData().rightSection.findViewById(R.id.imv_close);
                if (closeView != null) {
                    closeView.setOnClickListener(new ActionClickListener(0, this, message));
                }

                this.getToolbarData().rightSection.setOnClickListener(new ActionClickListener(1, this, message));
                this.getToolbarData().titleText.setOnClickListener(new ActionClickListener(2, this, message));
                break;
            }
            default:
                break;
        }

    }

    /**
     * Builds the default header: menu toggles the drawer, block-ads opens the premium screen after
     * the click guard, and search opens SearchFragment seeded from the view model. A null text,
     * tag list, favorite flag or note flag throws before navigation.
     */
    @Override
    public HeaderBuilder createHeaderBuilder() {
        HeaderBuilder.Builder builder = (new HeaderBuilder.Builder()).showLeftSectionButtonMenu(true, new HeaderBuilder.OnThisOptionClick() {
            @Override
            public void onClicked() {
                MainActivity activity = EntryFragment.this.getMainActivity();
                if (activity != null) {
                    activity.toggleDrawer();
                }
            }
        }).title(EntryFragment.this.getString(R.string.add_diary_write_diary));
        HeaderBuilder header = builder.showRightSectionButtonBlockAds(true, new HeaderBuilder.OnThisOptionClick() {
            @Override
            public void onClicked() {
                if (!EntryFragment.this.isClickAllowed()) {
                    return;
                }

                Intent intent = new Intent(getActivity(), PremiumActivity.class);
                Activity activity1 = getActivity();
                if (activity1 != null) {
                    activity1.startActivity(intent);
                }

            }
        }).showRightSectionButtonSearch(true, new HeaderBuilder.OnThisOptionClick() {
            @Override
            public void onClicked() {
                if (!EntryFragment.this.isClickAllowed()) {
                    return;
                }

                MainActivity activity = getMainActivity();
                if (activity != null) {
                    Object text = EntryFragment.getViewModel(EntryFragment.this).searchText.getValue();
                    if (text == null) {
                        throw null;
                    }
                    String searchText = (String) text;
                    Object tags = EntryFragment.getViewModel(EntryFragment.this).selectedTags.getValue();
                    if (tags == null) {
                        throw null;
                    }

                    ArrayList tagIds = (ArrayList) tags;
                    Object favorite = EntryFragment.getViewModel(EntryFragment.this).filterFavorite.getValue();
                    if (favorite == null) {
                        throw null;
                    }

                    boolean isFavorite = (Boolean) favorite;
                    Object note = EntryFragment.getViewModel(EntryFragment.this).filterNote.getValue();
                    if (note == null) {
                        throw null;
                    }

                    activity.replaceFullScreenFragment(SearchFragment.newInstance(searchText, tagIds, isFavorite, (Boolean) note),
                            SearchFragment.class.getName());
                }

            }
        }).build();
        return header;
    }

    /**
     * initViews reads the mode stored here, and showWriteDiary rewrites it to NORMAL.
     */
    public static final EntryFragment newInstance(EnumDiary diaryMode) {
        EntryFragment fragment = new EntryFragment();
        Bundle arguments = new Bundle();
        arguments.putSerializable("ARGUMENTS_TYPE_DIARY", diaryMode);
        fragment.setArguments(arguments);
        return fragment;
    }

    @OnClick
    public final void clickDemo() {
    }

    /**
     * Wired to the add button in initViews. Once the click guard passes, it opens AddDiaryFragment
     * with both ids set to 0.
     */
    @OnClick
    public final void click() {
        if (!isClickAllowed()) {
            return;
        }

        MainActivity activity = getMainActivity();
        if (activity != null) {
            activity.replaceFullScreenFragment(AddDiaryFragment.newInstance(0L, 0L),
                    AddDiaryFragment.class.getName());

        }
    }

    public static final class Placeholder {

    }
}
