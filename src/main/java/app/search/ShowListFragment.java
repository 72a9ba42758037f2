/*
 * Search screen that lists either activities or moods for the user to pick one. initViews reads
 * the type argument into the view model, then builds the matching adapter, pick listener and
 * empty-state text, and observes the matching LiveData so later updates redraw the grid. Only the
 * activity branch wires up the search view. The view model, binding and adapters reach the
 * observer and listener classes through public fields, so initViews must run before any of them
 * fire.
 */
package app.search;

import android.os.Bundle;
import android.support.v4.media.session.MediaSessionCompat;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;

import com.firemobile.writediary.dinotes.R;
import com.lorneza.dinotes.base.BaseFragment;
import com.lorneza.dinotes.model.HeaderBuilder;
import com.lorneza.dinotes.model.enums.EnumTypeAdapter;
import com.lorneza.dinotes.ui.activities.MainActivity;

import app.databinding.HeaderLayoutBinding;
import app.databinding.SearchListBinding;
import app.db.DiaryRepository;
import app.diary.ui.adapter.ActivityDiaryAdapter;
import app.diary.ui.adapter.ItemSpacingDecoration;
import app.diary.ui.adapter.MoodAdapter;
import app.viewmodel.ActivityViewModel;

import java.util.List;

public final class ShowListFragment extends BaseFragment<SearchListBinding> {
    /**
     * initViews sets only one of the two adapters, depending on the list type; the other stays
     * null, which the observers check for.
     */
    public MoodAdapter moodAdapter;
    public ActivityDiaryAdapter activityAdapter;
    public ActivityViewModel viewModel;

    @Override
    public HeaderBuilder createHeaderBuilder() {
        return (new HeaderBuilder.Builder()).build();
    }

    @Override
    public void releaseViews() {}

    @Override
    public int getLayoutId() {
        return R.layout.fragment_show_list;
    }

    @Override
    public HeaderLayoutBinding getToolbarData() {
        // No toolbar binding; the screen supplies its own back layout instead.
        return null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void initViews(View view) {
        // Scoped to this fragment, so the view model is kept across configuration changes and
        // cleared with the fragment.
        this.viewModel = new ViewModelProvider(this).get(ActivityViewModel.class);
        SearchListBinding binding = this.getBinding();
        ActivityViewModel viewModel = this.viewModel;
        if (viewModel == null) {
            throw null;
        }
        binding.setViewModel(viewModel);
        // Argument "type": 1 lists activities, any other value lists moods
        MutableLiveData<Integer> listType = viewModel.selectedCount;
        Bundle arguments = this.getArguments();
        // With no arguments the type becomes null, which takes the mood branch below.
        listType.setValue(arguments != null ? Integer.valueOf(arguments.getInt("type")) : null);
        // Binding expressions follow the fragment's own lifecycle rather than its view's.
        this.getBinding().setLifecycleOwner(new LifecycleOwner() {
            @Override
            public final Lifecycle getLifecycle() {
                return ShowListFragment.this.getLifecycle();
            }
        });
        Integer num = viewModel.selectedCount.getValue();
        if (num == null || num.intValue() != 1) {
            // Moods are loaded and set before the adapter is built, so the adapter starts with the
            // current list; setValue has to run on the main thread.
            viewModel.moods.setValue(new DiaryRepository().getMoods());
            Object moods = viewModel.moods.getValue();
            if (moods == null) {
                throw null;
            }
            List moodList = (List) moods;
            this.moodAdapter = new MoodAdapter(moodList, null, EnumTypeAdapter.ADAPTER_IN_SEARCH, 2);
            this.getBinding().rvList.setAdapter(this.moodAdapter);
            this.moodAdapter.listener = new MoodPickListener(this);
            this.getBinding().rvList.addItemDecoration(new ItemSpacingDecoration(0));
            this.getBinding().txtEmpty.setText(this.getString(R.string.search_view_list_mood));
        } else {
            // loadActivities must leave a value in activities right away, or the null check below
            // throws.
            viewModel.loadActivities();
            Object activities = viewModel.activities.getValue();
            if (activities == null) {
                throw null;
            }
            List activityDiaries = (List) activities;
            this.activityAdapter = new ActivityDiaryAdapter(activityDiaries, EnumTypeAdapter.ADAPTER_IN_SEARCH, false, 4);
            this.getBinding().rvList.setAdapter(this.activityAdapter);
            this.getBinding().rvList.setHasFixedSize(true);
            this.getBinding().rvList.addItemDecoration(new ItemSpacingDecoration(0));
            this.activityAdapter.listener = new DiaryPickListener(this);
            // Only the activity list is searchable; the mood branch gets no query or close
            // listener.
            this.getBinding().svSearch.setOnQueryTextListener(new SearchQueryListener2(this));
            this.getBinding().svSearch.setOnCloseListener(new SearchCloseListener());
            this.getBinding().txtEmpty.setText(this.getString(R.string.search_view_list_activity));
        }

        // The type is read again to pick which LiveData to observe; the observer also receives the
        // current value once the fragment starts, so the grid is laid out on first show too.
        Integer num3 = viewModel.selectedCount.getValue();
        if (num3 == null || num3.intValue() != 1) {
            viewModel.moods.observe(this, new MoodListObserver<>(this));
        } else {
            viewModel.activities.observe(this, new ActivityListObserver<>(this));
        }

        // Tapping the back layout goes back through the main activity when one is attached.
        this.getBinding().layoutBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                MainActivity activity = ShowListFragment.this.getMainActivity();
                if (activity != null) {
                    activity.onBackPressed();
                }
            }
        });
        View ivBack = this.getBinding().ivBack;
        // Back icon size scaled from a 1080px-wide design
        int n = MediaSessionCompat.L().widthPixels * 48 / 1080;
        ViewGroup.LayoutParams layoutParams = ivBack.getLayoutParams();
        layoutParams.width = n;
        layoutParams.height = n;
    }
}
