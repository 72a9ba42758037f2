/*
 * Screen for editing the list of activities. initViews builds the view model, the list adapter,
 * drag handling and the delete and rename dialogs. Each dialog is wired to a listener class that
 * calls back into this fragment's public fields. Two ActivityListObserver instances watch the view
 * model's activity list: one redraws the adapter and the other switches between the empty view and
 * the list. While started, the fragment is registered on the default EventBus. Most methods throw
 * NullPointerException if they run before initViews has set the view model.
 */
package app.ui.activity.edit;

import android.content.Context;
import android.content.res.Resources;
import android.support.v4.media.session.MediaSessionCompat;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.activity.ComponentActivity;
import androidx.core.view.GestureDetectorCompat;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.firemobile.writediary.dinotes.R;
import com.lorneza.dinotes.base.BaseFragment;
import com.lorneza.dinotes.model.ActivityDiary;
import com.lorneza.dinotes.model.HeaderBuilder;
import com.lorneza.dinotes.model.MessageEvent;
import com.lorneza.dinotes.model.enums.LogEvents;

import app.databinding.EditListBinding;
import app.databinding.HeaderLayoutBinding;
import app.diary.ui.adapter.ActivityEditAdapter;
import app.dialog.DeleteConfirmDialog;
import app.dialog.RenameDialog;
import app.viewmodel.ActivityViewModel2;
import app.drag.DragController;
import app.touch.helper.DragTouchCallback;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

public final class ActivityEditFragment extends BaseFragment<EditListBinding> implements DragController {
    public static final int DEFAULT_POSITION = 0;
    public ActivityEditAdapter activityAdapter;
    public DeleteConfirmDialog deleteDialog;
    public ItemTouchHelper itemTouchHelper;
    public RenameDialog renameDialog;
    public ActivityViewModel2 viewModel;

    /**
     * The listener classes reach the view model through this static accessor. It throws
     * NullPointerException if initViews has not run yet.
     */
    public static final ActivityViewModel2 getViewModel(ActivityEditFragment activityEditFragment) {
        ActivityViewModel2 activityViewModel2 = activityEditFragment.viewModel;
        if (activityViewModel2 == null) {
            throw null;
        }
        return activityViewModel2;
    }

    /**
     * Shows the empty placeholder and hides the list. showActivityList does the reverse, so after
     * either call only one of the two is visible.
     */
    public final void showEmptyState() {
        ((EditListBinding) getBinding()).emptyView.setVisibility(View.VISIBLE);
        ((EditListBinding) getBinding()).recyclerView.setVisibility(View.GONE);
    }

    public final void showActivityList() {
        ((EditListBinding) getBinding()).emptyView.setVisibility(View.GONE);
        ((EditListBinding) getBinding()).recyclerView.setVisibility(View.VISIBLE);
    }

    @Override
    public void startDrag(RecyclerView.ViewHolder viewHolder) {
        // The adapter calls this because its touchHelper is this fragment. The call is ignored for
        // a null holder or before initViews creates the ItemTouchHelper.
        ItemTouchHelper itemTouchHelper2 = this.itemTouchHelper;
        if (itemTouchHelper2 != null && viewHolder != null) {
            itemTouchHelper2.startDrag(viewHolder);
        }
    }

    @Override
    public void releaseViews() {
    }

    @Override
    public HeaderLayoutBinding getToolbarData() {
        return ((EditListBinding) getBinding()).header;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_edit_activity;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public final void onMessageEvents(MessageEvent messageEvent) {
        int messageCode = messageEvent.getMessageCode();
        Integer num = null;
        if (messageCode == 5) {
            ActivityViewModel2 activityViewModel2 = this.viewModel;
            if (activityViewModel2 == null) {
                throw null;
            }
            activityViewModel2.reloadActivities();
            RecyclerView recyclerView = ((EditListBinding) getBinding()).recyclerView;
            ActivityViewModel2 activityViewModel22 = this.viewModel;
            if (activityViewModel22 == null) {
                throw null;
            }
            ArrayList<ActivityDiary> arrayList = activityViewModel22.activitiesLiveData.getValue();
            if (arrayList != null) {
                num = Integer.valueOf(arrayList.size());
            }
            if (num != null) {
                // The scroll target is the last index: a list of 4 activities scrolls to position
                // 3.
                recyclerView.scrollToPosition(num.intValue() - 1);
                updateEmptyState();
                return;
            }
            // Reached only when the list value is still null after the reload.
            throw null;
        } else if (messageCode == 14) {
            updateEmptyState();
        }
    }

    /**
     * Chooses the empty view or the list from the view model's current list value. It throws
     * NullPointerException if the view model or that value is null.
     */
    public final void updateEmptyState() {
        ActivityViewModel2 activityViewModel2 = this.viewModel;
        if (activityViewModel2 == null) {
            throw null;
        }
        Object activities = activityViewModel2.activitiesLiveData.getValue();
        if (activities == null) {
            throw null;
        }
        if (((ArrayList) activities).isEmpty()) {
            showEmptyState();
        } else {
            showActivityList();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registering in onStart and unregistering in onStop means events are received only while
        // the fragment is started.
        org.greenrobot.eventbus.EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
    }

    @Override
    public void initViews(View view) {
        // The view model is scoped to this fragment and must be created first, because every later
        // step reads it.
        this.viewModel = new ViewModelProvider(this).get(ActivityViewModel2.class);
        EditListBinding editListBinding = getBinding();
        ActivityViewModel2 activityViewModel2 = this.viewModel;
        if (activityViewModel2 == null) {
            throw null;
        }
        editListBinding.setViewModel(activityViewModel2);
        // The binding's lifecycle owner forwards to the fragment's own lifecycle, not to the view
        // lifecycle.
        getBinding().setLifecycleOwner(new LifecycleOwner() {
            @Override
            public final Lifecycle getLifecycle() {
                return ActivityEditFragment.this.getLifecycle();
            }
        });
        ((EditListBinding) getBinding()).recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        ActivityViewModel2 activityViewModel22 = this.viewModel;
        if (activityViewModel22 == null) {
            throw null;
        }
        // The adapter starts from the list value at this moment. Later list changes reach it
        // through the type 0 observer, which calls notifyDataSetChanged.
        this.activityAdapter = new ActivityEditAdapter(activityViewModel22.activitiesLiveData.getValue(), null, 2);
        ((EditListBinding) getBinding()).recyclerView.setAdapter(this.activityAdapter);
        ((EditListBinding) getBinding()).recyclerView.setNestedScrollingEnabled(false);
        ActivityEditAdapter activityEditAdapter = this.activityAdapter;
        if (activityEditAdapter == null) {
            throw null;
        }
        // The adapter calls back here to start a drag, and calls ActivityDialogListener for row
        // menus and selections.
        activityEditAdapter.touchHelper = this;
        activityEditAdapter.listener = new ActivityDialogListener(this);
        DragTouchCallback dragTouchCallback = new DragTouchCallback(this.activityAdapter, false);
        scaleViewSquare(((EditListBinding) getBinding()).addButton, 72);
        ItemTouchHelper itemTouchHelper2 = new ItemTouchHelper(dragTouchCallback);
        this.itemTouchHelper = itemTouchHelper2;
        RecyclerView recyclerView = ((EditListBinding) getBinding()).recyclerView;
        // Attach the touch helper to the list, first detaching it from any list it was on
        itemTouchHelper2.attachToRecyclerView(recyclerView);
        String string = getString(R.string.dialog_delete_activity);
        String string2 = getString(R.string.dialog_delete_activity_second_title);
        Context context = getContext();
        if (context == null) {
            throw null;
        }
        // The dialog is created once per view. Its listener reads the id and position that
        // ActivityDialogListener stores on it before showing it.
        DeleteConfirmDialog deleteConfirmDialog = new DeleteConfirmDialog(context, string, string2, 0L, null, 0, null, null, false, false, 1016);
        this.deleteDialog = deleteConfirmDialog;
        deleteConfirmDialog.listener = new ActivityDeleteListener(this);
        logEvent(LogEvents.VIEW_EDIT_ACTIVITY);
        ActivityViewModel2 activityViewModel23 = this.viewModel;
        if (activityViewModel23 == null) {
            throw null;
        }
        // The type 0 observer redraws the adapter on each list change, and the type 1 observer
        // registered below switches the empty view. Both are tied to the view lifecycle owner.
        activityViewModel23.activitiesLiveData.observe(getViewLifecycleOwner(), new ActivityListObserver<>(0, this));
        MediaSessionCompat.A0(((EditListBinding) getBinding()).root, new OpenAddActivityTouchListener(this));
        String string3 = getString(R.string.dialog_rename_activity_title);
        String string4 = getString(R.string.dialog_rename_activity_update);
        Context context2 = getContext();
        if (context2 == null) {
            throw null;
        }
        // The rename dialog's callback, ActivityRenameListener, renames the activity whose id
        // ActivityDialogListener stored on the view model.
        RenameDialog renameDialog2 = new RenameDialog(context2, string3, null, string4, 4);
        this.renameDialog = renameDialog2;
        renameDialog2.callback = new ActivityRenameListener(this);
        ActivityViewModel2 activityViewModel24 = this.viewModel;
        if (activityViewModel24 == null) {
            throw null;
        }
        activityViewModel24.activitiesLiveData.observe(getViewLifecycleOwner(), new ActivityListObserver<>(1, this));
    }

    @Override
    public HeaderBuilder createHeaderBuilder() {
        // The header shows the edit-activity title and a back button. The button calls the host
        // activity's onBackPressed, and does nothing if the fragment is detached.
        return new HeaderBuilder.Builder().title(getString(R.string.setting_txt_edit_activity))
                .showLeftSectionButtonBack(true, new HeaderBuilder.OnThisOptionClick() {
            @Override
            public void onClicked() {
                ComponentActivity activity = ActivityEditFragment.this.getActivity();
                if (activity != null) {
                    activity.onBackPressed();
                }
            }
        }).build();
    }
}
