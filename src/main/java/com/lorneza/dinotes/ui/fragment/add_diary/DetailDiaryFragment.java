/*
 * Shows one diary entry, identified by the "id" argument that newInstance stores. initViews
 * creates the DiaryViewModel2, sets diaryId before loadDiary, attaches the model to the data
 * binding and prepares the delete dialog. It also observes the diary and two flag LiveData values
 * and installs a quick-tap detector on the activity list. The favorite and note clicks each flip a
 * Boolean LiveData, then pass the view model to a transaction run through its repository's realm.
 * The fragment listens on the default EventBus only between onStart and onStop.
 */
package com.lorneza.dinotes.ui.fragment.add_diary;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.v4.media.session.MediaSessionCompat;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.RequiresApi;
import androidx.lifecycle.ViewModelProvider;

import butterknife.OnClick;

import com.firemobile.writediary.dinotes.R;
import com.lorneza.dinotes.base.BaseFragment;
import com.lorneza.dinotes.model.ActivityDiary;
import com.lorneza.dinotes.model.Diary;
import com.lorneza.dinotes.model.HeaderBuilder;
import com.lorneza.dinotes.model.MessageEvent;
import com.lorneza.dinotes.model.enums.LogEvents;
import com.lorneza.dinotes.ui.activities.MainActivity;

import app.databinding.DiaryDetailBinding;
import app.databinding.HeaderLayoutBinding;
import app.diary.ui.adapter.ActivityDiaryAdapter;
import app.dialog.ActivityListDialog;
import app.dialog.DeleteConfirmDialog;
import app.adddiary.listeners.DeleteDiaryListener;
import app.adddiary.listeners.DiaryDetailObserver;
import app.viewmodel.DiaryViewModel2;
import app.viewmodel.UpdateFavoriteTransaction;
import app.viewmodel.UpdateNoteTransaction;

import org.greenrobot.eventbus.ThreadMode;

import p.b.f0;


import unnamed.DiaryStarObserver;

public final class DetailDiaryFragment extends BaseFragment<DiaryDetailBinding> {

    public static final int initialIndex = 0;
    public ActivityDiaryAdapter activityAdapter;
    public DeleteConfirmDialog deleteDialog;
    public ActivityListDialog activityListDialog;
    public DiaryViewModel2 diaryViewModel;
    /**
     * The millisecond clock and a random int are concatenated as text. The same string goes to
     * loadBannerAd in initViews and to maybeShowAd in onDestroy, which pairs both calls with this
     * fragment instance.
     */
    public final String instanceTag = String.valueOf(System.currentTimeMillis()) + kotlin.random.Random.Default.nextInt();

    @Override
    public int getLayoutId() {
        return R.layout.fragment_detail_diary;
    }

    @SuppressLint("ClickableViewAccessibility")
    @RequiresApi
    @Override
    public void initViews(View view) {
        // Kept only for its side effect: the constructor attaches the click listeners for
        // rl_add_activity, ln_note and imb_favorite, and the returned object is discarded.
        new DetailDiaryFragment_ViewBinding(this, view);
        //view model
        diaryViewModel = new ViewModelProvider(this).get(DiaryViewModel2.class);
        // diaryId must be set before loadDiary runs. Without an "id" entry getLong returns 0, and
        // with no arguments Bundle at all this line throws.
        diaryViewModel.diaryId = getArguments().getLong("id");
        diaryViewModel.loadDiary();
        getBinding().setThemeViewModel(diaryViewModel);
        getBinding().setLifecycleOwner(this::getLifecycle);
        logEvent(LogEvents.VIEW_SCREEN_DETAIL);
        loadBannerAd(getBinding().forwardButton, instanceTag);

        String title = getString(R.string.dialog_delete_title);
        String message = getString(R.string.dialog_delete_content);
        // The dialog receives the localized title and message plus the same diary id, read here
        // through requireArguments. Its listener field is then set to a DeleteDiaryListener
        // wrapping this fragment.
        deleteDialog = new DeleteConfirmDialog(requireContext(), title, message, requireArguments().getLong("id"), null, 0, null, null, false, false, 1008);
        deleteDialog.listener = new DeleteDiaryListener(this);
        // default value

        getBinding().dayLabel3.setText(getResources().getString(R.string.text_no_activity));
        //diary
        diaryViewModel.diaryLiveData.observe(this, new DiaryDetailObserver<>(this));

        // Both flags are observed with this fragment as lifecycle owner, so LiveData drops the
        // observers once the fragment is destroyed.
        if (diaryViewModel != null && diaryViewModel.isDeleting != null)
            diaryViewModel.isDeleting.observe(this, new DiaryStarObserver<>(0, this));
        if (diaryViewModel != null && diaryViewModel.isEditing != null)
            diaryViewModel.isEditing.observe(this, new DiaryStarObserver<>(1, this));

        // a quick tap on the list opens the activity dialog
        kotlin.jvm.internal.Ref.LongRef touchTimer = new kotlin.jvm.internal.Ref.LongRef();
        // Example: ACTION_DOWN at t=1000 ms and ACTION_UP at t=1250 ms gives 250 < 400, so
        // performClick runs, the dialog check runs and the event is consumed. An ACTION_UP at
        // t=1500 ms falls through to default and returns false, leaving the event to the list's
        // own handling.
        touchTimer.element = 0L;
        getBinding().activityList.setOnTouchListener((v, event) -> {
            int action = event.getAction();
            switch (action) {
                case MotionEvent.ACTION_DOWN:
                    touchTimer.element = System.currentTimeMillis();
                    break;
                case MotionEvent.ACTION_UP:
                    if (System.currentTimeMillis() - touchTimer.element < 400){
                        v.performClick();
                        showDeleteDialogIfHasActivities();
                        return true;
                    }
                default:
                    break;
            }
            return false;
        });
        scaleViewSquare(getBinding().previousArrow, 64);
        scaleViewSquare(getBinding().forwardArrow, 64);
        scaleViewSquare(getBinding().previousImage, 25);
        scaleViewSquare(getBinding().forwardImage, 64);
    }

    @OnClick
    public final void onClick() {
        showDeleteDialogIfHasActivities();
    }

    @OnClick
    public final void onClickFavorite() {
        if (!isClickAllowed()) {
            return;
        }
        Boolean bool1;
        if (null == diaryViewModel || null == diaryViewModel.isSaved) {
            bool1 = null;
        } else {
            bool1 = diaryViewModel.isSaved.getValue();
        }

        // The message shows only when the current value is false, that is on the tap that turns it
        // on. Its color is the resource behind themePrimary, or colorAccent when the fragment is
        // detached and getContext() is null.
        if (!bool1.booleanValue()) {
            Context localContext = getContext();
            int value;
            if (localContext != null) {
                TypedValue localTypedValue = new TypedValue();
                int localInteger = R.attr.themePrimary;
                Resources.Theme localTheme = localContext.getTheme();
                localTheme.resolveAttribute(localInteger, localTypedValue, true);
                value = localTypedValue.resourceId;
            } else {
                value = R.color.colorAccent;
            }
            MediaSessionCompat.D0(R.string.add_diary_choose_favorite, value);
        }
        if (diaryViewModel != null && diaryViewModel.isSaved != null) {
            diaryViewModel.isSaved.setValue(!diaryViewModel.isSaved.getValue().booleanValue());
        }

        if (diaryViewModel != null) {
            diaryViewModel.repository.realm.p0(new UpdateFavoriteTransaction(diaryViewModel));
        }
    }

    @OnClick
    public final void onClickNote() {
        if (!isClickAllowed()) {
            return;
        }
        Boolean bool = null;
        // The note toggle flips isEditing, the same LiveData observed in initViews, so the new
        // value also reaches that observer while it is active.
        if (diaryViewModel != null && diaryViewModel.isEditing != null) {
            bool = diaryViewModel.isEditing.getValue();
        }
        if (!bool.booleanValue()) {
            Context context = getContext();
            int rInt;
            if (context != null) {
                TypedValue typedValue = new TypedValue();
                Resources.Theme theme = context.getTheme();
                theme.resolveAttribute(R.attr.themePrimary, typedValue, true);
                rInt = typedValue.resourceId;
            } else {
                rInt = R.color.colorAccent;
            }
            MediaSessionCompat.D0(R.string.add_diary_choose_note, rInt);
        }
        if (diaryViewModel != null && diaryViewModel.isEditing != null) {
            Boolean isEditing = diaryViewModel.isEditing.getValue();
            diaryViewModel.isEditing.setValue(!isEditing.booleanValue());
        }

        if (diaryViewModel != null) {
            diaryViewModel.repository.realm.p0(new UpdateNoteTransaction(diaryViewModel));
        }
    }

    /**
     * Reads the current diary from diaryLiveData and opens activityListDialog only when its
     * activity list has at least one entry; an empty list does nothing. Both the quick-tap
     * listener and onClick call it.
     */
    public final void showDeleteDialogIfHasActivities() {
        Diary diary = (Diary) diaryViewModel.diaryLiveData.getValue();
        f0<ActivityDiary> activities = diary.getListActivities();
        if (activities.size() > 0) {
            activityListDialog.show();
        }
    }

    /**
     * onStop has already unregistered this fragment by now, so the code-10 MessageEvent posted
     * below reaches other subscribers but not this one. The loading view is hidden only if
     * getMainActivity() still returns a host.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        maybeShowAd(instanceTag);
        MainActivity activity = getMainActivity();
        if (activity != null) {
            activity.hideLoadingView();
        }
        org.greenrobot.eventbus.EventBus.getDefault().post(new MessageEvent(10, 0L, "", 2, null));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Back delegates to the host's onBackPressed. Edit replaces this screen with AddDiaryFragment
     * for the same id, with 0L as the second argument and its class name as tag. Delete shows
     * deleteDialog. Each callback checks for null first.
     */
    @Override
    public HeaderBuilder createHeaderBuilder() {
        return new HeaderBuilder.Builder()
                .showLeftSectionButtonBack(true, new HeaderBuilder.OnThisOptionClick() {
                    @Override
                    public void onClicked() {
                        MainActivity mainActivityLocal = getMainActivity();
                        if (mainActivityLocal != null) {
                            mainActivityLocal.onBackPressed();
                        }
                    }
                })
                .title(getString(R.string.view_diary_title))
                .showRightSectionButtonEdit(true, new HeaderBuilder.OnThisOptionClick() {
                    @Override
                    public void onClicked() {
                        MainActivity mainActivityLocal = getMainActivity();
                        if (mainActivityLocal != null) {
                            Bundle arguments = getArguments();
                            mainActivityLocal.replaceFullScreenFragment(AddDiaryFragment.newInstance(arguments.getLong("id"), 0L), AddDiaryFragment.class.getName());
                        }
                    }
                })
                .showRightSectionButtonDelete(true, new HeaderBuilder.OnThisOptionClick() {
                    @Override
                    public void onClicked() {
                        if (deleteDialog != null) {
                            deleteDialog.show();
                        }
                    }
                })
                .build();
    }

    @Override
    public void releaseViews() {

    }

    /**
     * Delivered on the main thread. Only code 9 reloads the diary for the current diaryId; every
     * other code is ignored.
     */
    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public final void onMessageEvent(MessageEvent event) {
        if (event.getMessageCode() == 9) {
            if (diaryViewModel != null)
                diaryViewModel.loadDiary();
        }
    }

    @Override
    public HeaderLayoutBinding getToolbarData() {
        return getBinding().headerLayoutBinding;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registering in onStart and unregistering in onStop matches each register with exactly
        // one unregister, so events arrive only while the fragment is started.
        org.greenrobot.eventbus.EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
    }

    /**
     * Despite the parameter name, the value is stored as "id" and read back as the diary id, both
     * in initViews and in the header's edit action.
     */
    public static final DetailDiaryFragment newInstance(long dateTime) {
        DetailDiaryFragment fragment = new DetailDiaryFragment();
        Bundle bundle = new Bundle();
        bundle.putLong("id", dateTime);
        fragment.setArguments(bundle);
        return fragment;
    }
}
